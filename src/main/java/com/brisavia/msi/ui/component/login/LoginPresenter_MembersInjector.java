/*
 * Sets LoginPresenter's base-class fields (event tracker, main-thread bus and translation store)
 * through BasePresenter_MembersInjector. LoginPresenter_Factory calls it right after construction,
 * which is how trackLoginEvent's eventTracker gets its value.
 */
package com.brisavia.msi.ui.component.login;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<MainThreadBus> networkProvider;

  private final Provider<TranslationStore> translatorProvider;

  public LoginPresenter_MembersInjector(
      Provider<EventTracker> analyticsProvider,
      Provider<MainThreadBus> networkProvider,
      Provider<TranslationStore> translatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<EventTracker> analyticsProvider,
      Provider<MainThreadBus> networkProvider,
      Provider<TranslationStore> translatorProvider) {
    return new LoginPresenter_MembersInjector(
        analyticsProvider, networkProvider, translatorProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fails before any field is set when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself and resolves it when it assigns the field.
    BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, networkProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translatorProvider);
  }
}
