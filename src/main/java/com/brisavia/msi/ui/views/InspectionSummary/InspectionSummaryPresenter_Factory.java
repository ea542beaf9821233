/*
 * Dagger factory that builds a new InspectionSummaryPresenter on each get call, taking a Context
 * and a CarPartImageLoader from its two providers at that moment.
 */
package com.brisavia.msi.ui.views.InspectionSummary;

import android.content.Context;

import com.brisavia.msi.k.repository.CarPartImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionSummaryPresenter_Factory
        implements Factory<InspectionSummaryPresenter> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the CarPartImageLoader passed as the presenter's second constructor argument.
     */
    private final Provider<CarPartImageLoader> interactorProvider;

    public InspectionSummaryPresenter_Factory(
            Provider<Context> contextProvider, Provider<CarPartImageLoader> interactorProvider) {
        this.contextProvider = contextProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public InspectionSummaryPresenter get() {
        // Both providers are read on every call, not at construction, so the factory keeps no
        // presenter of its own.
        return new InspectionSummaryPresenter(contextProvider.get(), interactorProvider.get());
    }

    public static Factory<InspectionSummaryPresenter> create(
            Provider<Context> contextProvider, Provider<CarPartImageLoader> interactorProvider) {
        return new InspectionSummaryPresenter_Factory(contextProvider, interactorProvider);
    }
}
