/*
 * Dagger's members injection for the camera screen, built like the confirmation screen's injector.
 * The providers are stored at construction. injectMembers refuses null, fills the two BaseActivity
 * fields through BaseActivity's static helpers, and then assigns the presenter.
 */
package com.brisavia.msi.ui.component.takePicture;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of TakePictureActivity. The base class fields are set first, then the
 * presenter, which initData needs.
 */
public final class TakePictureActivity_MembersInjector implements MembersInjector<TakePictureActivity> {
  private final Provider<ViewUtils> viewHelperProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<TakePicturePresenter> presenterProvider;

  public TakePictureActivity_MembersInjector(Provider<ViewUtils> viewHelperProvider,
      Provider<EventTracker> trackerProvider,
      Provider<TakePicturePresenter> presenterProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TakePictureActivity> create(
      Provider<ViewUtils> viewHelperProvider,
      Provider<EventTracker> trackerProvider,
      Provider<TakePicturePresenter> presenterProvider) {
    return new TakePictureActivity_MembersInjector(viewHelperProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TakePictureActivity instance) {
    // Null fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // The field is assigned directly, so the activity's presenter field must be able to hold a
    // TakePicturePresenter; each injectMembers call reads the provider again.
    instance.presenter = presenterProvider.get();
  }
}
