/*
 * Dagger factory that builds a SplashPresenter from ten providers, one per constructor argument,
 * then passes the new instance to a members injector for the fields it inherits from
 * BasePresenter. get() asks each provider again on every call, so every call returns a new
 * presenter, and each dependency is new or shared according to its provider's scope. create() is a
 * static shortcut to the constructor with the same argument order.
 */
package com.brisavia.msi.ui.component.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.fastprice2.BooleanPrefsAsync;
import com.brisavia.msi.fastprice2.CarInfoFetcher;
import com.brisavia.msi.fastprice2.DatabaseCleaner;
import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.SessionManager;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.repository.DamageRepository;
import com.brisavia.msi.k.repository.TestDriveQuestionsLoader;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {

  /**
   * Runs after construction to fill fields the constructor does not take;
   * SplashPresenter_MembersInjector sets the event tracker, event bus and translation store.
   */
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<CarInfoFetcher> carInfoFetcherProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<UserProfileService> userProfileServiceProvider;
  private final Provider<BooleanPrefsAsync> booleanPrefsAsyncProvider;
  /**
   * Supplies the constructor parameter named stockNumberRepository, which SplashPresenter uses to
   * load a car by stock number.
   */
  private final Provider<InspectionRepository2> inspectionRepositoryProvider;
  private final Provider<DamageRepository> damageRepositoryProvider;
  private final Provider<DatabaseCleaner> databaseCleanerProvider;
  private final Provider<InspectionUploader> inspectionUploaderProvider;
  private final Provider<TestDriveQuestionsLoader> testDriveQuestionsLoaderProvider;
  /**
   * Passed as the constructor's analytics argument; the members injector sets an EventTracker as
   * well, from its own provider.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Provider order matches the constructor's parameter order.
   */
  public SplashPresenter_Factory(MembersInjector<SplashPresenter> membersInjector,
      Provider<CarInfoFetcher> carInfoFetcherProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<BooleanPrefsAsync> booleanPrefsAsyncProvider,
      Provider<InspectionRepository2> inspectionRepositoryProvider,
      Provider<DamageRepository> damageRepositoryProvider,
      Provider<DatabaseCleaner> databaseCleanerProvider,
      Provider<InspectionUploader> inspectionUploaderProvider,
      Provider<TestDriveQuestionsLoader> testDriveQuestionsLoaderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.membersInjector = membersInjector;
    this.carInfoFetcherProvider = carInfoFetcherProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.booleanPrefsAsyncProvider = booleanPrefsAsyncProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.damageRepositoryProvider = damageRepositoryProvider;
    this.databaseCleanerProvider = databaseCleanerProvider;
    this.inspectionUploaderProvider = inspectionUploaderProvider;
    this.testDriveQuestionsLoaderProvider = testDriveQuestionsLoaderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are positional, but all ten parameter types differ, so putting providers in the
    // wrong order would not compile.
    SplashPresenter presenter =
        new SplashPresenter(
            carInfoFetcherProvider.get(),
            sessionManagerProvider.get(),
            userProfileServiceProvider.get(),
            booleanPrefsAsyncProvider.get(),
            inspectionRepositoryProvider.get(),
            damageRepositoryProvider.get(),
            databaseCleanerProvider.get(),
            inspectionUploaderProvider.get(),
            testDriveQuestionsLoaderProvider.get(),
            eventTrackerProvider.get());
    // Injection runs after the constructor returns, so the injected base fields are still unset
    // while the constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Takes the same parameters in the same order as the constructor: membersInjector first, then
   * the ten constructor providers.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<CarInfoFetcher> carInfoFetcherProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<BooleanPrefsAsync> booleanPrefsAsyncProvider,
      Provider<InspectionRepository2> inspectionRepositoryProvider,
      Provider<DamageRepository> damageRepositoryProvider,
      Provider<DatabaseCleaner> databaseCleanerProvider,
      Provider<InspectionUploader> inspectionUploaderProvider,
      Provider<TestDriveQuestionsLoader> testDriveQuestionsLoaderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SplashPresenter_Factory(
        membersInjector,
        carInfoFetcherProvider,
        sessionManagerProvider,
        userProfileServiceProvider,
        booleanPrefsAsyncProvider,
        inspectionRepositoryProvider,
        damageRepositoryProvider,
        databaseCleanerProvider,
        inspectionUploaderProvider,
        testDriveQuestionsLoaderProvider,
        eventTrackerProvider);
  }
}
