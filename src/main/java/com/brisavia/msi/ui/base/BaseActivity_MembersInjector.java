package com.brisavia.msi.ui.base;

import dagger.MembersInjector;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.util.ViewUtils;
import javax.inject.Provider;

/**
 * Static helpers that subclass injectors call to set the tracker and viewHelper fields.
 * injectMembers itself is empty, so injecting a plain BaseActivity through this class leaves both
 * fields null.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public static void injectTracker(BaseActivity instance, Provider<EventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  public static void injectViewHelper(BaseActivity instance, Provider<ViewUtils> viewHelperProvider) {
    instance.viewHelper = viewHelperProvider.get();
  }

  @Override
  public void injectMembers(BaseActivity instance) {
  }
}
