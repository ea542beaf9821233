/*
 * Dagger factory for EquipmentPresenter: each get builds a new presenter from whatever
 * repositoryProvider returns on that call, then runs the members injector so the inherited fields
 * are filled after construction. create only wraps the two providers.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.k.repository.EquipmentLoader;

import javax.inject.Provider;

public final class EquipmentPresenter_Factory implements Factory<EquipmentPresenter> {
  private final MembersInjector<EquipmentPresenter> membersInjector;

  private final Provider<EquipmentLoader> repositoryProvider;

  public EquipmentPresenter_Factory(
      MembersInjector<EquipmentPresenter> membersInjector,
      Provider<EquipmentLoader> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EquipmentPresenter get() {
    EquipmentPresenter presenter = new EquipmentPresenter(repositoryProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EquipmentPresenter> create(
      MembersInjector<EquipmentPresenter> membersInjector,
      Provider<EquipmentLoader> repositoryProvider) {
    return new EquipmentPresenter_Factory(membersInjector, repositoryProvider);
  }
}
