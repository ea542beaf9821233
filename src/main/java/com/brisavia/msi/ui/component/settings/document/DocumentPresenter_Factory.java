/*
 * Constructs a new DocumentPresenter on each get() call, passing the LocaleManager from its
 * provider. The members injector then sets the base presenter fields before the presenter is
 * returned.
 */
package com.brisavia.msi.ui.component.settings.document;

import com.brisavia.msi.fastprice2.LocaleManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentPresenter_Factory implements Factory<DocumentPresenter> {
  private final MembersInjector<DocumentPresenter> presenterInjector;
  
  private final Provider<LocaleManager> formatterProvider;
  
  public DocumentPresenter_Factory(MembersInjector<DocumentPresenter> presenterInjector, Provider<LocaleManager> formatterProvider) {  
    this.presenterInjector = presenterInjector;
    this.formatterProvider = formatterProvider;
  }

  public static Factory<DocumentPresenter> create(MembersInjector<DocumentPresenter> presenterInjector, Provider<LocaleManager> formatterProvider) {
    return new DocumentPresenter_Factory(presenterInjector, formatterProvider);
  }
  
  @Override
  public DocumentPresenter get() {
    DocumentPresenter presenter = new DocumentPresenter(formatterProvider.get());
    // The base fields are set after construction and before the caller receives the presenter.
    presenterInjector.injectMembers(presenter);
    return presenter;
  }
}
