/*
 * Fills a CarOverviewActivity's injected fields from four providers, one get() per field on each
 * call. The view helper and tracker are set through BaseActivity_MembersInjector's static helpers,
 * while presenter and stringResolver are assigned directly.
 */
package com.brisavia.msi.ui.component.carOverview;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Field names do not match the types: dataProvider supplies ViewUtils, apiProvider supplies
 * EventTracker and routerProvider supplies TranslationStore.
 */
public final class CarOverviewActivity_MembersInjector implements MembersInjector<CarOverviewActivity> {
  private final Provider<ViewUtils> dataProvider;

  private final Provider<EventTracker> apiProvider;

  private final Provider<CarOverviewPresenter> presenterProvider;

  private final Provider<TranslationStore> routerProvider;

  public CarOverviewActivity_MembersInjector(
      Provider<ViewUtils> dataProvider, 
      Provider<EventTracker> apiProvider, 
      Provider<CarOverviewPresenter> presenterProvider, 
      Provider<TranslationStore> routerProvider) {
    this.dataProvider = dataProvider;
    this.apiProvider = apiProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public static MembersInjector<CarOverviewActivity> create(
      Provider<ViewUtils> dataProvider, 
      Provider<EventTracker> apiProvider, 
      Provider<CarOverviewPresenter> presenterProvider, 
      Provider<TranslationStore> routerProvider) {
    return new CarOverviewActivity_MembersInjector(dataProvider, apiProvider, presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(CarOverviewActivity instance) {
    // Fails fast, so no provider is queried for an instance that could not receive the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields owned by the base activity are filled first, through its own helpers, before this
    // subclass's presenter and stringResolver.
    BaseActivity_MembersInjector.injectViewHelper(instance, dataProvider);
    BaseActivity_MembersInjector.injectTracker(instance, apiProvider);
    instance.presenter = presenterProvider.get();
    instance.stringResolver = routerProvider.get();
  }
}
