/*
 * Dagger factory that builds a new OfflineFileStore from the repository provider on every get
 * call, while create only stores the provider.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineFileStoreFactory implements Factory<OfflineFileStore> {
  private final Provider<InspectionRepository> dataSourceProvider;

  public OfflineFileStoreFactory(Provider<InspectionRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OfflineFileStore get() {
    // The store keeps no state besides the repository, so separate instances share only what the
    // provider returns.
    return new OfflineFileStore(dataSourceProvider.get());
  }

  public static Factory<OfflineFileStore> create(Provider<InspectionRepository> dataSourceProvider) {
    return new OfflineFileStoreFactory(dataSourceProvider);
  }
}
