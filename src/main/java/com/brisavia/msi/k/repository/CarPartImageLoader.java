/*
 * Reads, saves and deletes a car's part images through the repository on new plain threads, and
 * reports to the list views on the main looper. A save can first delete the stored images for the
 * same part; a successful save then advances the paged list, while a failed one refreshes it.
 * Reads map each row to a view model on the main thread before showing them. updateImageStatus
 * runs on the caller's thread instead.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CarPartImageMapper;
import com.brisavia.msi.data.local.db.cardetails.contract.ListDataView;
import com.brisavia.msi.data.local.db.cardetails.contract.PagedView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CarPartImageLoader {

    private final InspectionRepository dao;
    private final CarPartImageMapper mapper;

    public CarPartImageLoader(InspectionRepository dao, CarPartImageMapper mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    /**
     * The repository query runs on the caller's thread; only the mapping and the view updates are
     * posted to the main looper.
     */
    private void queryImages(final String carId, final ListDataView tList) throws SQLException {

        final List<CarPartImageData> tableList = dao.getLocalCarPartImagesList(carId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null view drops the result, and a null row list refreshes the view instead of
            // showing items.
            if (tList != null) {
                if (null != tableList) {
                    List modelList = new ArrayList<>();

                    for (CarPartImageData data : tableList) {
                        modelList.add(mapper.toPartModel(data));
                    }

                    tList.showItems(modelList);
                } else {
                    tList.refresh();
                }
            }
        });
    }

    public void syncImages(final DamageCarPart part, final boolean replace, final PagedView tList) {
        new Thread(() -> {
            try {
                // When replace is set, the stored images keyed by the part's title and its part
                // name are deleted before the new image is saved.
                if (replace) {
                    replaceImage(part.getPartTitle(), part.getPart().getPartName());
                }

                saveImage(part, tList);
            } catch (SQLException e) {
                e.printStackTrace();
                // A database failure in either the delete or the save lands here and asks the view
                // to refresh.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (tList != null) {
                        tList.refresh();
                    }
                });
            }
        }).start();
    }

    private void saveImage(DamageCarPart item, PagedView tList) throws SQLException {
        CarPartImageData imageData = mapper.toCarPartImageData(item);
        // The repository's boolean picks the view update below: true loads the next page, false
        // refreshes.
        final boolean success = dao.saveCarPartImage(imageData);

        new Handler(Looper.getMainLooper()).post(() -> {
            if (tList != null) {
                if (success) {
                    tList.loadNextPage();
                } else {
                    tList.refresh();
                }
            }
        });
    }

    public void fetchImages(final String carId, final ListDataView tList) {
        new Thread(() -> {
            try {
                // A failure is only printed, and the view receives no call.
                queryImages(carId, tList);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void updateImageStatus(final String carId, final int status) {
        try {
            // Runs synchronously on the caller's thread, unlike the other public methods here.
            dao.updatePicturesSectionProgress(carId, status);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteImages(final String carId) {
        new Thread(() -> {
            try {
                dao.deleteCarPartImage(carId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void replaceImage(String part, final String key) throws SQLException {
        dao.deleteCarPartImages(part, key);
    }
}
