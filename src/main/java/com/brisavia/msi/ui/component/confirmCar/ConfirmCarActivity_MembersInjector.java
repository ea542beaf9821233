/*
 * Each injectMembers call asks its four providers for values and writes them into the activity, in
 * the order the class comment gives. The activity fields it writes are package-private, which is
 * why this injector sits in the same package as ConfirmCarActivity.
 */
package com.brisavia.msi.ui.component.confirmCar;

import com.brisavia.msi.util.ViewUtils;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Dagger field injector for ConfirmCarActivity. It fills the base activity fields, then this
 * screen's confirmCarPresenter and stringResolver.
 */
public final class ConfirmCarActivity_MembersInjector implements MembersInjector<ConfirmCarActivity> {
  private final Provider<ViewUtils> repositoryProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<ConfirmCarPresenter> presenterProvider;

  private final Provider<TranslationStore> resourceProvider;

  /**
   * The four providers are kept as given and only read when injectMembers runs, not at
   * construction.
   */
  public ConfirmCarActivity_MembersInjector(Provider<ViewUtils> repositoryProvider, Provider<EventTracker> trackerProvider, Provider<ConfirmCarPresenter> presenterProvider, Provider<TranslationStore> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ConfirmCarActivity> create(Provider<ViewUtils> repositoryProvider, Provider<EventTracker> trackerProvider, Provider<ConfirmCarPresenter> presenterProvider, Provider<TranslationStore> resourceProvider) {
    return new ConfirmCarActivity_MembersInjector(repositoryProvider, trackerProvider, presenterProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ConfirmCarActivity instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // repositoryProvider supplies a ViewUtils, which the base injector stores as the view helper;
    // trackerProvider supplies the EventTracker.
    BaseActivity_MembersInjector.injectViewHelper(instance, repositoryProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.confirmCarPresenter = presenterProvider.get();
    instance.stringResolver = resourceProvider.get();
  }
}
