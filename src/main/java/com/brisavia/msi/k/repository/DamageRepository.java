/*
 * Reads and writes the damages recorded on an inspection. Every method starts a new Thread for its
 * database call. The two loaders post their outcome to the main looper through a fresh Handler,
 * while the writers report nothing back. loadDamageById also passes the loaded parts map to
 * InspectionRepository.setDamageCollection before the callback sees it.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.DamageMapper;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.model.inspection.damages.DamageSelection;

import java.sql.SQLException;
import java.util.List;

public class DamageRepository {
    private final InspectionRepository inspectionRepository;
    private final DamageDataMapper damageDataMapper;
    private final DamageMapper damageMapper;

    public interface DamageCallback {
        void onSuccess(DamagePartsMap damagePartsMap);

        void onError(ApiError error);
    }

    public interface DamageListCallback {
        void onLoaded(List<DamageSelection> list);

        void onError(ApiError error);
    }

    public DamageRepository(InspectionRepository inspectionRepository, DamageDataMapper damageDataMapper, DamageMapper damageMapper) {
        this.inspectionRepository = inspectionRepository;
        this.damageDataMapper = damageDataMapper;
        this.damageMapper = damageMapper;
    }

    public void loadDamages(String str, DamageListCallback damageListCallback) {
        new Thread(() -> {
            try {
                ApiResponse damagesResponse = inspectionRepository.getLocalDamages(str);
                // A null body is treated as failure and the response's error is passed on; a
                // SQLException becomes ApiError(null, 2).
                List list = (List) damagesResponse.getBody();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (list != null) {
                        damageListCallback.onLoaded(damageDataMapper.toDamageModels(list));
                    } else {
                        damageListCallback.onError(damagesResponse.getError());
                    }
                });
            } catch (SQLException e) {
                new Handler(Looper.getMainLooper()).post(() -> damageListCallback.onError(new ApiError(null, 2)));
            }
        }).start();
    }

    public String saveDamage(DamageSelection damageSelection) {
        // The label is built on the calling thread from the part key, the three paKeys and the
        // current time in milliseconds, e.g. keys door, A, B, C at 12345 give door_A_B_C_12345.
        final String format = String.format("%s_%s_%s_%s_%d", damageSelection.getPartKey(), damageSelection.getCarPart().getPaKey(), damageSelection.getSubPart().getPaKey(), damageSelection.getDamageType().getPaKey(), System.currentTimeMillis());
        new Thread(() -> {
            try {
                // The label is set on the background thread, so the caller should use the returned
                // string instead of reading it from damageSelection right away.
                damageSelection.setLabel(format);
                DamageData damageData = damageDataMapper.toDamageData(damageSelection);
                // A SQLException here is dropped without logging, and the label has still been
                // returned to the caller.
                inspectionRepository.saveDamage(damageData);
            } catch (SQLException e) {
            }
        }).start();
        // Returned before the background save has finished.
        return format;
    }

    public void loadDamageById(boolean flag, DamageCallback damageCallback) {
        new Thread(() -> {
            ApiResponse localCarOrLocal = inspectionRepository.getParts(flag);
            Object body = localCarOrLocal.getBody();
            // Mapping runs on the background thread; a null body skips it and leads to onError
            // with the response's error.
            DamagePartsMap damageModel = body != null ? damageMapper.toDamageModel(body) : null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (damageModel != null) {
                    // The collection is set on the main looper before onSuccess, so the callback
                    // can rely on it being in place.
                    inspectionRepository.setDamageCollection(damageModel);
                    damageCallback.onSuccess(damageModel);
                } else {
                    damageCallback.onError(localCarOrLocal.getError());
                }
            });
        }).start();
    }

    public void updateNumberOfDamages(String stockNumber, int numberOfDamages) {
        new Thread(() -> {
            try {
                inspectionRepository.updateNumberOfDamages(stockNumber, numberOfDamages);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void removeDamage(DamageSelection damageSelection) {
        new Thread(() -> {
            try {
                String comment = damageSelection.getComment();
                // The delete key is partKey/comment, e.g. door/scratch, which has a different
                // shape from the label saveDamage builds.
                inspectionRepository.deleteDamage(String.format("%s/%s", damageSelection.getPartKey(), comment));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
