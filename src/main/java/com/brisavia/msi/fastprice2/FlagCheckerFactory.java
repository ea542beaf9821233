/*
 * Dagger factory that builds FlagChecker objects. Each get call takes the InspectionRepository
 * from its provider at that moment and returns a new FlagChecker, so repeated calls never share
 * one instance.
 */
package com.brisavia.msi.fastprice2;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;

import javax.inject.Provider;

public final class FlagCheckerFactory implements Factory<FlagChecker> {
    private final Provider<InspectionRepository> apiClientProvider;

    public FlagCheckerFactory(Provider<InspectionRepository> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static Factory<FlagChecker> create(Provider<InspectionRepository> apiClientProvider) {
        return new FlagCheckerFactory(apiClientProvider);
    }

    @Override
    public FlagChecker get() {
        return new FlagChecker(apiClientProvider.get());
    }
}
