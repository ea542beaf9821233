/*
 * Injects a ManageLocationsActivity in place. The base-activity fields are set through
 * BaseActivity_MembersInjector's helpers, first the ViewUtils and then the EventTracker, and the
 * presenter comes last from presenterProvider. Each injectMembers call asks the providers again
 * rather than reusing earlier values.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageLocationsActivity_MembersInjector
        implements MembersInjector<ManageLocationsActivity> {

    private final Provider<ViewUtils> preferencesProvider;
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<ManageLocationsPresenter> presenterProvider;

    public ManageLocationsActivity_MembersInjector(
            Provider<ViewUtils> preferencesProvider,
            Provider<EventTracker> analyticsProvider,
            Provider<ManageLocationsPresenter> presenterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ManageLocationsActivity> create(
            Provider<ViewUtils> preferencesProvider,
            Provider<EventTracker> analyticsProvider,
            Provider<ManageLocationsPresenter> presenterProvider) {
        return new ManageLocationsActivity_MembersInjector(
                preferencesProvider, analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ManageLocationsActivity instance) {
        // Rejects a null activity before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectViewHelper(instance, preferencesProvider);
        BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
        // Writing the field directly needs presenter to stay package-visible; the activity reads
        // it in initData and in its click handlers.
        instance.presenter = presenterProvider.get();
    }
}
