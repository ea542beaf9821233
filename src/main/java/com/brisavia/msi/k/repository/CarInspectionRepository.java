/*
 * Loads and saves a vehicle's paint data, which is kept as two records per label: a
 * CarInspectionData and a CarColorData. All database work runs on the injected executor, and only
 * loadCarInspection reports back, through mainHandler. The inspection field carries the last
 * loaded or saved CarInspectionData into the next saveCarInspection. A load for a label is
 * therefore expected before that label's paint choice is saved.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;

import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.VehicleColorMapper;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.inspection.model.paint.PaintChoice;

import java.sql.SQLException;
import java.util.concurrent.Executor;

public class CarInspectionRepository {
    private final Executor executor;
    private final Handler mainHandler;
    private final InspectionRepository database;
    private final VehicleColorMapper mapper;
    /**
     * Shared between load and save: every load sets it (null when nothing is stored) and every
     * save replaces it, so whichever label was handled last supplies it.
     */
    private CarInspectionData inspection;

    public interface CarInspectionCallback {
        void onSuccess(PaintChoice choice);

        void onError(ApiError error);
    }

    public CarInspectionRepository(Executor executor, Handler mainHandler, InspectionRepository database,
                                   VehicleColorMapper mapper) {
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.database = database;
        this.mapper = mapper;
    }

    public void loadCarInspection(String label, CarInspectionCallback callback) {
        executor.execute(() -> {
            PaintChoice selection = null;
            ApiResponse<?> apiResponse = null;
            try {
                // The inspection response is kept so its error can be reported if no selection is
                // built.
                ApiResponse carInspectionResponse = database.getLocalCarInspection(label);
                apiResponse = carInspectionResponse;
                inspection = (CarInspectionData) carInspectionResponse.getBody();
                CarColorData carColorData = (CarColorData) database.getLocalCarColor(label).getBody();

                if (inspection != null) {
                    selection = mapper.toPaintModel(inspection);
                } else {
                    // With no stored inspection an empty PaintChoice is used, so a stored color
                    // can still be attached and onSuccess still fires.
                    selection = new PaintChoice();
                }

                if (carColorData != null) {
                    VehicleSelection vehicleSelection = mapper.toColorModel(carColorData);
                    // The color is applied only when the stored row exists and maps to a non-null
                    // VehicleSelection; otherwise the choice keeps the paint info it already had.
                    if (vehicleSelection != null) {
                        selection.setPaintInfo(vehicleSelection);
                    }
                }
            } catch (SQLException e) {
                mainHandler.post(() -> callback.onError(new ApiError(null, 2)));
                // Returning keeps the success post below from also running after the error.
                return;
            }

            ApiResponse<?> finalApiResponse = apiResponse;
            PaintChoice finalSelection = selection;
            mainHandler.post(() -> {
                if (finalSelection != null) {
                    callback.onSuccess(finalSelection);
                } else {
                    callback.onError(finalApiResponse != null ? finalApiResponse.getError() : new ApiError(null, 2));
                }
            });
        });
    }

    public void saveCarInspection(String str, PaintChoice paintInfo) {
        executor.execute(() -> {
            try {
                VehicleSelection color = paintInfo.getPaintInfo();

                CarColorData carColorData = mapper.toColorData(str, color);
                // The previous inspection is passed in as the base for the mapping, and the result
                // becomes the new shared value before either write.
                this.inspection = mapper.toInspectionData(str, paintInfo, this.inspection);

                // Color is written first; if it throws, the inspection write is skipped, yet the
                // field above already holds the new data.
                database.saveCarColor(carColorData);

                database.saveCarInspection(this.inspection);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        });
    }

    public void updatePaintSectionProgress(String stockNumber, int progress) {
        // Runs on the executor with no callback; a failure only prints a stack trace.
        executor.execute(() -> {
            try {
                database.updatePaintSectionProgress(stockNumber, progress);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        });
    }
}
