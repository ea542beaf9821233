/*
 * Dagger members injector for SplashActivity: it fills the base activity's view helper and tracker
 * through BaseActivity_MembersInjector, then sets the activity's presenter field from its
 * provider.
 */
package com.brisavia.msi.ui.component.splash;

import dagger.MembersInjector;

import com.brisavia.msi.util.ViewUtils;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

  private final Provider<ViewUtils> dataManagerProvider;
  private final Provider<EventTracker> trackerProvider;
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<ViewUtils> dataManagerProvider,
      Provider<EventTracker> trackerProvider, Provider<SplashPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, dataManagerProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // Each injection calls get() on the provider, so whether the activity receives a new or a
    // shared SplashPresenter depends on that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(Provider<ViewUtils> dataManagerProvider, Provider<EventTracker> trackerProvider, Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(dataManagerProvider, trackerProvider, presenterProvider);
  }
}
