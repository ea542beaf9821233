/*
 * Sets the fast price presenter's base fields. injectMembers hands the three providers to the
 * BasePresenter_MembersInjector helpers, and the factory runs it on every presenter it builds.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class FastPriceInspectionPresenterMembersInjector implements MembersInjector<FastPriceInspectionPresenter> {
  private final Provider<EventTracker> appProvider;

  private final Provider<MainThreadBus> presenterHelperProvider;

  private final Provider<TranslationStore> navigatorProvider;

  public FastPriceInspectionPresenterMembersInjector(Provider<EventTracker> appProvider,
      Provider<MainThreadBus> presenterHelperProvider,
      Provider<TranslationStore> navigatorProvider) {
    this.appProvider = appProvider;
    this.presenterHelperProvider = presenterHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FastPriceInspectionPresenter> create(Provider<EventTracker> appProvider,
      Provider<MainThreadBus> presenterHelperProvider,
      Provider<TranslationStore> navigatorProvider) {
    return new FastPriceInspectionPresenterMembersInjector(appProvider, presenterHelperProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FastPriceInspectionPresenter instance) {
    // A null target throws NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In order: appProvider feeds the event tracker, presenterHelperProvider the event bus, and
    // navigatorProvider the translation store.
    BasePresenter_MembersInjector.injectEventTracker(instance, appProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, presenterHelperProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
  }
}
