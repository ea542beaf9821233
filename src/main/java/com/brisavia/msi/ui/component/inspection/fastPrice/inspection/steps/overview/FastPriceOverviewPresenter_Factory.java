/*
 * Builds a FastPriceOverviewPresenter on request. get() takes one value from each of the nine
 * constructor providers and creates the presenter. It then passes the presenter to the members
 * injector to fill the base presenter fields. Because injection comes after construction, those
 * base fields are still unset while the constructor runs and must not be used there. Each get()
 * asks every provider again and returns a new presenter.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.OverviewLoader;
import com.brisavia.msi.k.inspection.ConditionDataLoader;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.RemoteUploader;
import com.brisavia.msi.k.repository.CarInspectionLoader;
import com.brisavia.msi.k.repository.ServiceRepository;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.k.repository.TireDataLoader;
import com.brisavia.msi.util.RxSchedulers;

import javax.inject.Provider;

public final class FastPriceOverviewPresenter_Factory implements Factory<FastPriceOverviewPresenter> {
    /**
     * Fills the fields the constructor does not take, after construction; see
     * FastPriceOverviewPresenter_MembersInjector.
     */
    private final MembersInjector<FastPriceOverviewPresenter> membersInjector;
    /**
     * One provider per constructor parameter, named after the parameter it feeds.
     */
    private final Provider<RxSchedulers> schedulerProvider;
    private final Provider<OverviewLoader> carDetailsUseCaseProvider;
    private final Provider<RemoteUploader> marketPriceUseCaseProvider;
    private final Provider<InspectionRepository2> inspectionSaverProvider;
    private final Provider<CarInspectionLoader> carInspectionLoaderProvider;
    private final Provider<ServiceRepository> serviceRepositoryProvider;
    private final Provider<TestDriveRepository> testDriveRepositoryProvider;
    private final Provider<TireDataLoader> tireDataLoaderProvider;
    private final Provider<ConditionDataLoader> dataStoreProvider;

    /**
     * Only stores the providers; nothing is fetched until get().
     */
    public FastPriceOverviewPresenter_Factory(
            MembersInjector<FastPriceOverviewPresenter> membersInjector,
            Provider<RxSchedulers> schedulerProvider,
            Provider<OverviewLoader> carDetailsUseCaseProvider,
            Provider<RemoteUploader> marketPriceUseCaseProvider,
            Provider<InspectionRepository2> inspectionSaverProvider,
            Provider<CarInspectionLoader> carInspectionLoaderProvider,
            Provider<ServiceRepository> serviceRepositoryProvider,
            Provider<TestDriveRepository> testDriveRepositoryProvider,
            Provider<TireDataLoader> tireDataLoaderProvider,
            Provider<ConditionDataLoader> dataStoreProvider) {
        this.membersInjector = membersInjector;
        this.schedulerProvider = schedulerProvider;
        this.carDetailsUseCaseProvider = carDetailsUseCaseProvider;
        this.marketPriceUseCaseProvider = marketPriceUseCaseProvider;
        this.inspectionSaverProvider = inspectionSaverProvider;
        this.carInspectionLoaderProvider = carInspectionLoaderProvider;
        this.serviceRepositoryProvider = serviceRepositoryProvider;
        this.testDriveRepositoryProvider = testDriveRepositoryProvider;
        this.tireDataLoaderProvider = tireDataLoaderProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    /**
     * Does the same as the constructor but returns the Factory interface type. The nine provider
     * types are all distinct, so passing them out of order fails to compile.
     */
    public static Factory<FastPriceOverviewPresenter> create(
            MembersInjector<FastPriceOverviewPresenter> membersInjector,
            Provider<RxSchedulers> schedulerProvider,
            Provider<OverviewLoader> carDetailsUseCaseProvider,
            Provider<RemoteUploader> marketPriceUseCaseProvider,
            Provider<InspectionRepository2> inspectionSaverProvider,
            Provider<CarInspectionLoader> carInspectionLoaderProvider,
            Provider<ServiceRepository> serviceRepositoryProvider,
            Provider<TestDriveRepository> testDriveRepositoryProvider,
            Provider<TireDataLoader> tireDataLoaderProvider,
            Provider<ConditionDataLoader> dataStoreProvider) {
        return new FastPriceOverviewPresenter_Factory(membersInjector,
                schedulerProvider,
                carDetailsUseCaseProvider,
                marketPriceUseCaseProvider,
                inspectionSaverProvider,
                carInspectionLoaderProvider,
                serviceRepositoryProvider,
                testDriveRepositoryProvider,
                tireDataLoaderProvider,
                dataStoreProvider);
    }

    @Override
    public FastPriceOverviewPresenter get() {
        // The argument order follows the presenter constructor: scheduler, details loader,
        // uploader, inspection saver, car inspection loader, service, test drive, tire data, data
        // store.
        FastPriceOverviewPresenter instance =
                new FastPriceOverviewPresenter(schedulerProvider.get(),
                        carDetailsUseCaseProvider.get(),
                        marketPriceUseCaseProvider.get(),
                        inspectionSaverProvider.get(),
                        carInspectionLoaderProvider.get(),
                        serviceRepositoryProvider.get(),
                        testDriveRepositoryProvider.get(),
                        tireDataLoaderProvider.get(),
                        dataStoreProvider.get());
        // Runs after the constructor; base fields such as the event tracker used in submit() are
        // only set here.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
