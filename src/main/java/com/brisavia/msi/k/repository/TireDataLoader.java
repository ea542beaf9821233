/*
 * Loads and saves a car's tire damage and repair records through the repository. Loading runs on a
 * new thread, splits rows into damage and repair maps keyed by wheel, pads each map to the four
 * wheel positions with empty records, and posts a DamageMaps or an error to the main looper.
 * Saving flattens both maps back into TireData rows, stamping each with the given car value, and
 * runs on the caller's thread. A CarCard can be converted and saved with the local flag off.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.tiresbreaks.DamageMaps;
import com.brisavia.msi.tiresbreaks.DamageRecord;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.TireMapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TireDataLoader {

    private final InspectionRepository dao;
    private final TireMapper tireMapper;
    private final InspectionConverter carMapper;

    public interface Callback {
        void onSuccess(DamageMaps data);

        void onError(ApiError error);
    }

    public TireDataLoader(InspectionRepository dao, TireMapper tireMapper, InspectionConverter carMapper) {
        this.dao = dao;
        this.tireMapper = tireMapper;
        this.carMapper = carMapper;
    }

    public void loadTires(final String carId, final Callback callback) {
        new Thread(() -> {
            try {
                ApiResponse<List<TireData>> response = dao.getLocalTires(carId);
                DamageMaps result = null;
                List<TireData> tireDataList = response.getBody();

                if (tireDataList != null) {
                    // Rows flagged manual go to repairs and the rest to damages; a second row for
                    // the same wheel in one map replaces the first.
                    HashMap<WheelPosition, DamageRecord> damages = new HashMap<>();
                    HashMap<WheelPosition, DamageRecord> repairs = new HashMap<>();

                    for (TireData data : tireDataList) {
                        DamageRecord modelWithAdds = tireMapper.toTireModel(data);

                        if (modelWithAdds.isManual()) {
                            repairs.put(modelWithAdds.getWheel(), modelWithAdds);
                        } else {
                            damages.put(modelWithAdds.getWheel(), modelWithAdds);
                        }
                    }

                    // Example: one manual FRONT_LEFT row and one other REAR_RIGHT row yield
                    // repairs holding the FRONT_LEFT record plus three empty ones, and damages
                    // holding REAR_RIGHT plus three, four entries in each map.
                    fillMissingCorners(damages, false);
                    fillMissingCorners(repairs, true);

                    result = new DamageMaps();
                    result.setDamages(damages);
                    result.setRepairs(repairs);
                }

                final DamageMaps tiresData = result;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (tiresData != null) {
                        callback.onSuccess(tiresData);
                    } else {
                        // A null body sends the response's own error.
                        callback.onError(response.getError());
                    }
                });
            } catch (SQLException e) {
                // A database failure reports the fallback ApiError(null, 2) instead of a response
                // error.
                new Handler(Looper.getMainLooper()).post(() -> {
                    callback.onError(new ApiError(null, 2));
                });
            }
        }).start();
    }

    public void saveTireSet(String color, DamageMaps model) {
        // Defaults the local flag to true.
        saveTireSet(color, model, true);
    }

    public void saveTireSet(String color, DamageMaps model, boolean local) {
        HashMap<WheelPosition, DamageRecord> damages = model.getDamages();
        HashMap<WheelPosition, DamageRecord> repairs = model.getRepairs();
        // With both maps null nothing is written; a single null map just contributes no rows.
        if (damages == null && repairs == null) {
            return;
        }

        ArrayList<TireData> tireDataList = new ArrayList<>();
        if (damages != null) {
            collectTires(color, damages, tireDataList);
        }

        if (repairs != null) {
            collectTires(color, repairs, tireDataList);
        }

        // Runs on the caller's thread; a failure is only printed.
        try {
            dao.saveTiresWithFlag(tireDataList, local);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveTiresForCar(CarCard carCard) {
        // Saves with the local flag set to false, using the card's getColor() value as the car
        // value.
        saveTireSet(carCard.getColor(), carMapper.convert(carCard, DamageMaps.class), false);
    }

    public void setTireStatus(final String color, final int status) {
        try {
            dao.updateTiresSectionProgress(color, status);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each record is changed in place, its description set to the given car value before mapping,
     * so the caller's DamageMaps is changed too.
     */
    private void collectTires(String carColor, HashMap<WheelPosition, DamageRecord> tires, List<TireData> tireDataList) {
        for (DamageRecord model : tires.values()) {
            model.setDescription(carColor);
            tireDataList.add(tireMapper.toTireData(model));
        }
    }

    // Adds an empty record for every wheel that has none yet
    private void fillMissingCorners(HashMap<WheelPosition, DamageRecord> tires, boolean isRepair) {
        // New records take isRepair, so padded entries match the map they fill.
        if (!tires.containsKey(WheelPosition.FRONT_LEFT)) {
            tires.put(WheelPosition.FRONT_LEFT, new DamageRecord(WheelPosition.FRONT_LEFT, isRepair));
        }

        if (!tires.containsKey(WheelPosition.FRONT_RIGHT)) {
            tires.put(WheelPosition.FRONT_RIGHT, new DamageRecord(WheelPosition.FRONT_RIGHT, isRepair));
        }

        if (!tires.containsKey(WheelPosition.REAR_LEFT)) {
            tires.put(WheelPosition.REAR_LEFT, new DamageRecord(WheelPosition.REAR_LEFT, isRepair));
        }

        if (!tires.containsKey(WheelPosition.REAR_RIGHT)) {
            tires.put(WheelPosition.REAR_RIGHT, new DamageRecord(WheelPosition.REAR_RIGHT, isRepair));
        }
    }
}
