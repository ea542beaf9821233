/*
 * Fills the members of a FastPriceOverviewActivity. BaseActivity_MembersInjector sets the base
 * activity's view helper and tracker, then the presenter field is taken from its provider. A null
 * instance throws NullPointerException before anything is set.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class FastPriceOverviewActivity_MembersInjector implements MembersInjector<FastPriceOverviewActivity> {
    /**
     * Holds the ViewUtils source handed to injectViewHelper; analyticsProvider feeds
     * injectTracker.
     */
    private final Provider<ViewUtils> navigationProvider;
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<FastPriceOverviewPresenter> presenterProvider;

    public FastPriceOverviewActivity_MembersInjector(
            Provider<ViewUtils> navigationProvider,
            Provider<EventTracker> analyticsProvider,
            Provider<FastPriceOverviewPresenter> presenterProvider) {
        this.navigationProvider = navigationProvider;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FastPriceOverviewActivity> create(
            Provider<ViewUtils> navigationProvider,
            Provider<EventTracker> analyticsProvider,
            Provider<FastPriceOverviewPresenter> presenterProvider) {
        return new FastPriceOverviewActivity_MembersInjector(navigationProvider, analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FastPriceOverviewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectViewHelper(instance, navigationProvider);
        BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
        // Each injection asks the provider again, so whether two activities share one presenter
        // depends on that provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
