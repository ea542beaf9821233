/*
 * Dagger factory that creates a new SelectFlowPresenter on each get. It passes a TranslationStore
 * to the package-private constructor and then runs the members injector on the result.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow;

import translation.TranslationStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectFlowPresenter_Factory implements Factory<SelectFlowPresenter> {
  private final MembersInjector<SelectFlowPresenter> membersInjector;

  private final Provider<TranslationStore> stringResolverProvider;

  public SelectFlowPresenter_Factory(MembersInjector<SelectFlowPresenter> membersInjector, Provider<TranslationStore> stringResolverProvider) {  
      this.membersInjector = membersInjector;
      this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SelectFlowPresenter get() {  
    SelectFlowPresenter presenter = new SelectFlowPresenter(stringResolverProvider.get());
    // Only after this call are the base fields, including the eventTracker used by trackEvent,
    // set; the constructor cannot rely on them.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SelectFlowPresenter> create(MembersInjector<SelectFlowPresenter> membersInjector, Provider<TranslationStore> stringResolverProvider) {
    return new SelectFlowPresenter_Factory(membersInjector, stringResolverProvider);
  }
}
