/*
 * Dagger factory that builds the presenter with a repository from its provider, then runs the
 * members injector to fill the remaining fields.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import com.brisavia.msi.k.inspection.InspectionRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationFailedPresenter_Factory implements Factory<VerificationFailedPresenter> {
  private final MembersInjector<VerificationFailedPresenter> membersInjector;

  private final Provider<InspectionRepository2> repositoryProvider;

  public VerificationFailedPresenter_Factory(MembersInjector<VerificationFailedPresenter> membersInjector, Provider<InspectionRepository2> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerificationFailedPresenter get() {
    // Each get makes a new presenter; injection follows construction, so injected fields are still
    // unset inside the constructor.
    VerificationFailedPresenter presenter = new VerificationFailedPresenter(repositoryProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<VerificationFailedPresenter> create(MembersInjector<VerificationFailedPresenter> membersInjector, Provider<InspectionRepository2> repositoryProvider) {
    return new VerificationFailedPresenter_Factory(membersInjector, repositoryProvider);
  }
}
