/*
 * Fills the base fields of the damage-type selection presenter. Each call to injectMembers reads
 * three providers and hands them to the shared BasePresenter_MembersInjector helpers. Instances
 * come from create or the constructor, and the same providers are reused on every injection.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class SelectDamageTypeMembersInjector implements MembersInjector<DamageSelectTypePresenter> {
  /**
   * Supplies the EventTracker that injectMembers passes to injectEventTracker.
   */
  private final Provider<EventTracker> dataManagerProvider;

  private final Provider<MainThreadBus> presenterHelperProvider;

  private final Provider<TranslationStore> navigatorProvider;

  public SelectDamageTypeMembersInjector(Provider<EventTracker> dataManagerProvider,
      Provider<MainThreadBus> presenterHelperProvider,
      Provider<TranslationStore> navigatorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.presenterHelperProvider = presenterHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DamageSelectTypePresenter> create(
      Provider<EventTracker> dataManagerProvider, Provider<MainThreadBus> presenterHelperProvider,
      Provider<TranslationStore> navigatorProvider) {
    return new SelectDamageTypeMembersInjector(dataManagerProvider, presenterHelperProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DamageSelectTypePresenter instance) {
    // A null target fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set in this order: the event tracker from dataManagerProvider, the event
    // bus from presenterHelperProvider, then the translation store from navigatorProvider.
    BasePresenter_MembersInjector.injectEventTracker(instance, dataManagerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, presenterHelperProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
  }
}
