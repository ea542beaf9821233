/*
 * Dagger members injector that fills a LanguageActivity after it is created. The two base activity
 * providers go to BaseActivity_MembersInjector, and presenter and translationStore are pulled from
 * their own providers. Until this runs, presenter is null, so anything that uses it must come
 * after injection.
 */
package com.brisavia.msi.ui.component.settings.language;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;
import javax.inject.Provider;
import translation.TranslationStore;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  /**
   * Provider of the ViewUtils handed to injectViewHelper.
   */
  private final Provider<ViewUtils> settingsStore;

  /**
   * Provider of the EventTracker handed to injectTracker.
   */
  private final Provider<EventTracker> localeManager;

  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<TranslationStore> messageProviderField;

  public LanguageActivity_MembersInjector(Provider<ViewUtils> settingsStore,
      Provider<EventTracker> localeManager,
      Provider<LanguagePresenter> presenterProvider,
      Provider<TranslationStore> messageProviderField) {
    this.settingsStore = settingsStore;
    this.localeManager = localeManager;
    this.presenterProvider = presenterProvider;
    this.messageProviderField = messageProviderField;
  }

  /**
   * Static factory with the same effect as the constructor; every provider is stored as given.
   */
  public static MembersInjector<LanguageActivity> create(Provider<ViewUtils> settingsStore,
      Provider<EventTracker> localeManager,
      Provider<LanguagePresenter> presenterProvider,
      Provider<TranslationStore> messageProviderField) {
    return new LanguageActivity_MembersInjector(
        settingsStore, localeManager, presenterProvider, messageProviderField);
  }

  /**
   * Rejects null. Base activity fields are set first, then presenter and translationStore, each
   * taken fresh from its provider at injection time.
   */
  @Override
  public void injectMembers(LanguageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, settingsStore);
    BaseActivity_MembersInjector.injectTracker(instance, localeManager);
    // get() is called once per injection, so whether two activities share a presenter depends on
    // how that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.translationStore = messageProviderField.get();
  }
}
