/*
 * Lists every call a car overview presenter can make on its screen. These are visibility and
 * enabled toggles, loading flags and integer progress updates for each section (details, pictures,
 * service, test drive, damages, tires), and methods that render a CarCard, lists or strings. They
 * add to the base view, session-expiry and message contracts it extends, so an implementation must
 * provide all of them. The interface holds no state and fixes no call order.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.util.Pair;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CustomAuctionGroup;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface CarOverviewView extends BasePresenter.View2, SessionExpiredView, MessageView {

    void setRefreshEnabled(boolean enabled);

    void setLoading(boolean loading);

    void setTestDriveLoading(boolean loading);

    void setDriveTestProgress(int progress);

    void setDamagesVisible(boolean visible);

    /**
     * false hides the submit action but keeps its space; setSubmitVisible below frees it.
     */
    void setSubmitInvisible(boolean visible);

    void setSubmissionOverlayVisible(boolean visible);

    void setNoDmSubmitVisible(boolean visible);

    void setDetailsCheckVisible(boolean visible);

    void setDetailsStatusVisible(boolean visible);

    void setPicturesStatusVisible(boolean visible);

    void setPicturesCheckVisible(boolean visible);

    void clearList();

    void hideDamagesList();

    /**
     * Renders the card for a pricing type; showInspectionWithItems below does the same but also
     * receives custom auction groups, typed as an ArrayList rather than a List.
     */
    void showInspection(CarCard carCard, PricingType pricingType);

    void showInspectionWithItems(CarCard carCard, PricingType pricingType, ArrayList<CustomAuctionGroup> customAuctionGroups);

    /**
     * The image is given as a single String, with position and total placing it in the set.
     * refresh and uploadMax are plain ints whose handling is left to the implementation.
     */
    void showImage(String photos, int position, int total, int refresh, int uploadMax);

    /**
     * The Pair lists here and in showSpecs and showAttributes each carry two strings per entry, in
     * an order the implementation defines.
     */
    void showDetails(List<Pair<String, String>> accessories, List<String> mileagesAdditionals);

    void showSpecs(List<Pair<String, String>> specs);

    void showDamages(List<DamageSelection> mileagesDamages);

    void showDocuments(CarCard carCard);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showTires(CarCard carCard);

    void showEquipment(CarCard carCard);

    void openExpectedPrice(CarCard carCard);

    void showProgress();

    void showNoNetworkMessage();

    void showAttributes(List<Pair<String, String>> attributes);

    /**
     * The progress setters take a bare int with no range stated in this contract. Picture upload
     * is the only section with a separate maximum setter, setPictureUploadMax.
     */
    void setDetailsProgress(int progress);

    void setPicturesProgress(int progress);

    void setPictureUploadProgress(int progress);

    void setPictureUploadMax(int max);

    void setPictureUploadVisible(boolean visible);


    /**
     * showProgress, hideProgress and setProgressVisible are separate methods, and all three must
     * be implemented.
     */
    void hideProgress();

    void showConfirmationDialog();

    void showError();

    void showContent();

    void showEmptyState();

    void onPhotosLoaded();

    void showStatus(CarCard carCard);

    void setServiceCheckVisible(boolean visible);

    void setDriveTestCheckVisible(boolean visible);

    /**
     * Has the same signature as setDriveTestCheckVisible; both are required members.
     */
    void setDriveTestCheckVisibleAlt(boolean visible);

    void setPicturesLoading(boolean visible);

    void hideContent();

    void setPurchaseVisible(boolean visible);

    void refresh();

    void setGetOfferVisible(boolean visible);

    void setButtonEnabled(boolean enabled);

    void setServiceProgress(int progress);

    void setServiceStatusVisible(boolean visible);

    void setDamagesLoading(boolean loading);

    void setDamagesProgress(int progress);

    void setTiresProgress(int progress);

    void setTiresStatusVisible(boolean visible);

    void setServiceLoading(boolean visible);

    void setDetailsLoading(boolean loading);

    void showOffer(CarCard carCard);

    void showBid(CarCard carCard);

    void setRejectionReasonVisible(boolean visible);

    void setSubmitVisible(boolean visible);

    void showHeader(CarCard carCard);

    void showPrice(CarCard carCard);

    void showVehicle(CarCard carCard);

    void showSummary(CarCard carCard);

    void setCustomAuctionVisible(boolean visible);

    void setCustomAuctionTracksVisible(boolean visible);

    void setProgressVisible(boolean visible);
}
