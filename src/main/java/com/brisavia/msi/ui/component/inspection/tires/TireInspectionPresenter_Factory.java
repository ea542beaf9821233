/*
 * Builds TireInspectionPresenter instances for Dagger. get() takes a TireDataLoader and a
 * FlagSettings from their providers for the constructor, then runs the members injector so the
 * base presenter fields are filled before returning. Each get() call builds a new presenter, and
 * create is a static shortcut to the constructor.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import com.brisavia.msi.fastprice2.FlagSettings;
import com.brisavia.msi.k.repository.TireDataLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TireInspectionPresenter_Factory implements Factory<TireInspectionPresenter> {
  private final MembersInjector<TireInspectionPresenter> membersInjector;
  private final Provider<TireDataLoader> repositoryProvider;
  private final Provider<FlagSettings> flagSettingsProvider;

  public TireInspectionPresenter_Factory(
      MembersInjector<TireInspectionPresenter> membersInjector,
      Provider<TireDataLoader> repositoryProvider,
      Provider<FlagSettings> flagSettingsProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.flagSettingsProvider = flagSettingsProvider;
  }

  @Override
  public TireInspectionPresenter get() {
    TireInspectionPresenter presenter = new TireInspectionPresenter(repositoryProvider.get(), flagSettingsProvider.get());
    // Injection runs after construction, so the constructor cannot use the injected base fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TireInspectionPresenter> create(
      MembersInjector<TireInspectionPresenter> membersInjector,
      Provider<TireDataLoader> repositoryProvider,
      Provider<FlagSettings> flagSettingsProvider) {
    return new TireInspectionPresenter_Factory(membersInjector, repositoryProvider, flagSettingsProvider);
  }
}
