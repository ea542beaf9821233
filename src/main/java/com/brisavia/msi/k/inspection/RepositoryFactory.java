/*
 * Dagger factory that builds CustomAuctionGroupsUseCase instances from providers for the
 * CrashLogger, the repository and the group mapper.
 */
package com.brisavia.msi.k.inspection;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CustomAuctionGroupMapper;
import com.brisavia.msi.util.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Repository Factory
 */
public final class RepositoryFactory implements Factory<CustomAuctionGroupsUseCase> {
  private final Provider<CrashLogger> logProvider;

  private final Provider<InspectionRepository> apiProvider;

  private final Provider<CustomAuctionGroupMapper> mapperProvider;

  /**
   * Only stores the three providers. None is resolved here.
   */
  public RepositoryFactory(
      Provider<CrashLogger> logProvider,
      Provider<InspectionRepository> apiProvider,
      Provider<CustomAuctionGroupMapper> mapperProvider) {
    this.logProvider = logProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call resolves the logger, repository and mapper providers in that order and constructs a
   * new CustomAuctionGroupsUseCase.
   */
  @Override
  public CustomAuctionGroupsUseCase get() {
    return new CustomAuctionGroupsUseCase(logProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  /**
   * Static creator that returns a RepositoryFactory typed as a Factory of
   * CustomAuctionGroupsUseCase.
   */
  public static Factory<CustomAuctionGroupsUseCase> create(
      Provider<CrashLogger> logProvider,
      Provider<InspectionRepository> apiProvider,
      Provider<CustomAuctionGroupMapper> mapperProvider) {
    return new RepositoryFactory(logProvider, apiProvider, mapperProvider);
  }
}
