/*
 * Produces a new SelectVinTypePresenter on each get() call, with its base-class fields filled
 * before it is returned. Because of this, no two screens share one presenter's flow state.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinSelection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SelectVinTypePresenterFactory implements Factory<SelectVinTypePresenter> {
  private final MembersInjector<SelectVinTypePresenter> membersInjector;

  public SelectVinTypePresenterFactory(MembersInjector<SelectVinTypePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SelectVinTypePresenter get() {
    SelectVinTypePresenter presenter = new SelectVinTypePresenter();
    // Injection follows construction because the dependencies are fields rather than constructor
    // arguments.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SelectVinTypePresenter> create(
      MembersInjector<SelectVinTypePresenter> membersInjector) {
    return new SelectVinTypePresenterFactory(membersInjector);
  }
}
