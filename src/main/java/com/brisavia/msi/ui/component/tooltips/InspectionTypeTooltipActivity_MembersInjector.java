/*
 * Fills an InspectionTypeTooltipActivity from three providers. Two go through the base activity's
 * injector and one goes straight into the presenter field. The field names do not match the
 * provided types: serviceProvider supplies ViewUtils and preferencesProvider supplies
 * EventTracker.
 */
package com.brisavia.msi.ui.component.tooltips;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InspectionTypeTooltipActivity_MembersInjector implements MembersInjector<InspectionTypeTooltipActivity> {
    private final Provider<ViewUtils> serviceProvider;
    private final Provider<EventTracker> preferencesProvider;
    private final Provider<InspectionTypeTooltipPresenter> presenterProvider;

    public InspectionTypeTooltipActivity_MembersInjector(Provider<ViewUtils> serviceProvider, Provider<EventTracker> preferencesProvider, Provider<InspectionTypeTooltipPresenter> presenterProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point the component uses. It keeps the providers and calls none of them until
     * injectMembers runs.
     */
    public static MembersInjector<InspectionTypeTooltipActivity> create(
            Provider<ViewUtils> serviceProvider,
            Provider<EventTracker> preferencesProvider,
            Provider<InspectionTypeTooltipPresenter> presenterProvider) {
        return new InspectionTypeTooltipActivity_MembersInjector(
                serviceProvider, preferencesProvider, presenterProvider);
    }

    /**
     * Injects the members of the supplied {@link InspectionTypeTooltipActivity} instance.
     *
     * @param instance the instance into which members should be injected
     * @throws NullPointerException if the instance is null
     */
    @Override
    public void injectMembers(InspectionTypeTooltipActivity instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance != null) {
            // Pair the providers by type rather than by name. ViewUtils goes to the view helper
            // and EventTracker goes to the tracker.
            BaseActivity_MembersInjector.injectViewHelper(instance, serviceProvider);
            BaseActivity_MembersInjector.injectTracker(instance, preferencesProvider);
            // The presenter is fetched here, so the activity holds whatever instance the provider
            // hands out on this call.
            instance.presenter = presenterProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
