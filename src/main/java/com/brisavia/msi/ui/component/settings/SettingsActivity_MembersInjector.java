/*
 * Fills a SettingsActivity's injected fields from four providers that are held since construction.
 * Each provider is read once per injectMembers call.
 */
package com.brisavia.msi.ui.component.settings;

import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;
import translation.TranslationStore;
import javax.inject.Provider;

/**
 * Fills SettingsActivity's injected fields: two belong to BaseActivity, then presenter and
 * translationStore are set.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Supplies the ViewUtils that is handed to BaseActivity_MembersInjector.injectViewHelper.
   */
  private final Provider<ViewUtils> settingsAppContext;
  private final Provider<com.brisavia.msi.screen.EventTracker> analyticsProvider;
  private final Provider<SettingsPresenter> presenterProvider;
  /**
   * Supplies the TranslationStore that is stored in SettingsActivity.translationStore.
   */
  private final Provider<TranslationStore> fragmentManagerProvider;
  
  public SettingsActivity_MembersInjector(Provider<ViewUtils> settingsAppContext, Provider<com.brisavia.msi.screen.EventTracker> analyticsProvider, Provider<SettingsPresenter> presenterProvider, Provider<TranslationStore> fragmentManagerProvider) {  
    this.settingsAppContext = settingsAppContext;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Takes the same four providers in the same order as the constructor and only wraps them in a
   * new instance.
   */
  public static MembersInjector<SettingsActivity> create(Provider<ViewUtils> settingsAppContext, Provider<com.brisavia.msi.screen.EventTracker> analyticsProvider, Provider<SettingsPresenter> presenterProvider, Provider<TranslationStore> fragmentManagerProvider) {
    return new SettingsActivity_MembersInjector(settingsAppContext, analyticsProvider, presenterProvider, fragmentManagerProvider);
  }
  
  @Override
  public void injectMembers(SettingsActivity instance) {
    
    // Rejects a null target before any provider is read.
    if (instance == null) { 
      throw new NullPointerException("Cannot inject members into a null reference"); 
    }
    
    BaseActivity_MembersInjector.injectViewHelper(instance, settingsAppContext);
    
    BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
    
    // get() runs on every injection, so whether two activities share a presenter depends on the
    // binding behind presenterProvider.
    instance.presenter = presenterProvider.get();
    instance.translationStore = fragmentManagerProvider.get();
  }
}
