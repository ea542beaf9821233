package com.brisavia.msi.ui.component.inspection;

import com.brisavia.msi.fastprice2.FlagSettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter with FlagSettings through the constructor and then injects its
 * BasePresenter fields.
 */
public final class InspectionPresenter_Factory implements Factory<InspectionPresenter> {
  private final MembersInjector<InspectionPresenter> membersInjector;

  private final Provider<FlagSettings> sessionProvider;

  public InspectionPresenter_Factory(
      MembersInjector<InspectionPresenter> membersInjector,
      Provider<FlagSettings> sessionProvider) {
    this.membersInjector = membersInjector;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public InspectionPresenter get() {
    // Each call builds a new presenter, and member injection runs only after construction.
    InspectionPresenter presenter = new InspectionPresenter(sessionProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<InspectionPresenter> create(
      MembersInjector<InspectionPresenter> membersInjector,
      Provider<FlagSettings> sessionProvider) {
    return new InspectionPresenter_Factory(membersInjector, sessionProvider);
  }
}
