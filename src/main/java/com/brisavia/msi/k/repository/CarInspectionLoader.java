/*
 * Loads and saves one car's inspection record through the repository, running each database call
 * on the injected Executor and, for loads, posting the outcome back through the injected Handler.
 * The inspection field is shared state: loadInspection fills it, and every save passes it to the
 * mapper as the record to update and then keeps the mapper's result. A save issued before any load
 * starts from a null record. An SQLException on a save path is only printed, while on load it
 * becomes an error callback.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;

import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.InspectionConverter;

import java.sql.SQLException;
import java.util.concurrent.Executor;

public class CarInspectionLoader {

    private final InspectionRepository dao;
    private final CarInspectionMapper mapper;
    private final InspectionConverter carMapper;
    private final Handler handler;
    private final Executor executor;
    /**
     * Last record loaded or saved; written from executor tasks and read by the next task that
     * saves.
     */
    private CarInspectionData inspection;

    public interface Callback {
        void onSuccess(CarDetail carDetail);

        void onError(ApiError error);
    }

    public CarInspectionLoader(Executor executor, Handler handler, InspectionRepository dao, CarInspectionMapper mapper, InspectionConverter carMapper) {
        this.executor = executor;
        this.handler = handler;
        this.dao = dao;
        this.mapper = mapper;
        this.carMapper = carMapper;
    }

    public void loadInspection(final String carId, final Callback callback) {
        Runnable runnable = () -> {
            CarDetail result = null;
            ApiResponse<CarInspectionData> inspectionResponse = null;
            try {
                inspectionResponse = dao.getLocalCarInspection(carId);
                inspection = inspectionResponse.getBody();
                // A null body leaves result null, so the callback later receives the response's
                // own error rather than success.
                if (null != inspection) {
                    result = mapper.toInspectionModel(inspection);
                }
            } catch (SQLException e) {
                // The return after posting keeps the success/error post below from also running,
                // so the callback fires once.
                handler.post(() -> callback.onError(new ApiError(null, 2)));
                return;
            }

            // Copied into effectively final locals so the posted lambda can capture them.
            final CarDetail carData = result;
            final ApiResponse<CarInspectionData> responseModel = inspectionResponse;
            final Runnable deliverResult = () -> {
                if (carData != null) {
                    callback.onSuccess(carData);
                } else {
                    callback.onError(responseModel != null ? responseModel.getError() : new ApiError(null, 2));
                }
            };
            handler.post(deliverResult);
        };

        executor.execute(runnable);
    }

    public void saveInspection(String carId, CarDetail inspectionDto) {
        Runnable runnable = () -> {
            try {
                // The mapper merges the new model into the held record (null if nothing was loaded
                // yet); the returned record replaces the field so later saves build on it.
                inspection = mapper.applyInspectionModel(carId, inspectionDto, inspection);
                dao.saveCarInspection(inspection);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        };

        executor.execute(runnable);
    }

    public void saveCarInspection(CarCard carCard) {
        // Delegates with the local flag set to true.
        storeCarInspection(carCard, true);
    }

    public void storeCarInspection(CarCard carCard, boolean local) {
        Runnable runnable = () -> {
            try {
                // The card's getColor() value is used as the car id passed to the mapper.
                String carId = carCard.getColor();
                CarDetail data = carMapper.convert(carCard, CarDetail.class);
                inspection = mapper.applyInspectionModel(carId, data, inspection);
                dao.saveCarInspectionWithFlag(inspection, local);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        };

        executor.execute(runnable);
    }

    public void setInspectionStatus(String carId, int status) {
        Runnable runnable = () -> {
            try {
                // Writes the status straight through with no callback; a failure is only printed.
                dao.updateAdditionalSectionProgress(carId, status);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        };

        executor.execute(runnable);
    }
}
