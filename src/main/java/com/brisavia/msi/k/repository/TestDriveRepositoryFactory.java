package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;

import c.c.b_2;

import e.a.a_2;

/**
 * Each get() builds a new TestDriveRepository from the current provider values.
 */
public final class TestDriveRepositoryFactory implements b_2<TestDriveRepository> {
    private final a_2<InspectionRepository> inspectionRepositoryProvider;
    private final a_2<TestDriveAnswerMapper> testDriveAnswerMapperProvider;

    public TestDriveRepositoryFactory(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<TestDriveAnswerMapper> testDriveAnswerMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.testDriveAnswerMapperProvider = testDriveAnswerMapperProvider;
    }

    public static b_2<TestDriveRepository> create(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<TestDriveAnswerMapper> testDriveAnswerMapperProvider) {
        return new TestDriveRepositoryFactory(inspectionRepositoryProvider, testDriveAnswerMapperProvider);
    }

    @Override
    public TestDriveRepository get() {
        // The arguments follow the constructor order: repository, then mapper.
        return new TestDriveRepository(inspectionRepositoryProvider.get(), testDriveAnswerMapperProvider.get());
    }
}
