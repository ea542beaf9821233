/*
 * Drives the fast-price overview. onRestoreState reads the vehicle and fast-price result, shows
 * the title and loads the detail rows. submit() uploads the inspection, fetches the stored copy,
 * saves it through several repositories, looks up its eligibility and shows the market-price
 * panel. Async results reach the view only while started is set, so results that arrive after the
 * screen stops are dropped. A successful submit sets submitted and submittedInspection, which
 * change what exit() and openCarOverview() do.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview;

import android.os.Bundle;
import android.util.Pair;

import com.brisavia.msi.fastprice2.OverviewLoader;
import com.brisavia.msi.k.inspection.ConditionDataLoader;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.RemoteUploader;
import com.brisavia.msi.k.repository.CarInspectionLoader;
import com.brisavia.msi.k.repository.ServiceRepository;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.k.repository.TireDataLoader;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.flag.BooleanParcelable;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.Logger;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.Observable;

public class FastPriceOverviewPresenter extends BasePresenter<FastPriceOverviewView> {
    private final RxSchedulers scheduler;
    private final OverviewLoader carDetailsUseCase;
    private final RemoteUploader marketPriceUseCase;
    private final InspectionRepository2 inspectionSaver;
    private final CarInspectionLoader carInspectionLoader;
    private final ServiceRepository serviceRepository;
    private final TestDriveRepository testDriveRepository;
    private final TireDataLoader tireDataLoader;
    private final ConditionDataLoader dataStore;
    private Vehicle carInfo;
    private FastPriceResult fastPriceInspection;
    private boolean submitted;
    private CarCard submittedInspection;

    FastPriceOverviewPresenter(RxSchedulers scheduler, OverviewLoader carDetailsUseCase, RemoteUploader marketPriceUseCase,
            InspectionRepository2 inspectionSaver, CarInspectionLoader carInspectionLoader, ServiceRepository serviceRepository,
            TestDriveRepository testDriveRepository, TireDataLoader tireDataLoader, ConditionDataLoader dataStore) {
        this.scheduler = scheduler;
        this.carDetailsUseCase = carDetailsUseCase;
        this.marketPriceUseCase = marketPriceUseCase;
        this.inspectionSaver = inspectionSaver;
        this.carInspectionLoader = carInspectionLoader;
        this.serviceRepository = serviceRepository;
        this.testDriveRepository = testDriveRepository;
        this.tireDataLoader = tireDataLoader;
        this.dataStore = dataStore;
    }

    /**
     * Both keys must be present, as FastPriceOverviewActivity.start() writes them; otherwise this
     * throws before either field is set. The title needs only carInfo, so it is shown before the
     * details load.
     */
    @Override public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        if (bundle == null || !bundle.containsKey("carInfo") || !bundle.containsKey("fast_price_inspection")) {
            throw new IllegalArgumentException("You should pass car info and fastPriceInspection here!");
        }
        carInfo = bundle.getParcelable("carInfo");
        fastPriceInspection = bundle.getParcelable("fast_price_inspection");
        showTitle();
        loadCarDetails();
    }

    /**
     * After a successful submit, leaving goes to the home screen; before that, the base exit
     * applies.
     */
    @Override public void exit() {
        if (submitted) {
            view.openHome();
        } else {
            super.exit();
        }
    }

    /**
     * Makes six save calls in sequence; an exception from any of them, thrown inside the flatMap,
     * fails the submit chain and reaches its error handler. The colour is read once and passed
     * with the status reason to the test drive repository.
     */
    private CarCard persistInspection(CarCard carCard) {
        String color = carCard.getColor();
        inspectionSaver.saveInspection(carCard);
        inspectionSaver.storeInspection(carCard);
        carInspectionLoader.saveCarInspection(carCard);
        serviceRepository.saveServiceFromInspection(carCard);
        testDriveRepository.saveTestDriveComment(color, carCard.getStatusReason());
        tireDataLoader.saveTiresForCar(carCard);
        return carCard;
    }

    /**
     * Errors are only logged, so a failed load leaves the list empty with no message shown.
     */
    private void loadCarDetails() {
        subscriptions.add(carDetailsUseCase
                .buildFastPriceOverview(carInfo, fastPriceInspection)
                .toObservable()
                .compose(scheduler.applyIo())
                .subscribe(data -> {
                    if (started.get()) {
                        view.showCarDetails(data);
                    }
                }, throwable -> Logger.errorWithThrowable(throwable.getMessage(), throwable)));
    }

    private void showTitle() {
        String shortName = carInfo.getShortName();
        // An empty short name is shown as -.
        view.showCarTitle(StringUtils.isEmpty(shortName) ? "-" : shortName);
    }

    void openCarOverview() {
        view.openCarOverview(submittedInspection);
    }

    /**
     * The submit button stays disabled until a result arrives while the screen is started, so a
     * second submit cannot overlap the first.
     */
    void submit() {
        eventTracker.trackEvent("FastPriceSubmit");
        view.showMessage(null);
        view.setSubmitEnabled(false);

        subscriptions.add(
                marketPriceUseCase.submitInspection(carInfo, fastPriceInspection)
                        .flatMap(inspectionSaver::fetchInspectionRx)
                        .flatMap(inspection -> {
                            persistInspection(inspection);
                            return Observable.just(inspection);
                        })
                        .flatMap(carInspection -> dataStore.observeData(carInspection.getColor())
                                .onErrorReturn(vin -> new BooleanParcelable(null))
                                .flatMap(eligibility -> Observable.just(Pair.create(carInspection, eligibility)))
                        )
                        .compose(scheduler.applyIo())
                        .subscribe(carInspectionEligibility -> {
                            // Dropped if the screen has stopped; submitted and submittedInspection
                            // are then not set either.
                            if (!started.get()) return;
                            view.clearMessage();
                            view.setSubmitEnabled(true);
                            submittedInspection = carInspectionEligibility.first;
                            submitted = true;

                            // There are three cases. True shows the market-price title and the
                            // eligible text. False shows the not-eligible title and the
                            // not-eligible text. Null shows the market-price title with no
                            // eligibility text. For example, false gives
                            // MSI_IPEligibility_NotEligible_ScreenTitle and
                            // MSI_NewZRT_A1MarketPrice_IPNotEligibile_Text.
                            Boolean isEligible = carInspectionEligibility.second.getFlag();
                            String titleKHey = "MSI_NewZRT_A1MarketPrice_ScreenName";
                            if (isEligible != null) {
                                view.showMarketPriceScreen(isEligible ? titleKHey : "MSI_IPEligibility_NotEligible_ScreenTitle");
                                view.showMarketPriceIp(isEligible ? "MSI_NewZRT_A1MarketPrice_IPEligibile_Text"
                                        : "MSI_NewZRT_A1MarketPrice_IPNotEligibile_Text");
                            } else {
                                view.showMarketPriceScreen(titleKHey);
                            }
                        }, throwable -> {
                            if (throwable == null) return;
                            if (started.get()) {
                                view.clearMessage();
                                view.setSubmitEnabled(true);
                                view.showError("MSI_Global_UnknownError");
                            }

                            // Logged even when the screen has stopped and the view was left
                            // untouched.
                            Logger.errorWithThrowable(throwable.getMessage(), throwable);
                        })

        );
    }
}
