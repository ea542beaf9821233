/*
 * Dagger factory that makes a new LanguagePresenter on every get(). It builds the presenter with a
 * LocaleManager, then lets the members injector fill in the base presenter fields.
 */
package com.brisavia.msi.ui.component.settings.language;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.LocaleManager;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final MembersInjector<LanguagePresenter> membersInjector;

  private final Provider<LocaleManager> localeManagerProvider;

  public LanguagePresenter_Factory(MembersInjector<LanguagePresenter> membersInjector,
      Provider<LocaleManager> localeManagerProvider) {
    this.membersInjector = membersInjector;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public LanguagePresenter get() {
    LanguagePresenter presenter = new LanguagePresenter(localeManagerProvider.get());
    // Injection runs after construction, so the constructor can use only localeManager; the event
    // bus and translation store are not yet set there.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LanguagePresenter> create(MembersInjector<LanguagePresenter> membersInjector,
      Provider<LocaleManager> localeManagerProvider) {
    return new LanguagePresenter_Factory(membersInjector, localeManagerProvider);
  }

}
