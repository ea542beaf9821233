package com.brisavia.msi.ui.base;

import c.MembersInjector;
import com.brisavia.msi.screen.EventTracker;
import e.a.Provider;

/**
 * Only injectTracker sets the field; the instance injection method does nothing.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public static void injectTracker(BaseFragment instance, Provider<EventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  @Override
  public void a(BaseFragment instance) {
  }
}
