/*
 * Dagger factory that builds a DatabaseCleaner around the AppStorage from its provider.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.storage.AppStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseCleanerFactory implements Factory<DatabaseCleaner> {
  private final Provider<AppStorage> storageProvider;

  public DatabaseCleanerFactory(Provider<AppStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DatabaseCleaner get() {
    // Each call yields a fresh DatabaseCleaner, while the storage instance comes from the provider
    // unchanged.
    return new DatabaseCleaner(storageProvider.get());
  }

  public static Factory<DatabaseCleaner> create(Provider<AppStorage> storageProvider) {
    return new DatabaseCleanerFactory(storageProvider);
  }
}
