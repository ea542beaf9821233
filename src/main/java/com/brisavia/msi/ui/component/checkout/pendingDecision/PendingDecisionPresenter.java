/*
 * Loads the eligible pricing options for one CarCard and lets the user submit a pending decision.
 * onRestoreState requires the card under "inspection" and starts loadEligibility, which fetches
 * options for the card's color through the schedulers' applyIo transformer. updateView then sets
 * the submit visibility and description key by whether any option is enabled. submitDecision hides
 * the button and reloads the remote card, and submitCallback shows the button again and opens the
 * overview with the new card and the stored options.
 */
package com.brisavia.msi.ui.component.checkout.pendingDecision;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.k.inspection.CarPartsLoader;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PendingDecisionPresenter extends BasePresenter<PendingDecisionView> implements ConnectionChangeListener {
    private final InspectionRepository2 repository;
    private final CarPartsLoader carPartsLoader;
    private final RxSchedulers schedulers;

    private CarCard inspection;
    /**
     * Null until the first fetch succeeds, and passed to showOverview as it is.
     */
    private ArrayList<PricingSetting> eligibleOptions;
    /**
     * Both outcomes show the submit button again, undoing the hide done in submitDecision.
     */
    private final InspectionRepository2.InspectionCallback submitCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard response) {
            if (!started.get()) {
                return;
            }
            view.clearMessage();
            view.setSubmitVisible(true);
            view.showOverview(response, eligibleOptions);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }
            handleResponse(error, (ErrorDisplay) view);
            view.clearMessage();
            view.setSubmitVisible(true);
        }
    };

    public PendingDecisionPresenter(InspectionRepository2 repository, CarPartsLoader carPartsLoader, RxSchedulers schedulers) {
        this.repository = repository;
        this.carPartsLoader = carPartsLoader;
        this.schedulers = schedulers;
    }

    /**
     * Returns true at the first enabled option; an empty list gives false. Example: [disabled,
     * enabled] returns true on the second item.
     */
    private boolean hasDmOffer(List<PricingSetting> options) {
        for (PricingSetting option : options) {
            if (option.getEnabled()) {
                return true;
            }
        }
        return false;
    }

    private void updateView() {
        boolean hasDmOffer = hasDmOffer(eligibleOptions);
        view.clearMessage();
        view.setSubmitVisible(hasDmOffer);
        view.setDescriptionVisible(true);
        // The description key follows the same check as the button, so the DM text appears only
        // when submit is offered.
        String description = hasDmOffer
                ? "MSI_IPEligibility_PendingDecisionScreen_DM_InfoText"
                : "MSI_IPEligibility_PendingDecisionScreen_NotDM_InfoText";
        view.showDescription(description);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);

        // A missing bundle or key throws, but a key that maps to null just leaves nothing loaded.
        if (bundle == null || !bundle.containsKey("inspection")) {
            throw new IllegalArgumentException("You should pass key inspection model here!");
        }

        inspection = bundle.getParcelable("inspection");
        if (inspection == null) {
            return;
        }

        loadEligibility();
    }

    private void loadEligibility() {
        if (inspection == null) {
            return;
        }
        // A null message: the fragment shows only the progress bar.
        view.showMessage(null);
        subscriptions.add(carPartsLoader.fetchCarParts(inspection.getColor())
                .compose(schedulers.applyIo())
                .subscribe(options -> {
                            eligibleOptions = options;
                            updateView();
                        },
                        throwable -> {
                            if (!started.get()) {
                                return;
                            }
                            view.clearMessage();
                            handleError(throwable, (ErrorDisplay) view);
                        }));
    }

    public void submitDecision() {
        view.setSubmitVisible(false);
        // Precondition: inspection is set; the fragment calls this from the submit click.
        repository.loadRemoteInspection(inspection.getColor(), submitCallback);
    }

    @Override
    public void onConnectionChanged() {
        // Both controls stay hidden until the reload succeeds and updateView sets them again.
        view.setDescriptionVisible(false);
        view.setSubmitVisible(false);
        loadEligibility();
    }
}
