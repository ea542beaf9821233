/*
 * Dagger members injector for PaintFragment: it rejects a null instance, passes the tracker
 * provider to the BaseFragment helper, then sets the presenter field directly from one get on its
 * provider.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.paint;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class PaintFragment_MembersInjector implements MembersInjector<PaintFragment> {
  private final Provider<EventTracker> tracker;

  private final Provider<CarPaintPresenter> presenterProvider;

  public PaintFragment_MembersInjector(
      Provider<EventTracker> tracker, Provider<CarPaintPresenter> presenterProvider) {
    this.tracker = tracker;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaintFragment> create(
      Provider<EventTracker> tracker, Provider<CarPaintPresenter> presenterProvider) {
    return new PaintFragment_MembersInjector(tracker, presenterProvider);
  }

  @Override
  public void injectMembers(PaintFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, tracker);
    // The presenter field is package-visible, which lets this injector set it; initViews later
    // copies it into the base class.
    instance.presenter = presenterProvider.get();
  }
}
