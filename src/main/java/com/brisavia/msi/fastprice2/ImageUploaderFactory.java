/*
 * Supplies Dagger with ImageUploader instances built from a Context, the repository and the
 * RxSchedulers that the upload chain uses.
 */
package com.brisavia.msi.fastprice2;

import android.content.Context;

import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploaderFactory implements Factory<ImageUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public ImageUploaderFactory(Provider<Context> contextProvider, Provider<InspectionRepository> dataSourceProvider, Provider<RxSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ImageUploader get() {
    // Arguments go in constructor order: context, repository, schedulers. Each get call makes a
    // new ImageUploader and asks each provider once.
    return new ImageUploader(contextProvider.get(), dataSourceProvider.get(), schedulersProvider.get());
  }

  /**
   * Static creator that keeps the three providers without calling any of them.
   */
  public static Factory<ImageUploader> create(Provider<Context> contextProvider, Provider<InspectionRepository> dataSourceProvider, Provider<RxSchedulers> schedulersProvider) {
    return new ImageUploaderFactory(contextProvider, dataSourceProvider, schedulersProvider);
  }
}
