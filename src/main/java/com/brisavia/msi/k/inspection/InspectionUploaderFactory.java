/*
 * Dagger factory that builds an InspectionUploader from five providers: repository, equipment
 * mapper, report mapper, event tracker and test-drive repository.
 */
package com.brisavia.msi.k.inspection;

import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.InspectionMapper;
import com.brisavia.msi.screen.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Inspection Uploader Factory
 */
public final class InspectionUploaderFactory implements Factory<InspectionUploader> {
  private final Provider<InspectionRepository> apiProvider;

  /**
   * Supplies the EquipmentMapper that turns equipment data into vehicle options.
   */
  private final Provider<EquipmentMapper> mapperProvider;

  /**
   * Supplies the InspectionMapper, which the uploader uses to assemble the report.
   */
  private final Provider<InspectionMapper> assemblerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<TestDriveRepository> repositoryProvider;

  /**
   * Keeps the providers unresolved. Their order matches the uploader's constructor.
   */
  public InspectionUploaderFactory(
      Provider<InspectionRepository> apiProvider,
      Provider<EquipmentMapper> mapperProvider,
      Provider<InspectionMapper> assemblerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<TestDriveRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.assemblerProvider = assemblerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves all five providers on each call and returns a new uploader.
   */
  @Override
  public InspectionUploader get() {
    return
        new InspectionUploader(
            apiProvider.get(),
            mapperProvider.get(),
            assemblerProvider.get(),
            eventTrackerProvider.get(),
            repositoryProvider.get());
  }

  /**
   * Static creator that returns the factory typed as Factory and resolves nothing itself.
   */
  public static Factory<InspectionUploader> create(
      Provider<InspectionRepository> apiProvider,
      Provider<EquipmentMapper> mapperProvider,
      Provider<InspectionMapper> assemblerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<TestDriveRepository> repositoryProvider) {
    return
        new InspectionUploaderFactory(
            apiProvider, mapperProvider, assemblerProvider, eventTrackerProvider, repositoryProvider);
  }
}
