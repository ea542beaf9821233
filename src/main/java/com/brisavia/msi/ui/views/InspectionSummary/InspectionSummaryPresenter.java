/*
 * Fills an InspectionSummaryCallback from a CarCard. displaySummary first calls loadSummary, which
 * caches the card's resolved status and starts the image lookup. It then pushes the status name,
 * the colour as title, the plate as subtitle, the date, the card and its resolved status. The
 * image comes back in one of two ways: the VIN string goes straight to showImagePath, or, when the
 * VIN is empty, carPartImageLoader answers through imageListener, which calls showImage.
 * setCallback must run before either public method, because both use callback without a null
 * check.
 */
package com.brisavia.msi.ui.views.InspectionSummary;

import android.content.Context;
import android.net.Uri;

import com.brisavia.msi.data.local.db.cardetails.contract.ListDataView;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.StringUtils;

import java.util.List;

public class InspectionSummaryPresenter {
    private final Context context;
    private final CarPartImageLoader carPartImageLoader;
    /**
     * Holds the resolved status of the last card given to loadSummary. imageListener pairs each
     * image with this value, so an answer that arrives after a newer loadSummary is reported
     * against the newer status.
     */
    private CarCardStatus inspection;
    private InspectionSummaryCallback callback;

    private final ListDataView imageListener = new ListDataView() {
        @Override
        public void showItems(List<?> list) {
            // Stops at the first part with a non-empty description, turns that description into a
            // file Uri and reports it. An empty list, or no usable description, reports a null
            // Uri, so the view always gets one answer per fetch. Each element is cast to
            // DamageCarPart, so any other element type throws ClassCastException.
            Uri image = null;
            if (!list.isEmpty()){
                for (Object object : list) {
                    final DamageCarPart part = (DamageCarPart) object;
                    final String filePath = part.getDescription();
                    if (!StringUtils.isEmpty(filePath)) {
                        image = FileStorage.getFileUri(context, filePath);
                        callback.showImage(inspection, image);
                        return;
                    }
                }
            }
            callback.showImage(inspection, image);
        }

        @Override
        public void refresh() {

        }
    };

    public InspectionSummaryPresenter(Context context, CarPartImageLoader carPartImageLoader) {
        this.context = context;
        this.carPartImageLoader = carPartImageLoader;
    }

    public void setCallback(InspectionSummaryCallback callback) {
        this.callback = callback;
    }

    public void displaySummary(CarCard inspection, boolean isEditable) {
        loadSummary(inspection);
        String status = PickerData.getFullName(inspection);
        callback.showStatus(status);
        callback.showTitle(inspection.getColor());
        callback.showSubtitle(inspection.getPlate());
        callback.showDate(inspection.getInspectionDate());
        callback.showInspection(inspection, isEditable);
        callback.showSelectedInspection(inspection.resolveStatus());
    }

    public void loadSummary(CarCard carCard) {
        inspection = carCard.resolveStatus();
        // A non-empty VIN is passed on as the image path and the loader is skipped. Otherwise
        // images are fetched by the card's colour.
        if (!StringUtils.isEmpty(carCard.getVin())) {
            callback.showImagePath(inspection, carCard.getVin());
        } else {
            carPartImageLoader.fetchImages(carCard.getColor(), imageListener);
        }
    }
}
