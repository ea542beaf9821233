/*
 * Builds tooltip presenters for injection. Each get() makes a new presenter and fills its base
 * members before returning it.
 */
package com.brisavia.msi.ui.component.tooltips;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InspectionTypeTooltipPresenter_Factory implements Factory<InspectionTypeTooltipPresenter> {
  private final MembersInjector<InspectionTypeTooltipPresenter> membersInjector;

  public InspectionTypeTooltipPresenter_Factory(MembersInjector<InspectionTypeTooltipPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public InspectionTypeTooltipPresenter get() {
    InspectionTypeTooltipPresenter presenter = new InspectionTypeTooltipPresenter();
    // Injection runs before the presenter is returned, so callers never see it without its base
    // dependencies.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<InspectionTypeTooltipPresenter> create(MembersInjector<InspectionTypeTooltipPresenter> membersInjector) {
    return new InspectionTypeTooltipPresenter_Factory(membersInjector);
  }
}
