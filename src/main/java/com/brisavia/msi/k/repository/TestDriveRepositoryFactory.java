/*
 * Dagger factory that builds a new TestDriveRepository on every get() from the inspection
 * repository and TestDriveAnswerMapper providers.
 */
package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestDriveRepositoryFactory implements Factory<TestDriveRepository> {
    private final Provider<InspectionRepository> inspectionRepositoryProvider;
    private final Provider<TestDriveAnswerMapper> testDriveAnswerMapperProvider;

    public TestDriveRepositoryFactory(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<TestDriveAnswerMapper> testDriveAnswerMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.testDriveAnswerMapperProvider = testDriveAnswerMapperProvider;
    }

    /**
     * Static creator equal to calling the constructor, returned as the Factory interface.
     */
    public static Factory<TestDriveRepository> create(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<TestDriveAnswerMapper> testDriveAnswerMapperProvider) {
        return new TestDriveRepositoryFactory(inspectionRepositoryProvider, testDriveAnswerMapperProvider);
    }

    @Override
    public TestDriveRepository get() {
        // Both providers are resolved again on each call, so no instance is cached here.
        return new TestDriveRepository(inspectionRepositoryProvider.get(), testDriveAnswerMapperProvider.get());
    }
}
