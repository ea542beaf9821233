/*
 * Drives the inspection sections as an ordered list of steps, walked by currentSectionIndex.
 * onRestoreState reads the inspection and starting step, trims the list so it begins there, and
 * either waits for on-boarding or shows the first section. Next and back first pull the visible
 * section's state into inspection, then move the index and have the view commit, show or pop
 * sections. Progress is grouped into six stages, matching the total set on the view.
 */
package com.brisavia.msi.ui.component.inspection;

import android.os.Bundle;

import com.brisavia.msi.fastprice2.FlagSettings;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.InspectionStep;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

public class InspectionPresenter extends BasePresenter<InspectionView> {

    /**
     * Index into the trimmed sectionOrder, so 0 is the starting step, not necessarily TEST_DRIVE.
     */
    private int currentSectionIndex = 0;
    private List<InspectionStep> sectionOrder = Arrays.asList(InspectionStep.TEST_DRIVE,
            InspectionStep.TEST_DRIVE_NOTES,
            InspectionStep.EQUIPMENT,
            InspectionStep.ADDITIONAL_DETAIL,
            InspectionStep.PAINT,
            InspectionStep.CAR_PART_IMAGES,
            InspectionStep.DAMAGES,
            InspectionStep.TIRES,
            InspectionStep.SERVICE);
    private int startSectionIndex = -1;
    private CarCard inspection;
    private int onBoardingStep = 1;
    private FlagSettings flagSettings;
    private boolean canProceed;

    InspectionPresenter(FlagSettings flagSettings) {
        this.flagSettings = flagSettings;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        inspection = savedInstanceState.getParcelable("inspection");
        InspectionStep section =
                (InspectionStep) savedInstanceState.getSerializable("inspectionSection");
        if (section == null) {
            section = InspectionStep.TEST_DRIVE;
        }

        // For example, starting at PAINT gives index 4 and a list of PAINT, CAR_PART_IMAGES,
        // DAMAGES, TIRES and SERVICE, where index 0 is PAINT and index 4 is the last step. The
        // starting step must be in the list, because indexOf returns -1 otherwise.
        startSectionIndex = sectionOrder.indexOf(section);
        sectionOrder = sectionOrder.subList(startSectionIndex, sectionOrder.size());

        // Starting at TEST_DRIVE passes step 3 to on-boarding instead of the default 1.
        if (InspectionStep.TEST_DRIVE == section) {
            onBoardingStep = 3;
        }

        boolean openAlertList = flagSettings.isGlobalTutorialShown();
        boolean openSoundList = flagSettings.isTestDriveTutorialShown()
                && InspectionStep.TEST_DRIVE == section;

        // When either flag is set, showing the first section waits until the layout listener opens
        // on-boarding and onBoardingCompleted runs; otherwise the section is shown at once.
        if (openAlertList || openSoundList) {
            view.enableLayoutListener();
        } else {
            view.setTotalSections(6);
            showCurrentSection();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Takes the visible section's state before committing, so inspection holds the latest
        // edits.
        loadInspection();
        view.commitCurrentSection();
    }

    @Override public void exit() {
        if (view.isCurrentSectionValid()) {
            return;
        }
        loadInspection();
        view.commitCurrentSection();
        // At the first step this finishes with the inspection. Further in, the index moves back
        // first, so showPreviousSection reads the step being returned to.
        if (currentSectionIndex == 0) {
            view.finishWithResult(inspection);
        } else {
            --currentSectionIndex;
            showPreviousSection();
        }
    }

    @Override public void goBack() {
        loadInspection();
        view.openHome(inspection);
    }

    public void openOnBoarding() {
        view.openOnBoarding(onBoardingStep);
    }

    public void onNextClicked() {
        if (view.hasPendingFields()) {
            return;
        }

        // canProceed is whatever the visible section last reported through setCanProceed; showing
        // a new section does not reset it.
        if (canProceed) {
            loadInspection();
            // On the last step, for example SERVICE at index 4 when starting at PAINT, next opens
            // the overview instead of a new section.
            if (currentSectionIndex == sectionOrder.size() - 1) {
                view.commitCurrentSection();
                view.openCarOverview(inspection);
            } else {
                // The index moves first, but commit still reaches the old section because
                // showSection has not yet pushed the new one.
                currentSectionIndex += 1;
                view.commitCurrentSection();
                showCurrentSection();
            }
        } else {
            view.reloadCurrentSection();
            view.showErrorMessage(sectionOrder.get(currentSectionIndex).getMissingItemsErrorKey());
        }
    }

    public void onBoardingCompleted() {
        view.disableLayoutListener();
        // Clears the flags so a later restore shows sections without on-boarding. The test-drive
        // flag is cleared only when the current step is TEST_DRIVE.
        flagSettings.setGlobalTutorialShown(false);
        if (sectionOrder.get(currentSectionIndex) == InspectionStep.TEST_DRIVE) {
            flagSettings.setTestDriveTutorialShown(false);
        }
        view.setTotalSections(6);
        showCurrentSection();
    }

    public void onOverviewClicked() {
        loadInspection();
        view.openCarOverview(inspection);
    }

    public void onTooltipClosed() {
        view.setTooltipVisible(false);
    }

    public void setCanProceed(boolean canProceed) {
        this.canProceed = canProceed;
    }

    private void loadInspection() {
        // The cast requires section state to be a CarCard; a null state keeps the previous
        // inspection.
        CarCard currentSectionState = (CarCard) view.getCurrentSectionState();
        if (currentSectionState != null) {
            inspection = currentSectionState;
        }
    }

    private void showCurrentSection() {
        InspectionStep inspectionStep = sectionOrder.get(currentSectionIndex);
        // Animates only after the first step, so the starting section appears without a slide.
        view.showSection(inspection, inspectionStep, currentSectionIndex > 0);
        updateProgress(inspectionStep);
        view.setToolbarTitle(inspectionStep.getTitleKey());
    }

    private void showPreviousSection() {
        InspectionStep inspectionStep = sectionOrder.get(currentSectionIndex);
        view.commitCurrentSection();
        // Pops the section being left; progress and title then show the step now on top.
        view.popSection();
        updateProgress(inspectionStep);
        view.setToolbarTitle(inspectionStep.getTitleKey());
    }

    /**
     * Groups steps into six stages; for example, EQUIPMENT, ADDITIONAL_DETAIL and PAINT all show
     * stage 2. The 6 passed to setTotalSections matches the highest stage.
     */
    private void updateProgress(InspectionStep inspectionStep) {
        final int progress;
        final String title;
        switch (inspectionStep) {
            case TEST_DRIVE:
            case TEST_DRIVE_NOTES:
                progress = 1;
                title = "MSI_Progress_TestDrive";
                break;
            case EQUIPMENT:
            case ADDITIONAL_DETAIL:
            case PAINT:
                progress = 2;
                title = "MSI_Progress_CarDetails";
                break;
            case CAR_PART_IMAGES:
                progress = 3;
                title = "MSI_Progress_CarPictures";
                break;
            case DAMAGES:
                progress = 4;
                title = "MSI_Progress_DamagesAndHighlights";
                break;
            case TIRES:
                progress = 5;
                title = "MSI_Progress_TiresAndBrakes";
                break;
            case SERVICE:
                progress = 6;
                title = "MSI_Progress_Service";
                break;
            default:
                progress = 0;
                title = "";
        }
        view.showSectionProgress(progress, title);
    }
}
