/*
 * Builds a new LoginPresenter on every get(). The three constructor dependencies come from
 * providers, then membersInjector fills the base-class fields set outside the constructor. The
 * instance is returned only after that injection, so callers of get() receive it fully populated.
 */
package com.brisavia.msi.ui.component.login;

import dagger.MembersInjector;

import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.SessionManager;
import com.brisavia.msi.fastprice2.UserProfileService;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<SessionManager> authRepositoryProvider;

  private final Provider<UserProfileService> userProfileServiceProvider;

  private final Provider<InspectionUploader> deviceRegistrarProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<SessionManager> authRepositoryProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<InspectionUploader> deviceRegistrarProvider) {
    this.membersInjector = membersInjector;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.deviceRegistrarProvider = deviceRegistrarProvider;
  }

  @Override
  public LoginPresenter get() {
    // The providers are asked again on each call, so scoping in the component decides whether
    // these dependencies are shared.
    LoginPresenter presenter =
        new LoginPresenter(
            authRepositoryProvider.get(), userProfileServiceProvider.get(), deviceRegistrarProvider.get());
    // Injection must follow construction because it fills fields on the already built instance;
    // without it, eventTracker would be unset when trackLoginEvent runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Same as the constructor; gives the component wiring a single static entry point.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<SessionManager> authRepositoryProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<InspectionUploader> deviceRegistrarProvider) {
    return new LoginPresenter_Factory(
        membersInjector, authRepositoryProvider, userProfileServiceProvider, deviceRegistrarProvider);
  }
}
