/*
 * Produces a new VinHelpPresenter on each get() call. Its base-class fields are filled by the
 * members injector before the presenter is returned.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinHelp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VinHelpPresenterFactory implements Factory<VinHelpPresenter> {
  private final MembersInjector<VinHelpPresenter> membersInjector;

  public VinHelpPresenterFactory(MembersInjector<VinHelpPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VinHelpPresenter get() {
    VinHelpPresenter presenter = new VinHelpPresenter();
    // The presenter's dependencies are fields rather than constructor arguments, so they are
    // injected after it is built.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<VinHelpPresenter> create(
      MembersInjector<VinHelpPresenter> membersInjector) {
    return new VinHelpPresenterFactory(membersInjector);
  }
}
