/*
 * Fills a SelectLocationActivity with its dependencies. The ViewUtils and EventTracker providers
 * are handed to the BaseActivity_MembersInjector helpers, and the presenter is written straight
 * into the activity's package-visible field. The constructor and create only store the three
 * providers. Each injectMembers call asks the presenter provider for an instance at that moment.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class SelectLocationActivityMembersInjector implements
                                                        MembersInjector<SelectLocationActivity> {

    private final Provider<ViewUtils> locationsProvider;
    private final Provider<EventTracker> flowProvider;
    private final Provider<SelectLocationPresenter> presenterProvider;

    public SelectLocationActivityMembersInjector(Provider<ViewUtils> locationsProvider,
                                                 Provider<EventTracker> flowProvider, Provider<SelectLocationPresenter> presenterProvider) {

        this.locationsProvider = locationsProvider;
        this.flowProvider = flowProvider;
        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<SelectLocationActivity> create(
            Provider<ViewUtils> locationsProvider, Provider<EventTracker> flowProvider,
            Provider<SelectLocationPresenter> presenterProvider) {

        return new SelectLocationActivityMembersInjector(locationsProvider, flowProvider,
                                                         presenterProvider);
    }

    @Override
    public void injectMembers(SelectLocationActivity instance) {

        // A null activity fails at once with a NullPointerException, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // As their types show, locationsProvider supplies the ViewUtils helper and flowProvider
        // supplies the EventTracker.
        BaseActivity_MembersInjector.injectViewHelper(instance, this.locationsProvider);
        BaseActivity_MembersInjector.injectTracker(instance, this.flowProvider);
        instance.presenter = presenterProvider.get();
    }
}
