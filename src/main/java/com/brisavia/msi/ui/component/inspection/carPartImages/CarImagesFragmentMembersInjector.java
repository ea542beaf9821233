/*
 * Sets a CarImagesFragment's injected fields. The tracker goes through
 * BaseFragment_MembersInjector; the presenter and the translation store come directly from their
 * providers, with get called once on each per injectMembers call.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import translation.TranslationStore;

public final class CarImagesFragmentMembersInjector implements MembersInjector<CarImagesFragment> {
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<CarPartImagesPresenter> presenterProvider;
    private final Provider<TranslationStore> stringResolverProvider;

    public CarImagesFragmentMembersInjector(Provider<EventTracker> analyticsProvider, Provider<CarPartImagesPresenter> presenterProvider, Provider<TranslationStore> stringResolverProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.stringResolverProvider = stringResolverProvider;
    }

    @Override
    public void injectMembers(CarImagesFragment instance) {
        // Rejects null up front, so the error names the cause before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The tracker provider itself is passed on, so the helper decides when to call get.
        BaseFragment_MembersInjector.injectTracker(instance, analyticsProvider);
        // initViews uses this field to attach the fragment as the presenter's view and to copy it
        // into the base fragment.
        instance.presenter = presenterProvider.get();
        instance.stringResolver = stringResolverProvider.get();
    }

    /**
     * Static entry point that wires this injector to its three providers.
     */
    public static MembersInjector<CarImagesFragment> create(Provider<EventTracker> analyticsProvider, Provider<CarPartImagesPresenter> presenterProvider, Provider<TranslationStore> stringResolverProvider) {
        return new CarImagesFragmentMembersInjector(analyticsProvider, presenterProvider, stringResolverProvider);
    }
}
