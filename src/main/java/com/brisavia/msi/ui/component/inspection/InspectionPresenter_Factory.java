/*
 * Dagger factory for InspectionPresenter. Each get builds a new presenter with a FlagSettings from
 * its provider, then lets the members injector fill the base presenter's fields before returning
 * it.
 */
package com.brisavia.msi.ui.component.inspection;

import com.brisavia.msi.fastprice2.FlagSettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionPresenter_Factory implements Factory<InspectionPresenter> {
  private final MembersInjector<InspectionPresenter> membersInjector;

  private final Provider<FlagSettings> flagSettingsProvider;

  public InspectionPresenter_Factory(
      MembersInjector<InspectionPresenter> membersInjector,
      Provider<FlagSettings> flagSettingsProvider) {
    this.membersInjector = membersInjector;
    this.flagSettingsProvider = flagSettingsProvider;
  }

  @Override
  public InspectionPresenter get() {
    InspectionPresenter presenter = new InspectionPresenter(flagSettingsProvider.get());
    // Base fields are filled after construction, so the constructor cannot use them.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<InspectionPresenter> create(
      MembersInjector<InspectionPresenter> membersInjector,
      Provider<FlagSettings> flagSettingsProvider) {
    return new InspectionPresenter_Factory(membersInjector, flagSettingsProvider);
  }
}
