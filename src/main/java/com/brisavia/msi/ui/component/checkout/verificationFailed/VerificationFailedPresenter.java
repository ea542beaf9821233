/*
 * Drives the verification-failed screen from a stored inspection. onRestoreState reads the
 * inspection, sets the acknowledge-button visibility, then sends the rejection list. Every later
 * call uses that inspection, so it must have been restored first.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import android.os.Bundle;

import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.Selection;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.CheckoutPresenter;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;

public class VerificationFailedPresenter extends CheckoutPresenter<VerificationFailedView> {

    private final InspectionRepository2 inspectionRepository;
    private CarCard inspection;

    public VerificationFailedPresenter(InspectionRepository2 inspectionRepository) {
        this.inspectionRepository = inspectionRepository;
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);

        // Uses the same "inspection" key that VerificationFailedActivity.start puts in the intent;
        // a missing entry leaves the field null, and the next call then fails.
        inspection = savedState.getParcelable("inspection");
        updateAcknowledgeVisibility();
        loadRejectionReasons();
    }

    @Override
    public void goBack() {
        view.openHomeWithInspection(inspection);
    }

    public ScreenName getScreen() {
        return ScreenName.CHECKOUT_VERIFICATION_FAILED;
    }

    private void updateAcknowledgeVisibility() {
        // The button and separator show or hide together, depending on whether the repository
        // matches the reference number to the current user.
        if (inspectionRepository.isCurrentUser(inspection.getReferenceNumber())) {
            view.showAcknowledgeButton();
            view.showSeparator();
        } else {
            view.hideAcknowledgeButton();
            view.hideSeparator();
        }
    }

    private void loadRejectionReasons() {
        // Copies the notes so that appending the comment entry leaves the inspection's own list
        // alone; two notes plus a non-empty last screen make three rows.
        ArrayList<Selection> reasons = new ArrayList<>(inspection.getNotes());
        String lastScreen = inspection.getLastScreen();
        // a free-text comment is appended as an extra reason with index -1
        if (!StringUtils.isEmpty(lastScreen)) {
            Selection lastScreenSelection = new Selection();
            lastScreenSelection.setIndex(-1);
            lastScreenSelection.setLabel(lastScreen);
            reasons.add(lastScreenSelection);
        }
        view.showRejectionReasons(reasons);
    }

    public void onAcknowledge() {
        // Saves only when the flag actually changes; an inspection that is already editable goes
        // straight to the car overview.
        if (!inspection.getEditable()) {
            inspection.setEditable(true);
            inspectionRepository.saveInspection(inspection);
        }
        view.openCarOverview(inspection);
    }
}
