/*
 * Fills the migrator field of an existing CarDetailsDbHelper from a provider, as a Dagger members
 * injector.
 */
package com.brisavia.msi.data.local.db.cardetails;

import com.brisavia.msi.data.local.db.cardetails.migration.InspectionMigrator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailsDbHelper_MembersInjector implements MembersInjector<CarDetailsDbHelper> {
    private final Provider<InspectionMigrator> migratorProvider;

    public CarDetailsDbHelper_MembersInjector(Provider<InspectionMigrator> migratorProvider) {
        this.migratorProvider = migratorProvider;
    }

    public static MembersInjector<CarDetailsDbHelper> create(Provider<InspectionMigrator> migratorProvider) {
        return new CarDetailsDbHelper_MembersInjector(migratorProvider);
    }

    @Override
    public void injectMembers(CarDetailsDbHelper instance) {
        // A null target is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether helpers share one migrator depends
        // on how the provider is bound.
        instance.migrator = migratorProvider.get();
    }
}
