/*
 * Loads and saves a car's equipment options through the repository on new threads, delivering load
 * results on the main looper. A loaded body comes in one of two shapes: a stored EquipmentData,
 * which the mapper turns into options, or a list of VehicleOption, whose original and replacement
 * values are merged and whose default value becomes a selected index. A null body or a database
 * failure ends in onError. Saves and progress updates report nothing back, and their failures are
 * only printed.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.EquipmentMapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EquipmentLoader {

    private final InspectionRepository dao;
    private final EquipmentMapper mapper;

    public interface Callback {
        void onSuccess(List<VehicleOption> options);

        void onError(ApiError error);
    }

    public EquipmentLoader(InspectionRepository dao, EquipmentMapper mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    public void loadEquipment(final String color, final Callback callback) {
        new Thread(() -> {
            List<VehicleOption> result = null;
            ApiResponse<?> response = null;
            // The user id is read before the try, so only an SQLException from the calls inside
            // the try reaches the error path.
            String userUuid = dao.getAuthToken().getUserUuid();
            try {
                response = dao.getEquipment(userUuid, color);
                Object body = response.getBody();
                if (body != null) {
                    // A stored EquipmentData is mapped, otherwise the body already is the option list
                    if (body instanceof EquipmentData) {
                        final EquipmentData equipmentData = (EquipmentData) body;
                        result = mapper.fromEquipmentData(equipmentData);
                    } else {
                        //noinspection unchecked
                        result = (List<VehicleOption>) body;
                        // Each option is changed in place, so the list handed to onSuccess carries
                        // the merged values and selections.
                        for (VehicleOption vehicleOption : result) {
                            selectMatchingPart(vehicleOption);
                        }
                    }
                }
            } catch (SQLException e) {
                // The return below skips the final post, so the callback runs once.
                new Handler(Looper.getMainLooper()).post(() -> {
                    callback.onError(new ApiError(null, 2));
                });
                return;
            }

            final List<VehicleOption> equipmentList = result;
            final ApiResponse<?> responseModel = response;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (equipmentList != null) {
                    callback.onSuccess(equipmentList);
                } else {
                    // A null body leaves result null and forwards the response's own error.
                    callback.onError(responseModel != null ? responseModel.getError() : new ApiError(null, 2));
                }
            });
        }).start();
    }

    public void saveEquipment(final String carId, final List<VehicleOption> equipmentList) {
        new Thread(() -> {
            try {
                // The mapping sits inside the try, but only SQLException is caught.
                final EquipmentData itemData = mapper.toEquipmentData(equipmentList, carId);
                dao.saveEquipment(itemData);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Replaces the option's values with the merged list and sets the selected index to the
     * position of the default item. The loop does not stop at a match, so with duplicates the last
     * match wins. Example: originals [A, B] and replacements [C] give [A, B, C]; a default id
     * equal to C's item id selects 2. A null default id leaves the selection untouched.
     */
    private void selectMatchingPart(VehicleOption vehicleOption) {
        List<OptionValue> mergedParts = mergeParts(vehicleOption);
        vehicleOption.setValues(mergedParts);

        Long selectedValueId = vehicleOption.getDefaultValueItemId();
        if (selectedValueId != null) {
            for (int i = 0; i < mergedParts.size(); i++) {
                OptionValue optionValue = mergedParts.get(i);
                if (optionValue.getItemId() == selectedValueId) {
                    vehicleOption.setSelectedValue(i);
                }
            }
        }
    }

    public void updateProgress(final String carId, final boolean ready) {
        new Thread(() -> {
            // Progress is all or nothing: 100 when ready, 0 otherwise.
            final int progress = ready ? 100 : 0;
            try {
                dao.updateEquipmentSectionProgress(carId, progress);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Originals come first, then replacements; a null list counts as empty, so the result is never
     * null and its capacity is the sum of both sizes.
     */
    private List<OptionValue> mergeParts(VehicleOption vehicleOption) {
        List<OptionValue> originalParts = vehicleOption.getOriginalValues();
        List<OptionValue> replacementParts = vehicleOption.getReplacementValues();

        final int originalSize = (originalParts != null) ? originalParts.size() : 0;
        final int replacementSize = (replacementParts != null) ? replacementParts.size() : 0;
        List<OptionValue> mergedParts = new ArrayList<>(originalSize + replacementSize);

        if (originalParts != null) {
            mergedParts.addAll(originalParts);
        }

        if (replacementParts != null) {
            mergedParts.addAll(replacementParts);
        }

        return mergedParts;
    }
}
