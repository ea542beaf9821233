/*
 * Drives the checkout overview screen: onRestoreState reads the inspection and the checkout method
 * settings from a Bundle, starts loading the custom auction tracks, builds the terms text with two
 * clickable spans and enables or disables each checkout method on the view. User actions either
 * open a checkout method on the view directly or start remote work. Pricing runs
 * updateFromInspection, then reloads the inspection, merges the returned fields into the held
 * inspection, saves it and shows it, while custom auction groups load through an Rx stream. The
 * inspection field, set on restore, is the state that the actions and callbacks share.
 */
package com.brisavia.msi.ui.component.checkout.dmOverview;

import android.os.Bundle;
import android.util.Pair;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OverviewLoader;
import com.brisavia.msi.k.inspection.CustomAuctionGroupsUseCase;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckoutOverviewPresenter extends BasePresenter<CheckoutOverviewView> {

    /**
     * Supplies the scheduler transformer applied to the custom auction groups stream; nothing else
     * here uses it.
     */
    private final RxSchedulers schedulers;
    private final InspectionUpdater pricingService;
    private final InspectionRepository2 inspectionRepository;
    private final LocaleManager translationService;
    private final OverviewLoader customAuctionTracksService;
    private final CustomAuctionGroupsUseCase customAuctionGroupsService;

    /**
     * Held inspection; null until onRestoreState reads it from the Bundle. The open actions pass
     * it on, and the pricing chain updates this same object in place.
     */
    private CarCard inspection;
    /**
     * Final step of the pricing chain. A result arriving while the started flag is false is
     * dropped without touching the view.
     */
    private final InspectionRepository2.InspectionCallback inspectionCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard carCard) {
            if (!started.get()) return;
            view.hideLoading();
            view.resetCheckoutState();
            // Merges the listed fields from the server copy into the held object rather than
            // replacing it, so fields not copied here, such as the one read by getColor(), keep
            // their local values.
            CarCard inspection = CheckoutOverviewPresenter.this.inspection;
            inspection.setStatus(carCard.getStatus());
            inspection.setOfferPrice(carCard.getOfferPrice());
            inspection.setBuyoutPrice(carCard.getBuyoutPrice());
            inspection.setInspectionDate(carCard.getInspectionDate());
            inspection.setExpiryDate(carCard.getExpiryDate());
            // The held inspection is marked non-editable after every successful reload, whatever
            // the server copy says.
            inspection.setEditable(false);
            inspection.setSeats(carCard.getSeats());
            inspection.setNotes(carCard.getNotes());
            inspection.setLastScreen(carCard.getLastScreen());
            inspection.setFastPriceConfirmed(carCard.getFastPriceConfirmed());
            inspection.setFinished(carCard.getFinished());
            // Saved through pricingService before the view shows it, so the stored copy matches
            // what is displayed.
            pricingService.saveInspection(inspection);
            view.showInspection(inspection);
        }

        @Override
        public void onError(ApiError apiError) {
            if (!started.get()) return;
            view.hideLoading();
            view.resetCheckoutState();
            handleResponse(apiError, view);
        }
    };
    /**
     * Middle step of the pricing chain: on success it does not hide loading, because the chain
     * continues to the inspection reload, whose callback hides it.
     */
    private final InspectionUpdater.UpdateCallback pricingCallback = new InspectionUpdater.UpdateCallback() {

        @Override
        public void onError(ApiError apiError) {
            if (!started.get()) return;
            view.hideLoading();
            view.resetCheckoutState();
            handleResponse(apiError, view);
        }

        @Override
        public void onSuccess() {
            if (!started.get()) return;
            // The reload is keyed by the held inspection's getColor() value, and its result goes
            // to inspectionCallback.
            inspectionRepository.loadRemoteInspection(inspection.getColor(), inspectionCallback);
        }
    };

    private final OverviewLoader.SubmissionCallback customAuctionTracksCallback = new OverviewLoader.SubmissionCallback() {

        @Override
        public void onEmpty() {
            if (!started.get()) return;
            view.clearMessage();
            view.hideLoading();
            // An empty result is shown as the translated server error, not as an empty track list.
            view.showError(translate("MSI_Global_ServerError"));
        }

        @Override
        public void onLoaded(List<Pair<String, String>> submissionOverviews) {
            view.clearMessage();
            // The subtitle is built from the held inspection; loadCustomAuctionTracks only starts
            // this request when that inspection is non-null.
            String carName = PickerData.getFullName(inspection);
            view.setSubtitle(carName);
            view.setTracks(submissionOverviews);
            view.showTracksContent();
        }
    };

    public CheckoutOverviewPresenter(
            RxSchedulers schedulers,
            InspectionUpdater pricingService,
            InspectionRepository2 inspectionRepository,
            LocaleManager translationService,
            OverviewLoader customAuctionTracksService,
            CustomAuctionGroupsUseCase customAuctionGroupsService
    ) {
        this.schedulers = schedulers;
        this.pricingService = pricingService;
        this.inspectionRepository = inspectionRepository;
        this.translationService = translationService;
        this.customAuctionTracksService = customAuctionTracksService;
        this.customAuctionGroupsService = customAuctionGroupsService;
    }

    /**
     * Fills two placeholders in the accept text and records where each inserted string sits, for
     * the view's clickable spans. Offsets for %SP% come from the text before any replacement, and
     * those for %TC% from the text after %SP% is replaced, so the later offset already includes
     * the first insertion. Example: "A %SP% B %TC%" with "standard" and "terms" gives spans 2 to
     * 10 and 13 to 18 in "A standard B terms"; each end is start plus length.
     */
    private void setTermsText() {
        String clickableHereText = this.translate("MSI_SubmissionOverview_Accept");
        String standartProcess = this.translate("MSI_SubmissionOverview_StandartProcess");
        int standartProcessStartPos = clickableHereText.indexOf("%SP%");
        int standartProcessEndPos = standartProcess.length() + standartProcessStartPos;
        clickableHereText = clickableHereText.replaceFirst("%SP%", standartProcess);

        String tc = this.translate("MSI_SubmissionOverview_TC");
        int tcStartPos = clickableHereText.indexOf("%TC%");
        int tcEndPos = tcStartPos + tc.length();
        clickableHereText = clickableHereText.replace("%TC%", tc);

        view.setTermsSpans(clickableHereText, standartProcessStartPos, standartProcessEndPos, tcStartPos, tcEndPos);
    }

    /**
     * Clears the shown tracks with null before the request so an earlier list is not left on
     * screen while this one loads; nothing happens when no inspection is held.
     */
    private void loadCustomAuctionTracks() {
        if (inspection == null) return;
        view.setTracks(null);
        customAuctionTracksService.loadSubmissionOverview(inspection.getColor(), customAuctionTracksCallback);
    }

    public void openInspection() {
        view.navigateToInspection(inspection);
    }

    /**
     * Shows loading and disables the buttons until the groups stream ends; both the result branch
     * and the error branch re-enable the buttons and call hideSpinner. The subscription is added
     * to the presenter's subscriptions set.
     */
    public void loadCustomAuctionGroups() {
        view.showLoading();
        view.setButtonsEnabled(false);
        this.subscriptions.add(customAuctionGroupsService.loadCustomAuctionGroups()
                .compose(schedulers.applyIo())
                .subscribe(customAuctionGroups -> {
                    view.setButtonsEnabled(true);
                    view.hideSpinner();
                    // An empty group list stops here with an error instead of opening the groups
                    // screen; otherwise the held inspection and the list go to the view with
                    // CUSTOM_AUCTION.
                    if (customAuctionGroups.isEmpty()) {
                        view.showError("MSI_Custom_Auction_Groups_Not_Set_Error");
                    } else {
                        view.openCustomAuctionGroups(inspection, PricingType.CUSTOM_AUCTION, customAuctionGroups);
                    }
                }, throwable -> {
                    view.setButtonsEnabled(true);
                    view.hideSpinner();
                    handleError(throwable, view);
                }));
    }

    void openCustomAuctionTracks() {
        view.openCheckoutMethod(inspection, PricingType.CUSTOM_AUCTION_TRACKS);
    }

    /**
     * Starts a chain of calls: updateFromInspection, then loadRemoteInspection, then the inspection
     * callback. Loading is hidden in every error branch and at the end of the chain.
     */
    public void openPricing() {
        view.clearPricing();
        view.showPricing();
        pricingService.updateFromInspection(inspection, PricingType.PRICING, pricingCallback);
    }

    void openPurchase() {
        view.openCheckoutMethod(inspection, PricingType.PURCHASE);
    }

    public void showRetry() {
        view.showCheckoutError();
    }

    public void showTermsDialog() {
        view.showTermsDialog(translationService.resolveLocalizedString("MSI_Settings_Terms_Body"));
    }

    public void onSettingsClick() {
        view.showTermsAndConditions();
    }

    /**
     * Returns true for an empty list as well as when every setting is disabled, and stops at the
     * first enabled one.
     */
    private boolean noneEnabled(List<PricingSetting> pricingSettings) {
        for (PricingSetting setting : pricingSettings) {
            if (setting.getEnabled()) return false;
        }
        return true;
    }

    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        // Both keys must be present or an IllegalArgumentException is thrown; only presence is
        // checked, so a key mapped to null passes.
        if (state == null ||
                !state.containsKey("inspection") ||
                !state.containsKey("KEY_CHECKOUT_METHODS")) {
            throw new IllegalArgumentException("You should pass extras here");
        }

        // Assigned first because loadCustomAuctionTracks and every later action read the held
        // inspection.
        inspection = state.getParcelable("inspection");
        loadCustomAuctionTracks();
        setTermsText();

        @SuppressWarnings("ConstantConditions")
        ArrayList<PricingSetting> pricingSettings = state.getParcelableArrayList("KEY_CHECKOUT_METHODS");
        // A null list is skipped, leaving the view's checkout methods as they were.
        if (pricingSettings != null) applyCheckoutMethods(pricingSettings);
    }

    /**
     * Passes the flag straight through: true enables the buttons, false disables them.
     */
    public void setLoading(boolean value) {
        view.setButtonsEnabled(value);
    }

    /**
     * Reads from the translation store set on the base presenter, a different source from
     * translationService, which showTermsDialog uses.
     */
    private String translate(String key) {
        return getTranslationStore().readTranslation(key);
    }

    /**
     * When no setting is enabled, including an empty list, four methods are disabled, the message
     * is cleared and refreshCheckoutMethods is not called; custom auction keeps its state.
     * Otherwise each setting sets only its own method, so types absent from the list keep their
     * state and, for a repeated type, the last entry wins. Example: [PRICING on, PURCHASE off]
     * enables pricing, disables purchase, leaves auction untouched and then refreshes.
     */
    private void applyCheckoutMethods(List<PricingSetting> pricingSettings) {
        boolean anyEnabled = !noneEnabled(pricingSettings);
        if (pricingSettings.isEmpty() || !anyEnabled) {
            view.setPricingEnabled(anyEnabled);
            view.setCustomAuctionTracksEnabled(anyEnabled);
            view.setPurchaseEnabled(anyEnabled);
            view.setAuctionEnabled(anyEnabled);
            view.clearMessage();
            return;
        }

        for (PricingSetting pricingSetting : pricingSettings) {
            PricingType type = pricingSetting.getType();
            boolean enabled = pricingSetting.getEnabled();
            // A setting whose type is null makes this enum switch throw a NullPointerException.
            switch (type) {
                case CUSTOM_AUCTION_TRACKS:
                    view.setCustomAuctionTracksEnabled(enabled);
                    break;
                case PURCHASE:
                    view.setPurchaseEnabled(enabled);
                    break;
                case AUCTION:
                    view.setAuctionEnabled(enabled);
                    break;
                case PRICING:
                    view.setPricingEnabled(enabled);
                    break;
                case CUSTOM_AUCTION:
                    view.setCustomAuctionEnabled(enabled);
                    break;
            }
        }

        view.refreshCheckoutMethods();
    }
}
