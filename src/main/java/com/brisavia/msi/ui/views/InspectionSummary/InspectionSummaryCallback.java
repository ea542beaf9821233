/*
 * Receives the parts of an inspection summary from InspectionSummaryPresenter: status, title,
 * subtitle, date, the card with its edit flag, the resolved status, and an image as a Uri or a
 * path string.
 */
package com.brisavia.msi.ui.views.InspectionSummary;

import android.net.Uri;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;

import java.util.Date;

public interface InspectionSummaryCallback {
    void showStatus(String status);
    void showTitle(String title);
    void showSubtitle(String subtitle);
    void showDate(Date date);
    void showInspection(CarCard inspection, boolean isEditable);
    void showSelectedInspection(CarCardStatus inspection);
    /**
     * The Uri can be null when no damage part yields a file path.
     */
    void showImage(CarCardStatus inspection, Uri path);
    void showImagePath(CarCardStatus inspection, String path);
}
