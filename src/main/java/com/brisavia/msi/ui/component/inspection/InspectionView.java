/*
 * Calls the inspection presenter makes on its screen: showing, committing, reloading and popping
 * sections, reading the visible section's state and checks, and handling progress, error messages,
 * on-boarding and finishing.
 */
package com.brisavia.msi.ui.component.inspection;

import android.os.Parcelable;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.InspectionStep;
import com.brisavia.msi.ui.base.BaseActivityView;
import com.brisavia.msi.ui.base.BasePresenter;

public interface InspectionView extends BasePresenter.View2, BaseActivityView {

    void openCarOverview(CarCard inspection);

    void setTotalSections(int number);

    void openOnBoarding(int sectionStep);

    void showSectionProgress(int progress, String title);

    void showSection(CarCard inspection, InspectionStep inspectionStep, boolean showAnimation);

    void reloadCurrentSection();

    void popSection();

    void enableLayoutListener();

    void disableLayoutListener();

    void commitCurrentSection();

    void showErrorMessage(String missingItemsErrorKey);

    boolean hasPendingFields();

    /**
     * The presenter casts the result to CarCard and treats null as no change.
     */
    Parcelable getCurrentSectionState();

    void setTooltipVisible(boolean visible);

    boolean isCurrentSectionValid();

    void finishWithResult(CarCard inspection);
}
