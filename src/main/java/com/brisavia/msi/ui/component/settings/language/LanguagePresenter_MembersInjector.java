/*
 * Dagger members injector for LanguagePresenter that fills only the fields inherited from
 * BasePresenter; the presenter's LocaleManager comes through its constructor instead.
 * LanguagePresenter_Factory calls a MembersInjector of this type right after it constructs each
 * presenter.
 */
package com.brisavia.msi.ui.component.settings.language;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

public final class LanguagePresenter_MembersInjector implements MembersInjector<LanguagePresenter> {
  /**
   * Provider of the EventTracker; the provider itself, not its value, is passed on to the base
   * injector.
   */
  private final Provider<EventTracker> busProvider;

  /**
   * Provider of the MainThreadBus that becomes the presenter's event bus, which receives the
   * Marker posted after a language change.
   */
  private final Provider<MainThreadBus> analyticsProvider;

  /**
   * Provider of the TranslationStore that getTranslationStore later returns for the refresh
   * subscription and clearTranslation.
   */
  private final Provider<TranslationStore> resourceProvider;

  public LanguagePresenter_MembersInjector(Provider<EventTracker> busProvider,
      Provider<MainThreadBus> analyticsProvider,
      Provider<TranslationStore> resourceProvider) {
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<LanguagePresenter> create(Provider<EventTracker> busProvider,
      Provider<MainThreadBus> analyticsProvider,
      Provider<TranslationStore> resourceProvider) {
    return new LanguagePresenter_MembersInjector(busProvider, analyticsProvider, resourceProvider);
  }

  /**
   * Rejects null. busProvider feeds injectEventTracker, analyticsProvider feeds injectEventBus,
   * and resourceProvider feeds injectTranslationStore, in that order.
   */
  @Override
  public void injectMembers(LanguagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, busProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, resourceProvider);
  }
}
