/*
 * Builds SettingsPresenter instances for injection. get() pulls one value from each of four
 * providers and passes them to the constructor. It then hands the new presenter to the members
 * injector, which sets the base-class fields. Each get() call constructs a separate presenter.
 */
package com.brisavia.msi.ui.component.settings;

import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.NetworkStateNotifier;
import com.brisavia.msi.fastprice2.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Sets BasePresenter's fields after construction, because the constructor takes only the four
   * services.
   */
  private final MembersInjector<SettingsPresenter> presenterInjector;
  
  private final Provider<SessionManager> sessionProvider;

  private final Provider<NetworkStateNotifier> logoutManagerProvider;

  private final Provider<InspectionUploader> repositoryProvider;

  private final Provider<LocaleManager> formatterProvider;
  
  public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> presenterInjector, Provider<SessionManager> sessionProvider, Provider<NetworkStateNotifier> logoutManagerProvider, Provider<InspectionUploader> repositoryProvider, Provider<LocaleManager> formatterProvider) {  
    this.presenterInjector = presenterInjector;
    this.sessionProvider = sessionProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Returns a factory that holds these providers; nothing is read from them until get() runs.
   */
  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> presenterInjector, Provider<SessionManager> sessionProvider, Provider<NetworkStateNotifier> logoutManagerProvider, Provider<InspectionUploader> repositoryProvider, Provider<LocaleManager> formatterProvider) {
    return new SettingsPresenter_Factory(presenterInjector, sessionProvider, logoutManagerProvider, repositoryProvider, formatterProvider);
  }
  
  @Override
  public SettingsPresenter get() {
    // The provider argument order must match the constructor: session, network notifier, uploader,
    // then locale manager.
    SettingsPresenter presenter = new SettingsPresenter(sessionProvider.get(), logoutManagerProvider.get(), repositoryProvider.get(), formatterProvider.get());
    // Runs after the constructor, so the base fields are set before the presenter reaches its
    // caller.
    presenterInjector.injectMembers(presenter);
    return presenter;
  }
}
