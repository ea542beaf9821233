package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.ServiceMapper;

import c.c.b_2;

import e.a.a_2;

/**
 * Each get() builds a new ServiceRepository, so load state is not shared between instances.
 */
public final class ServiceRepositoryFactory implements b_2<ServiceRepository> {
    private final a_2<InspectionRepository> inspectionRepositoryProvider;
    private final a_2<ServiceMapper> serviceMapperProvider;
    private final a_2<InspectionConverter> inspectionConverterProvider;

    public ServiceRepositoryFactory(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<ServiceMapper> serviceMapperProvider, a_2<InspectionConverter> inspectionConverterProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.serviceMapperProvider = serviceMapperProvider;
        this.inspectionConverterProvider = inspectionConverterProvider;
    }

    public static b_2<ServiceRepository> create(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<ServiceMapper> serviceMapperProvider, a_2<InspectionConverter> inspectionConverterProvider) {
        return new ServiceRepositoryFactory(inspectionRepositoryProvider, serviceMapperProvider, inspectionConverterProvider);
    }

    @Override
    public ServiceRepository get() {
        // The arguments follow the constructor order: repository, service mapper, converter.
        return new ServiceRepository(inspectionRepositoryProvider.get(), serviceMapperProvider.get(), inspectionConverterProvider.get());
    }
}
