/*
 * Drives a car-inspection overview screen for one CarCard restored from a Bundle. The presenter
 * binds per-section progress and check marks, counts damage images still to upload and uploads
 * them in the background, and runs the submission chain: loadPrices uploads the card,
 * priceCallback updates its status, submitListener reloads it remotely, and saveListener copies
 * the server result back. Tab taps store a code in pendingAction and call proceed, which either
 * opens the tab at once or first runs refresh to fetch and save the card. The card, the upload
 * counters and the loading flag are shared by all methods and callbacks, and most callbacks return
 * early unless started is set.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.os.Bundle;
import android.util.Pair;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.fastprice2.FlagChecker;
import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OverviewLoader;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.k.inspection.CarPartsLoader;
import com.brisavia.msi.k.inspection.CustomAuctionGroupsUseCase;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUploader;
import com.brisavia.msi.k.inspection.ResourceLoader;
import com.brisavia.msi.k.repository.CarInspectionLoader;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.k.repository.ServiceRepository;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.k.repository.TireDataLoader;
import com.brisavia.msi.testdata.InspectionSeeder;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.data.local.db.cardetails.contract.ListDataView;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.RetryWithDelay;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class CarOverviewPresenter extends BasePresenter<CarOverviewView> implements ConnectionChangeListener {

    private final OverviewLoader overviewRepository;
    private final CarPartImageLoader carPartImageLoader;
    private final InspectionRepository2 inspectionRepository;
    private final CarInspectionLoader localStore;
    private final ServiceRepository serviceRepository;
    private final TestDriveRepository testDriveRepository;
    private final TireDataLoader tireDataLoader;
    private final UserProfileService userProfileService;
    private final CarPartsLoader carPartsLoader;
    private final ResourceLoader resourceLoader;
    private final InspectionSeeder inspectionSeeder;
    private final InspectionUploader inspectionUploader;
    private final InspectionUpdater inspectionUpdater;
    private final RetryWithDelay retryPolicy;
    private final LocaleManager localeManager;
    private final RxSchedulers schedulerProvider;
    private final ImageUploader imageUploader;
    private final ScoreCalculator scoreCalculator;
    private final CustomAuctionGroupsUseCase auctionGroupRepository;
    private final FlagChecker flagChecker;

    /**
     * Set true when refresh starts and cleared only when its result or error arrives while
     * started; proceed reads it so that a second tap does not start a second fetch.
     */
    private AtomicBoolean loading;

    /**
     * The card every method and callback reads and mutates in place; almost all methods
     * dereference it without a null check, so they need a card to have been restored first.
     */
    private CarCard inspection = null;
    /**
     * Size of the last damage list received by damagesListener; it is the maximum of the picture
     * upload bar.
     */
    private int totalSubParts = 0;
    /**
     * Damage entries still waiting for their image upload; each successful upload lowers it by
     * one. Example: 8 parts with 3 pending shows progress 5 of 8, and one success makes it 6 of 8.
     */
    private int pendingCount = 0;
    /**
     * The running upload stream; each new damage list disposes it and starts a new one, so only
     * one stream is live at a time.
     */
    private io.reactivex.disposables.Disposable uploads;
    /**
     * Tab action codes: -1 means none queued; 0 test drive, 1 details, 2 pictures, 3 damages, 4
     * tires, 5 service. setActionsEnabled and dispatchAction must use the same numbers.
     */
    private int pendingAction;
    /**
     * True while the submission overlay is shown after the overview loads; exit uses it to close
     * the overlay before leaving the screen.
     */
    private boolean refreshPending;
    /**
     * Whether any enabled pricing setting is of a type other than NON_DM, as found by the last
     * refreshListener run; priceCallback uses it to pick the status action, and it stays false
     * until loadSubmitted has run.
     */
    private boolean dmInvolved;

    public CarOverviewPresenter(RxSchedulers schedulerProvider, FlagChecker flagChecker,
                                InspectionRepository2 inspectionRepository, CarInspectionLoader localStore,
                                ServiceRepository serviceRepository, TestDriveRepository testDriveRepository,
                                TireDataLoader tireDataLoader, ResourceLoader resourceLoader,
                                InspectionUploader inspectionUploader, CarPartImageLoader carPartImageLoader,
                                InspectionUpdater inspectionUpdater, ImageUploader imageUploader,
                                ScoreCalculator scoreCalculator, LocaleManager localeManager,
                                OverviewLoader overviewRepository, InspectionSeeder inspectionSeeder,
                                UserProfileService userProfileService, RetryWithDelay retryPolicy,
                                CarPartsLoader carPartsLoader, CustomAuctionGroupsUseCase auctionGroupRepository) {
        this.schedulerProvider = schedulerProvider;
        this.flagChecker = flagChecker;
        this.inspectionRepository = inspectionRepository;
        this.localStore = localStore;
        this.serviceRepository = serviceRepository;
        this.testDriveRepository = testDriveRepository;
        this.tireDataLoader = tireDataLoader;
        this.resourceLoader = resourceLoader;
        this.inspectionUploader = inspectionUploader;
        this.carPartImageLoader = carPartImageLoader;
        this.inspectionUpdater = inspectionUpdater;
        this.imageUploader = imageUploader;
        this.scoreCalculator = scoreCalculator;
        this.localeManager = localeManager;
        this.overviewRepository = overviewRepository;
        this.inspectionSeeder = inspectionSeeder;
        this.userProfileService = userProfileService;
        this.retryPolicy = retryPolicy;
        this.carPartsLoader = carPartsLoader;
        this.auctionGroupRepository = auctionGroupRepository;

        // No tab is queued at first, so a refresh result arriving before any tap dispatches
        // nothing.
        pendingAction = -1;
    }

    /**
     * Order matters: when the card opens read-only, or its status cannot be shown here, the method
     * returns before the accept text and the network observer are set up. loading is created here,
     * so proceed, refresh and isLoading must not be called before onRestoreState.
     */
    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        loading = new AtomicBoolean(false);

        // Without an "inspection" key the card stays null, and only the accept text and network
        // observer are set up.
        if (bundle != null && bundle.containsKey("inspection")) {
            inspection = bundle.getParcelable("inspection");
            final boolean comingFromHome = bundle.getBoolean("comingFromHome");

            if (inspection != null) {
                // The summary, progress and image fetch run before the status checks, so they
                // appear even when the method then returns early.
                loadInspection();
                view.setRejectionReasonVisible(inspection.resolveStatus() == CarCardStatus.VERIFICATION_FAILED);

                if (isEditable()) {
                    view.showProgress();
                    view.showNoNetworkMessage();
                    return;
                }

                if (!isStatusVisible(inspection.resolveStatus())) {
                    view.showDocuments(inspection);
                    return;
                }

                // Coming from the home screen also reloads the local copy; fetchListener merges
                // its counters and then calls refresh.
                if (comingFromHome) {
                    inspectionRepository.loadLocalInspection(inspection.getColor(), fetchListener);
                }
            }
        }

        showAcceptText();
        observeNetwork();
    }

    @Override
    public void onConnectionChanged() {
        // Requires a restored card, because isEditable reads it; for cards isEditable accepts, no
        // images are refetched.
        if (isEditable()) {
            return;
        }

        // A reconnect refetches damage images, and damagesListener then recounts pending uploads
        // and restarts the upload stream.
        carPartImageLoader.fetchImages(inspection.getColor(), damagesListener);
    }

    @Override
    public void goBack() {
        view.showDocuments(inspection);
    }

    @Override
    public void exit() {
        // The first exit while the overlay is up only hides it and calls setSubmitInvisible(true);
        // a second exit leaves the screen.
        if (refreshPending) {
            refreshPending = false;
            view.setSubmitInvisible(true);
            view.setSubmissionOverlayVisible(false);
            return;
        }

        view.showDocuments(inspection);
    }

    /**
     * Only forwards to setRefreshEnabled; the loading flag used by proceed is not touched.
     */
    void setLoading(boolean value) {
        view.setRefreshEnabled(value);
    }

    void openPurchase() {
        view.showInspection(inspection, PricingType.PURCHASE);
    }

    void showHelp() {
        view.showEmptyState();
    }

    void observeDocuments() {
        // Does nothing without a card; on success documentListener hides the content, and on
        // failure it shows the API error.
        if (inspection != null) {
            resourceLoader.deleteInspection(inspection.getColor(), documentListener);
        }
    }

    /**
     * Unlike onRestoreState, this does not check ownership and does not set the
     * verification-failed banner.
     */
    void restoreState(Bundle state) {
        if (state != null && state.containsKey("inspection")) {
            inspection = state.getParcelable("inspection");

            if (inspection != null) {
                final CarCardStatus status = inspection.resolveStatus();
                if (!isStatusVisible(status)) {
                    view.showDocuments(inspection);
                    return;
                }

                loadInspection();
            }
        }
    }

    /**
     * Custom auction groups load through the IO schedulers; refresh is re-enabled on both success
     * and failure.
     */
    public void showCustomAuction() {
        view.clearList();
        view.setRefreshEnabled(false);

        subscriptions.add(auctionGroupRepository.loadCustomAuctionGroups()
                .compose(schedulerProvider.applyIo())
                .subscribe(customAuctionGroups -> {
                    view.setRefreshEnabled(true);
                    view.refresh();

                    // An empty group list shows an error key instead of opening the custom-auction
                    // screen with no items.
                    if (customAuctionGroups.isEmpty()) {
                        view.showMessage("MSI_Custom_Auction_Groups_Not_Set_Error");
                    } else {
                        view.showInspectionWithItems(inspection, PricingType.CUSTOM_AUCTION, customAuctionGroups);
                    }
                }, throwable -> {
                    view.setRefreshEnabled(true);
                    view.refresh();
                    handleError(throwable, (ErrorDisplay) view);
                }));
    }

    void openAuctionTracks() {
        view.showInspection(inspection, PricingType.CUSTOM_AUCTION_TRACKS);
    }

    void submitInspection() {
        // The analytics event is sent before the upload chain starts in loadPrices.
        trackSubmission();
        loadPrices();
    }

    void showDetails() {
        view.showOffer(inspection);
    }

    void showTermsBody() {
        view.showTitle(localeManager.resolveLocalizedString("MSI_Settings_Terms_Body"));
    }

    void openMenu() {
        view.onPhotosLoaded();
    }

    void onPurchaseTab() {
        // Code 5 makes dispatchAction stop the service indicator and call showBid.
        pendingAction = 5;
        proceed();
    }

    void onPurchaseRequest() {
        // Code 3 makes dispatchAction stop the damages indicator and call showVehicle.
        pendingAction = 3;
        proceed();
    }

    void onCarSubmission() {
        // Code 2 makes dispatchAction stop the pictures indicator and call showStatus.
        pendingAction = 2;
        proceed();
    }

    void onAuction() {
        // Code 1 makes dispatchAction stop the details indicator and call showEquipment.
        pendingAction = 1;
        proceed();
    }

    void onSelectTab0() {
        // Code 0 makes dispatchAction stop the test-drive indicator and call showPrice.
        pendingAction = 0;
        proceed();
    }

    void onSelectTab4() {
        // Code 4 makes dispatchAction hide the progress view and call showTires.
        pendingAction = 4;
        proceed();
    }

    private String translate(String key) {
        return getTranslationStore().readTranslation(key);
    }

    void onEditStart() {
        // Clears refreshPending and hides the overlay before opening the expected-price screen.
        setRefreshing(false);
        view.openExpectedPrice(inspection);
    }

    private boolean isFullyPriced() {
        // True only with no uploads pending and all seven counters at exactly 100. Example:
        // pendingCount 0 and photoCount 99 gives false, and a negative pendingCount also counts as
        // nothing pending.
        return pendingCount <= 0 && (inspection.getMatchingItems() == 100 &&
                inspection.getPhotoCount() == 100 &&
                inspection.getDoneCount() == 100 &&
                inspection.getDamageCount() == 100 &&
                inspection.getMissingCount() == 100 &&
                inspection.getValidItemCount() == 100 &&
                inspection.getTotalItems() == 100);
    }

    void observeStatus() {
        // The queued tab is cleared first, so the refresh that fetchListener starts after seeding
        // opens no stale tab.
        pendingAction = -1;
        inspectionSeeder.seedInspection(inspection.getColor(), seedCallback);
    }

    void onBack() {
        dispatchAction();
    }

    void loadSubmitted() {
        // Hides submit and clears the specs, then loads the profile; refreshListener goes on to
        // fetch car parts, set the pricing buttons and load the fast-price overview.
        clearStatus();
        userProfileService.loadProfile(refreshListener);
    }

    private void trackSubmission() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setAction("Submit");
        event.setCategory("UserEvent");
        event.setLabel("not_dm_submission");

        eventTracker.sendEvent(event);
    }

    private void onSubPartSaved(boolean success) {
        // A false result leaves the count unchanged, so submit stays off until every pending image
        // is saved; the card's error count is kept equal to pendingCount.
        if (success) {
            pendingCount--;
            inspection.setErrorCount(pendingCount);
            updateProgress();
        }
    }

    private void trackCarSubmit() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setAction("CarSubmit");
        event.setCategory("UserEvent");
        event.setLabel(inspection.getColor());

        eventTracker.sendEvent(event);
    }

    private void setRefreshing(boolean visible) {
        refreshPending = visible;
        view.setSubmissionOverlayVisible(visible);
    }

    /**
     * Used when no approved pricing exists: only the no-DM submit stays visible, and every pricing
     * button is hidden or disabled.
     */
    private void resetFlags() {
        view.setNoDmSubmitVisible(true);
        view.setGetOfferVisible(false);
        view.setCustomAuctionTracksVisible(false);
        view.setPurchaseVisible(false);
        view.setButtonEnabled(false);
        view.setCustomAuctionVisible(false);
    }

    private boolean hasApprovedPricing(List<PricingSetting> settings) {
        // Returns on the first enabled setting whose type is not NON_DM; an empty list gives
        // false. Example: [NON_DM enabled, PURCHASE disabled] gives false.
        for (PricingSetting setting : settings) {
            final boolean enabled = setting.getEnabled();
            final boolean dm = (setting.getType() != PricingType.NON_DM);

            if (enabled && dm) {
                return true;
            }
        }

        return false;
    }

    private void updateFlags(boolean dm, List<PricingSetting> settings) {
        // The caller passes !dmInvolved, so dm here is true when no approved pricing was found.
        if (dm) {
            resetFlags();
        } else {
            view.setNoDmSubmitVisible(false);

            // Each setting toggles its own control; a later setting of the same type overrides an
            // earlier one, and NON_DM or any unlisted type changes nothing.
            for (PricingSetting setting : settings) {
                final PricingType type = setting.getType();
                final boolean enabled = setting.getEnabled();

                switch (type) {
                    case PURCHASE:
                        view.setPurchaseVisible(enabled);
                        break;
                    case PRICING:
                        view.setGetOfferVisible(enabled);
                        break;
                    case CUSTOM_AUCTION_TRACKS:
                        view.setCustomAuctionTracksVisible(enabled);
                        break;
                    case AUCTION:
                        view.setButtonEnabled(enabled);
                        break;
                    case CUSTOM_AUCTION:
                        view.setCustomAuctionVisible(enabled);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    void setActionsEnabled(boolean enabled) {
        // Turns the loading indicator of the queued tab on or off; -1 or an unknown code does
        // nothing, and code 4 uses setProgressVisible.
        switch (pendingAction) {
            case 0:
                view.setTestDriveLoading(enabled);
                break;
            case 1:
                view.setDetailsLoading(enabled);
                break;
            case 2:
                view.setPicturesLoading(enabled);
                break;
            case 3:
                view.setDamagesLoading(enabled);
                break;
            case 4:
                view.setProgressVisible(enabled);
                break;
            case 5:
                view.setServiceLoading(enabled);
                break;
            default:
                break;
        }
    }

    void unobserveNetwork() {
        // dialogListener then hides progress on completion or shows the returned message, in both
        // cases only while started.
        flagChecker.checkAsync(dialogListener);
    }

    void dispatchAction() {
        // The card is marked fast-price confirmed and saved before the tab opens. pendingAction is
        // not reset here; refresh resets it after dispatching.
        markDownloaded();

        switch (pendingAction) {
            case 0:
                view.setTestDriveLoading(false);
                view.showPrice(inspection);
                break;
            case 1:
                view.setDetailsLoading(false);
                view.showEquipment(inspection);
                break;
            case 2:
                view.setPicturesLoading(false);
                view.showStatus(inspection);
                break;
            case 3:
                view.setDamagesLoading(false);
                view.showVehicle(inspection);
                break;
            case 4:
                view.setProgressVisible(false);
                view.showTires(inspection);
                break;
            case 5:
                view.setServiceLoading(false);
                view.showBid(inspection);
                break;
            default:
                break;
        }
    }

    private void proceed() {
        // A tab opens at once unless the card is in fast-price status, not finished and not
        // confirmed. Example: fast-price, unfinished, unconfirmed and not loading leads to
        // refresh, which dispatches on success.
        final boolean enabled = !inspection.isFastPriceStatus() ||
                inspection.getFinished() ||
                inspection.getFastPriceConfirmed();

        if (enabled) {
            dispatchAction();
        } else if (!isLoading()) {
            refresh();
        } else if (!inspection.getFinished()) {
            setActionsEnabled(true);
        }
    }

    boolean isLoading() {
        return loading.get();
    }

    void refresh() {
        loading.set(true);

        subscriptions.add(inspectionRepository.fetchInspectionRx(inspection.getColor())
                .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<CarCard, io.reactivex.ObservableSource>) response -> {
                    saveInspection(response);
                    return io.reactivex.Observable.just(response);
                })
                .compose(schedulerProvider.applyIo())
                .subscribe(response -> {
                    // When the screen has stopped, the result is dropped and loading stays true.
                    if (!started.get()) {
                        return;
                    }

                    loading.set(false);

                    // The queued tab is opened, then cleared so that later refreshes do not reopen
                    // it.
                    if (pendingAction != -1) {
                        dispatchAction();
                        pendingAction = -1;
                    }
                }, error -> {
                    if (!started.get()) {
                        return;
                    }

                    loading.set(false);

                    // On failure the tab's indicator is stopped and the content shown, but the
                    // code stays queued, so the next successful refresh still opens that tab.
                    if (!inspection.getFinished() && pendingAction != -1) {
                        setActionsEnabled(false);
                        view.showContent();
                    }
                }));
    }

    private void saveInspection(CarCard loaded) {
        final String vin = loaded.getColor();

        // The fetched copy keeps the current card's confirmation flag and is saved as finished;
        // the in-memory card itself is not replaced here.
        loaded.setFastPriceConfirmed(inspection.getFastPriceConfirmed());
        loaded.setFinished(true);
        inspectionRepository.saveInspectionWithFlag(loaded, false);
        inspectionRepository.storeInspectionWithFlag(loaded, false);
        localStore.storeCarInspection(loaded, false);
        // The test-drive comment is stored from the fetched card's status reason, keyed by the
        // same color value used as the card id elsewhere.
        testDriveRepository.saveTestDriveCommentWithFlag(vin, loaded.getStatusReason(), false);
        serviceRepository.saveServiceFromInspection(loaded);
        tireDataLoader.saveTiresForCar(loaded);
    }

    private void loadInspection() {
        // The overall score is stored as the completion percent before the summary is shown, so
        // the summary reads the new value.
        final int progress = scoreCalculator.calculateOverallScore(inspection);
        inspection.setCompletionPercent(progress);

        view.showSummary(inspection);
        bindInspection();

        carPartImageLoader.fetchImages(inspection.getColor(), damagesListener);
    }

    private void bindInspection() {
        // Maps each counter to a section: group score to details, missingCount to pictures,
        // inspectionProgress to damages, validItemCount to tires, totalItems to service and
        // matchingItems to the drive test, and finally recomputes submit.
        updateCheckProgress(scoreCalculator.calculateGroupScore(inspection));
        updateQuoteProgress(inspection.getMissingCount());
        showCount(inspection.getInspectionProgress());
        updateProgressBar(inspection.getValidItemCount());
        updateDamageProgress(inspection.getTotalItems());
        updatePriceProgress(inspection.getMatchingItems());
        updateSubmitButton(isFullyPriced());
    }

    private void markDownloaded() {
        // Saves only on the first change from unconfirmed to confirmed, so repeated dispatches do
        // not write again.
        if (!inspection.getFastPriceConfirmed()) {
            inspection.setFastPriceConfirmed(true);
            inspectionRepository.saveInspection(inspection);
        }
    }

    private void showCount(int value) {
        view.setDamagesVisible(true);
        view.setDamagesProgress(value);
    }

    private void hideProgress() {
        view.clearMessage();
        // Re-enables submit, subject to the verification-failed rule in updateSubmitButton.
        updateSubmitButton(true);
    }

    private void clearStatus() {
        updateSubmitButton(false);
        view.showSpecs(null);
    }

    // A failed verification only allows submitting again when the inspection is editable
    private void updateSubmitButton(boolean enabled) {
        // Example: status VERIFICATION_FAILED, enabled true and editable false gives false; any
        // other status passes enabled through unchanged.
        final boolean value = inspection.resolveStatus() == CarCardStatus.VERIFICATION_FAILED
                ? enabled & inspection.getEditable()
                : enabled;
        view.setSubmitVisible(value);
    }

    private void updateCheckProgress(int percent) {
        // Only exactly 100 shows the check mark; any other value, for example 85, shows the status
        // view with 85.
        if (percent == 100) {
            view.setDetailsCheckVisible(true);
            view.setDetailsStatusVisible(false);
        } else {
            view.setDetailsCheckVisible(false);
            view.setDetailsStatusVisible(true);
            view.setDetailsProgress(percent);
        }
    }

    private void updateProgress() {
        // The bar is hidden once nothing is pending. Example: total 8 and pending 3 gives max 8
        // and progress 5.
        view.setPictureUploadVisible(pendingCount > 0);
        view.setPictureUploadMax(totalSubParts);
        view.setPictureUploadProgress(totalSubParts - pendingCount);
        updateSubmitButton(isFullyPriced());
    }

    private void updateQuoteProgress(int value) {
        // Same check-or-progress rule for the pictures section, driven by missingCount.
        if (value == 100) {
            view.setPicturesCheckVisible(true);
            view.setPicturesStatusVisible(false);
        } else {
            view.setPicturesCheckVisible(false);
            view.setPicturesStatusVisible(true);
            view.setPicturesProgress(value);
        }
    }

    private void updatePriceProgress(int value) {
        // Drive-test section: at 100 the alternate check view is shown and the regular one hidden.
        if (value == 100) {
            view.setDriveTestCheckVisibleAlt(true);
            view.setDriveTestCheckVisible(false);
        } else {
            view.setDriveTestCheckVisibleAlt(false);
            view.setDriveTestCheckVisible(true);
            view.setDriveTestProgress(value);
        }
    }

    private void updateProgressBar(int value) {
        // Tires section: at 100 setLoading(true) is called and the status hidden; otherwise the
        // value is shown as tire progress.
        if (value == 100) {
            view.setLoading(true);
            view.setTiresStatusVisible(false);
        } else {
            view.setLoading(false);
            view.setTiresStatusVisible(true);
            view.setTiresProgress(value);
        }
    }

    private void updateDamageProgress(int value) {
        // Service section, driven by totalItems, with the same check-or-progress rule.
        if (value == 100) {
            view.setServiceCheckVisible(true);
            view.setServiceStatusVisible(false);
        } else {
            view.setServiceCheckVisible(false);
            view.setServiceStatusVisible(true);
            view.setServiceProgress(value);
        }
    }

    private void showAcceptText() {
        final String textAccept = translate("MSI_SubmissionOverview_Accept");
        final String textSp = translate("MSI_SubmissionOverview_StandartProcess");
        // Computes the character spans of the two inserted texts for the view. Example: "Read %SP%
        // and %TC%" with "standard" and "terms" gives SP span 5 to 13 and TC span 18 to 23 in
        // "Read standard and terms".
        final int startSp = textAccept.indexOf("%SP%");
        final int endSp = startSp + textSp.length();
        final String resultText = textAccept.replaceFirst("%SP%", textSp);
        final String textTC = translate("MSI_SubmissionOverview_TC");
        // The TC span is searched after the SP substitution, so its offsets already include the
        // inserted SP text.
        final int startTC = resultText.indexOf("%TC%");
        final int endTC = startTC + textTC.length();
        final String result = resultText.replace("%TC%", textTC);

        view.showImage(result, startSp, endSp, startTC, endTC);
    }

    /**
     * True when the card belongs to a different user and its status is one of the five overview
     * statuses. onRestoreState then shows the card read-only, and network changes do not refetch
     * images.
     */
    private boolean isEditable() {
        final CarCardStatus status = inspection.resolveStatus();

        return !inspectionRepository.isCurrentUser(inspection.getReferenceNumber())
                && (status == CarCardStatus.FAST_PRICE_PENDING
                || status == CarCardStatus.FAST_PRICE_GIVEN
                || status == CarCardStatus.INCOMPLETE
                || status == CarCardStatus.COMPLETE
                || status == CarCardStatus.VERIFICATION_FAILED);
    }

    private boolean isStatusVisible(CarCardStatus status) {
        // Lists the same five statuses as isEditable; any other status sends onRestoreState and
        // restoreState to the documents screen.
        return status == CarCardStatus.INCOMPLETE ||
                status == CarCardStatus.COMPLETE ||
                status == CarCardStatus.VERIFICATION_FAILED ||
                status == CarCardStatus.FAST_PRICE_PENDING ||
                status == CarCardStatus.FAST_PRICE_GIVEN;
    }

    private void observeNetwork() {
        // networkListener shows the error view when the fetched flag is true and the screen is
        // started.
        flagChecker.fetchFlag(networkListener);
    }

    /**
     * The callback shape dialogListener implements for flagChecker.checkAsync.
     */
    public interface OverviewListener {
        void onComplete();

        void onMessage(String value);
    }

    private final FlagChecker.BooleanCallback networkListener = (enabled) -> {
        if (!started.get()) {
            return;
        }

        if (enabled) {
            view.showError();
        }
    };

    private final OverviewListener dialogListener = new OverviewListener() {
        @Override
        public void onComplete() {
            if (!started.get()) {
                return;
            }

            view.hideProgress();
        }

        @Override
        public void onMessage(String value) {
            if (!started.get()) {
                return;
            }

            view.showMessage(value);
        }
    };

    private final ListDataView damagesListener = new ListDataView() {
        @Override
        public void showItems(List<?> data) {
            // Both counters are rebuilt from scratch on every list. An entry counts as pending
            // when its count is null, it is not enabled and it has a non-empty description.
            pendingCount = 0;
            final List<DamageCarPart> fileList = new ArrayList<>();

            for (final DamageCarPart damage : (List<DamageCarPart>) data) {
                if (damage.getCount() == null && !damage.getEnabled() && !StringUtils.isEmpty(damage.getDescription())) {
                    pendingCount++;
                    fileList.add(damage);
                }
            }

            inspection.setErrorCount(pendingCount);
            totalSubParts = data.size();
            inspection.setWarningCount(totalSubParts);

            // The previous stream is disposed so that uploads for an older list cannot lower the
            // new pendingCount.
            if (uploads != null) {
                uploads.dispose();
            }
            uploads = io.reactivex.Flowable.fromIterable(fileList)
                    .flatMap(item -> {
                        final CarPart part = item.getPart();
                        final DamageCarSubPartModel subPart = item.getSubPart();
                        // Uses the part name when a part is set, otherwise the sub-part key; the
                        // last argument tells the uploader whether a sub-part is present.
                        final String partValue = part != null ? part.getPartName() : subPart.getPaKey();

                        return imageUploader.uploadImage(item.getPartTitle(),
                                partValue,
                                item.getDescription(),
                                subPart != null)
                                .toFlowable(BackpressureStrategy.BUFFER)
                                .retryWhen(retryPolicy.makeRetry(500L, 10000L, 5, TimeUnit.MILLISECONDS));
                    }).toObservable().compose(schedulerProvider.applyIo())
                    .subscribe((Consumer<Boolean>) success -> onSubPartSaved(success),
                    throwable -> {});
            subscriptions.add(uploads);

            // Uploads start even when the screen is stopped; only the view updates below are
            // skipped.
            if (!started.get()) {
                return;
            }

            if (pendingCount > 0) {
                // Submit is turned off while images are pending; updateProgress then recomputes it
                // through isFullyPriced.
                updateSubmitButton(false);
            }

            updateProgress();
        }

        @Override
        public void refresh() {}
    };

    private final OverviewLoader.OverviewCallback overviewListener = new OverviewLoader.OverviewCallback() {
        @Override
        public void onLoaded(List<Pair<String, String>> vehicleInfo, List<Pair<String, String>> specs,
                             List<Pair<String, String>> details, List<DamageSelection> damages, String ids) {
            if (!started.get()) {
                return;
            }

            hideProgress();
            // Setting the overlay here is what makes the first exit close it instead of leaving
            // the screen.
            setRefreshing(true);

            final String name = PickerData.getFullName(inspection);

            view.showSubtitle(name);
            view.showSpecs(vehicleInfo);
            view.showAttributes(specs);

            // With no damages the damages list is hidden instead.
            if (damages == null || damages.isEmpty()) {
                view.hideDamagesList();
            } else {
                view.showDamages(damages);
            }

            final List<String> checked;
            // The checked ids arrive as one string split on '#', so "a#b" becomes [a, b]; a null
            // or empty string passes null to showDetails.
            if (!StringUtils.isEmpty(ids)) {
                checked = new ArrayList<>(Arrays.asList(ids.split("#")));
            } else {
                checked = null;
            }

            view.showDetails(details, checked);
        }

        @Override
        public void onEmpty() {
            if (!started.get()) {
                return;
            }

            hideProgress();
            view.showMessage(translate("MSI_Global_ServerError"));
        }
    };

    private final InspectionUploader.UploadCallback priceCallback = new InspectionUploader.UploadCallback() {
        @Override
        public void onSuccess() {
            if (!started.get()) {
                return;
            }

            // Chooses PRICING when approved pricing was found and NON_DM otherwise; submitListener
            // then reloads the card.
            final PricingType action = dmInvolved ? PricingType.PRICING : PricingType.NON_DM;
            inspectionUpdater.updateStatus(inspection, action, submitListener);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }

            hideProgress();
            handleResponse(error, (ErrorDisplay) view);
        }
    };

    private final InspectionUpdater.UpdateCallback submitListener = new InspectionUpdater.UpdateCallback() {
        @Override
        public void onSuccess() {
            // The submit event is tracked before the started check, so it is sent even after the
            // screen has stopped.
            trackCarSubmit();

            if (!started.get()) {
                return;
            }

            // The server copy is reloaded after the status change; saveListener copies its fields
            // back into the card.
            inspectionRepository.loadRemoteInspection(inspection.getColor(), saveListener);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }

            hideProgress();
            handleResponse(error, (ErrorDisplay) view);
        }
    };

    private final InspectionSeeder.SeedCallback seedCallback = new InspectionSeeder.SeedCallback() {
        @Override
        public void onComplete() {
            // After seeding, the local card is reloaded, which leads to refresh, and damage images
            // are fetched again.
            if (!started.get()) {
                return;
            }

            inspectionRepository.loadLocalInspection(inspection.getColor(), fetchListener);
            carPartImageLoader.fetchImages(inspection.getColor(), damagesListener);
        }
    };

    private final ResourceLoader.ResourceCallback documentListener = new ResourceLoader.ResourceCallback() {
        @Override
        public void onSuccess() {
            if (!started.get()) {
                return;
            }

            view.hideContent();
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }

            handleResponse(error, (ErrorDisplay) view);
        }
    };

    private final InspectionRepository2.InspectionCallback saveListener = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard response) {
            if (!started.get()) {
                return;
            }

            hideProgress();

            // Copies the server's status, prices, dates, notes and last screen into the card, and
            // forces it to non-editable before saving and showing the header.
            inspection.setStatus(response.getStatus());
            inspection.setOfferPrice(response.getOfferPrice());
            inspection.setBuyoutPrice(response.getBuyoutPrice());
            inspection.setInspectionDate(response.getInspectionDate());
            inspection.setExpiryDate(response.getExpiryDate());
            inspection.setEditable(false);
            inspection.setNotes(response.getNotes());
            inspection.setLastScreen(response.getLastScreen());

            inspectionUpdater.saveInspection(inspection);
            view.showHeader(inspection);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }

            hideProgress();
            handleResponse(error, (ErrorDisplay) view);
        }
    };

    private final InspectionRepository2.InspectionLoadCallback fetchListener = new InspectionRepository2.InspectionLoadCallback() {
        @Override
        public void onEmpty() {
            inspectionRepository.saveInspection(inspection);
            refresh();
        }

        @Override
        public void onError(ApiError error) {
            inspectionRepository.saveInspection(inspection);
            refresh();
        }

        @Override
        public void onSuccess(CarCard response) {
            if (!started.get()) {
                return;
            }

            inspection.setMatchingItems(response.getMatchingItems());
            inspection.setPhotoCount(response.getPhotoCount());
            inspection.setDoneCount(response.getDoneCount());
            inspection.setDamageCount(response.getDamageCount());
            inspection.setMissingCount(response.getMissingCount());
            inspection.setInspectionProgress(response.getInspectionProgress());
            inspection.setValidItemCount(response.getValidItemCount());
            inspection.setTotalItems(response.getTotalItems());
            inspection.setMatchingItems(response.getMatchingItems());
            inspection.setInspectionDate(response.getInspectionDate());
            // The score is recomputed after the counters are copied, since calculateOverallScore
            // reads them.
            inspection.setCompletionPercent(scoreCalculator.calculateOverallScore(inspection));
            inspection.setEditable(response.getEditable());
            inspection.setFastPriceConfirmed(response.getFastPriceConfirmed());
            inspection.setFinished(response.getFinished());

            bindInspection();
            view.showSummary(inspection);

            // The final refresh opens any queued tab once the remote copy has been saved.
            refresh();
        }
    };

    private final LoggingCallback<UserProfile> refreshListener = new LoggingCallback<UserProfile>(CarOverviewPresenter.class) {
        @Override
        public void onSuccess(UserProfile value) {
            if (!started.get()) {
                return;
            }

            subscriptions.add(carPartsLoader.fetchCarParts(inspection.getColor())
                    .compose(schedulerProvider.applyIo())
                    .subscribe(parts -> {
                        // Note the negation: updateFlags receives true when no enabled non-NON_DM
                        // setting exists. The fast-price overview loads only after the flags are
                        // set.
                        dmInvolved = hasApprovedPricing(parts);
                        updateFlags(!dmInvolved, parts);
                        overviewRepository.loadFastPrice(inspection.getColor(), overviewListener);
                    }, error -> {
                        if (!started.get()) {
                            return;
                        }

                        hideProgress();
                        handleError(error, (ErrorDisplay) view);
                    }));
        }

        @Override
        public void onError(ApiError error) {
            // The base class handles the error first, before the started check, so it runs even
            // when the screen has stopped.
            super.onError(error);

            if (!started.get()) {
                return;
            }

            hideProgress();
            handleResponse(error, (ErrorDisplay) view);
        }
    };

    void showRetry() {
        view.showConfirmationDialog();
    }

    void loadPrices() {
        // Hides submit and clears the overlay flag before uploading; priceCallback continues the
        // chain.
        clearStatus();
        setRefreshing(false);

        inspectionUploader.upload(inspection, priceCallback);
    }
}
