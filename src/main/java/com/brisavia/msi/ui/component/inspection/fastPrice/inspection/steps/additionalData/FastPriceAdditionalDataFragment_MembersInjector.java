/*
 * Fills the fragment's tracker and presenter fields from two providers: the tracker goes through
 * BaseFragment's injector helper first, then a presenter is taken from its provider and written
 * straight into the field.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class FastPriceAdditionalDataFragment_MembersInjector
        implements MembersInjector<FastPriceAdditionalDataFragment> {

    private final javax.inject.Provider<EventTracker> componentProvider;
    private final javax.inject.Provider<FastPriceAdditionalDataPresenter> presenterProvider;

    public FastPriceAdditionalDataFragment_MembersInjector(
            javax.inject.Provider<EventTracker> componentProvider,
            javax.inject.Provider<FastPriceAdditionalDataPresenter> presenterProvider
    ) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FastPriceAdditionalDataFragment> create(
            javax.inject.Provider<EventTracker> componentProvider,
            javax.inject.Provider<FastPriceAdditionalDataPresenter> presenterProvider
    ) {
        return new FastPriceAdditionalDataFragment_MembersInjector(componentProvider, presenterProvider);
    }

    /**
     * A null instance is rejected before any field is written.
     */
    @Override
    public void injectMembers(FastPriceAdditionalDataFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        BaseFragment_MembersInjector.injectTracker(instance, componentProvider);
        // Each injection asks the provider for a presenter; whether that is a new or a shared
        // instance depends on the provider passed to create.
        instance.presenter = presenterProvider.get();
    }
}
