/*
 * Builds AdditionalDetailsPresenter instances for Dagger. It holds a MembersInjector and one
 * Provider for each constructor argument. get() asks every provider for a value, passes the values
 * to the constructor, then hands the new object to the injector to set its remaining fields. The
 * static create method wires the providers in once, and later get() calls share only those final
 * references.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.k.repository.CarInspectionLoader;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.util.ScoreCalculator;

import javax.inject.Provider;

/**
 * This class exists to enable Dagger 2 injection in
 * {@link AdditionalDetailsPresenter} objects. The providers follow the constructor's order.
 */
public final class AdditionalDetailsPresenter_Factory implements Factory<AdditionalDetailsPresenter> {
  /**
   * Runs on every presenter get() builds, after construction, to fill the fields the constructor
   * does not take.
   */
  private final MembersInjector<AdditionalDetailsPresenter> membersInjector;
  /**
   * get() asks each of these providers for a value on every call, so each provider decides whether
   * presenters share one dependency or get their own.
   */
  private final Provider<Context> contextProvider;
  private final Provider<LocaleManager> localeManagerProvider;
  private final Provider<CarInspectionLoader> inspectionLoaderProvider;
  private final Provider<CarPartImageLoader> imageLoaderProvider;
  private final Provider<ImageUploader> imageUploaderProvider;
  private final Provider<OfflineFileStore> fileStoreProvider;
  private final Provider<ScoreCalculator> scoreCalculatorProvider;

  /**
   * The references are stored without a null check, so a null provider fails only later, with a
   * NullPointerException on the first get() call.
   */
  public AdditionalDetailsPresenter_Factory(
      MembersInjector<AdditionalDetailsPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CarInspectionLoader> inspectionLoaderProvider,
      Provider<CarPartImageLoader> imageLoaderProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<OfflineFileStore> fileStoreProvider,
      Provider<ScoreCalculator> scoreCalculatorProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.inspectionLoaderProvider = inspectionLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.scoreCalculatorProvider = scoreCalculatorProvider;
  }

  @Override
  public AdditionalDetailsPresenter get() {
    // Each call builds a new presenter; member injection runs after construction.
    AdditionalDetailsPresenter presenter = new AdditionalDetailsPresenter(contextProvider.get(),
        localeManagerProvider.get(), inspectionLoaderProvider.get(), imageLoaderProvider.get(),
        imageUploaderProvider.get(), fileStoreProvider.get(), scoreCalculatorProvider.get());
    // This call needs a finished instance, so it cannot come before the constructor; leaving it
    // out would leave the tracker, bus and translation store fields unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Does the same as the constructor with the same parameter order, but returns the object typed
   * as Factory for callers that only need that interface.
   */
  public static Factory<AdditionalDetailsPresenter> create(
      MembersInjector<AdditionalDetailsPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CarInspectionLoader> inspectionLoaderProvider,
      Provider<CarPartImageLoader> imageLoaderProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<OfflineFileStore> fileStoreProvider,
      Provider<ScoreCalculator> scoreCalculatorProvider) {
    return new AdditionalDetailsPresenter_Factory(membersInjector, contextProvider, localeManagerProvider,
        inspectionLoaderProvider, imageLoaderProvider, imageUploaderProvider, fileStoreProvider,
        scoreCalculatorProvider);
  }
}
