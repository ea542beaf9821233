/*
 * Dagger factory for ScreenTracker. get asks each of its three providers for an instance and
 * passes them to the ScreenTracker constructor, and create is a static shortcut to the
 * constructor.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ScreenTrackerFactory implements Factory<ScreenTracker> {
    private final Provider<InspectionRepository> databaseProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<Executor> executorProvider;

    public ScreenTrackerFactory(Provider<InspectionRepository> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<Executor> executorProvider) {
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.executorProvider = executorProvider;
    }

    public static Factory<ScreenTracker> create(Provider<InspectionRepository> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<Executor> executorProvider) {
        return new ScreenTrackerFactory(databaseProvider, analyticsProvider, executorProvider);
    }

    /**
     * Provider order follows the ScreenTracker constructor: repository, analytics, then executor.
     * Each call builds a new tracker.
     */
    @Override
    public ScreenTracker get() {
        return new ScreenTracker(this.databaseProvider.get(), this.analyticsProvider.get(), this.executorProvider.get());
    }
}
