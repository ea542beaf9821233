/*
 * Sets the three BasePresenter fields of a SettingsPresenter by passing each provider to the
 * matching BasePresenter_MembersInjector method: event tracker, main-thread bus, then translation
 * store. None of SettingsPresenter's own fields are set here, because its dependencies come in
 * through the constructor.
 */
package com.brisavia.msi.ui.component.settings;

import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import translation.TranslationStore;
import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<com.brisavia.msi.screen.EventTracker> trackerProvider;
  /**
   * Supplies the MainThreadBus that is passed to injectEventBus.
   */
  private final Provider<com.brisavia.msi.bus.MainThreadBus> storeProvider;
  /**
   * Supplies the TranslationStore that is passed to injectTranslationStore.
   */
  private final Provider<TranslationStore> fragmentManagerProvider;
  
  public SettingsPresenter_MembersInjector(Provider<com.brisavia.msi.screen.EventTracker> trackerProvider, Provider<com.brisavia.msi.bus.MainThreadBus> storeProvider, Provider<TranslationStore> fragmentManagerProvider) {  
    this.trackerProvider = trackerProvider;
    this.storeProvider = storeProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(Provider<com.brisavia.msi.screen.EventTracker> trackerProvider, Provider<com.brisavia.msi.bus.MainThreadBus> storeProvider, Provider<TranslationStore> fragmentManagerProvider) {
    return new SettingsPresenter_MembersInjector(trackerProvider, storeProvider, fragmentManagerProvider);
  }
  
  @Override
  public void injectMembers(SettingsPresenter instance) {
    
    // The null check runs before any provider is read.
    if (instance == null) { 
      throw new NullPointerException("Cannot inject members into a null reference"); 
    }
    
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    
    BasePresenter_MembersInjector.injectEventBus(instance, storeProvider);
    
    BasePresenter_MembersInjector.injectTranslationStore(instance, fragmentManagerProvider);
  }
}
