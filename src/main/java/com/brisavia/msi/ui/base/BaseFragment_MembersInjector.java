package com.brisavia.msi.ui.base;

import dagger.MembersInjector;
import com.brisavia.msi.screen.EventTracker;
import javax.inject.Provider;

/**
 * Static helper for subclass injectors to set tracker. injectMembers is empty, so it sets nothing
 * by itself.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public static void injectTracker(BaseFragment instance, Provider<EventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  @Override
  public void injectMembers(BaseFragment instance) {
  }
}
