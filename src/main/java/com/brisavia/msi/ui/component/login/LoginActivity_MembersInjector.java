/*
 * Fills LoginActivity's injected fields from four providers. The two base-class fields are set
 * through BaseActivity_MembersInjector, then the presenter and translation store are set directly.
 * Each provider's get() is called on every injectMembers call, so how the bindings are scoped
 * decides whether instances are shared between activities.
 */
package com.brisavia.msi.ui.component.login;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

import translation.TranslationStore;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewUtils> sessionProvider;

  private final Provider<EventTracker> localeProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<TranslationStore> translatorProvider;

  public LoginActivity_MembersInjector(
      Provider<ViewUtils> sessionProvider,
      Provider<EventTracker> localeProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<TranslationStore> translatorProvider) {
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.presenterProvider = presenterProvider;
    this.translatorProvider = translatorProvider;
  }

  /**
   * Same as the constructor; lets the component wiring obtain the injector through one static
   * call.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ViewUtils> sessionProvider,
      Provider<EventTracker> localeProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<TranslationStore> translatorProvider) {
    return new LoginActivity_MembersInjector(
        sessionProvider, localeProvider, presenterProvider, translatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fails before any field is touched, so a null target never leaves a partly injected state.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before this class's own fields; presenter and translator are
    // package-private fields, which is why this class sits in the same package.
    BaseActivity_MembersInjector.injectViewHelper(instance, sessionProvider);
    BaseActivity_MembersInjector.injectTracker(instance, localeProvider);
    instance.presenter = presenterProvider.get();
    instance.translator = translatorProvider.get();
  }
}
