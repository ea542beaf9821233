/*
 * Uploads a car's inspection report and separately sends analytics events about the test drive.
 * upload first starts a test-drive answer load whose result produces the events. It then starts a
 * new thread that fetches the equipment remotely and reads the inspection, color, tires, photos,
 * damages, service data and answers. It assembles all of these into one report and sends it with
 * updateInspection. The outcome is posted to the main looper, and neither path waits for the
 * other.
 */
package com.brisavia.msi.k.inspection;

import android.os.Handler;
import android.os.Looper;

import android.support.v4.util.SparseArrayCompat;

import com.brisavia.msi.ChecklistConstants;
import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.data.remote.dto.InspectionReport;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.cache.PageSetMap;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.InspectionMapper;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.util.ConnectivityChecker;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

/**
 * Prepare and sends inspection
 */
public class InspectionUploader {

    private final InspectionRepository api;
    private final EquipmentMapper equipmentMapper;
    private final InspectionMapper reportAssembler;
    private final EventTracker eventTracker;
    private final TestDriveRepository testDriveRepository;

    public InspectionUploader(InspectionRepository api, EquipmentMapper equipmentMapper,
                              InspectionMapper reportAssembler, EventTracker eventTracker,
                              TestDriveRepository testDriveRepository) {
        this.api = api;
        this.equipmentMapper = equipmentMapper;
        this.reportAssembler = reportAssembler;
        this.eventTracker = eventTracker;
        this.testDriveRepository = testDriveRepository;
    }

    /**
     * Send the inspection report
     *
     * @param carCard  Car card object
     * @param callback Callback with the results
     */
    public void upload(CarCard carCard, UploadCallback callback) {
        // Started before the upload thread, so test-drive events depend only on the stored answers
        // and are sent whatever the upload's outcome.
        listenForTestDrive(carCard);
        new Thread(() -> {
            // Keys the equipment request. The updateInspection call further down reads the auth
            // token again.
            String userUuid = api.getAuthToken().getUserUuid();
            String color = carCard.getColor();
            try {
                ApiResponse<EquipmentData> equipmentResponse = api.getEquipment(userUuid, color);
                List<VehicleOption> equipment = equipmentMapper.fromEquipmentData(equipmentResponse.getBody());
                // Local reads return untyped bodies, which are cast here to the table types that
                // the report mapper expects.
                CarInspectionData inspectionData = (CarInspectionData) api.getLocalCarInspection(color).getBody();
                CarColorData colorData = (CarColorData) api.getLocalCarColor(color).getBody();
                List<TireData> tires = (List<TireData>) api.getLocalTires(color).getBody();
                List<CarPartImageData> photos = api.getLocalCarPartImagesList(color);
                List<DamageData> damages = (List<DamageData>) api.getLocalDamages(color).getBody();
                ServiceData serviceHistory = api.getServiceData(color);
                List<TestDriveAnswerData> answers = (List<TestDriveAnswerData>) api.getLocalTestDriveAnswers(color).getBody();

                InspectionReport report = reportAssembler.mapInspection(equipment, inspectionData,
                        colorData, tires, photos, damages, serviceHistory, answers);
                ApiResponse<Void> response = api.updateInspection(api.getAuthToken().getUserUuid(), color, report);
                // Evaluated on the worker thread, so the posted lambda only branches on a captured
                // boolean.
                boolean isSuccess = ConnectivityChecker.isSuccessful(response.getCode());
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isSuccess) {
                        callback.onSuccess();
                    } else {
                        callback.onError(response.getError());
                    }
                });
            } catch (SQLException e) {
                // A SQLException from any read or from the upload becomes an ApiError with a null
                // message and code 2, delivered on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(new ApiError(null, 2)));
            }
        }).start();
    }

    /**
     * Sends a single event with no value set. The first argument becomes the event label.
     */
    private void trackTestDrive(String value, boolean isPerformed) {
        AnalyticsEvent event = buildTestDriveEvent(value, isPerformed);
        eventTracker.sendEvent(event);
    }

    /**
     * Events are produced only from onSuccess. On error, nothing is tracked.
     */
    private void listenForTestDrive(CarCard car) {
        testDriveRepository.loadTestDriveAnswers(car.getColor(), new TestDriveRepository.TestDriveCallback() {
            @Override
            public void onSuccess(PageSetMap pageSet) {
                InspectionUploader.this.onTestDriveState(pageSet, car.getColor());
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * With no answer set, or when pages.size() is 0, exactly one event is sent. Otherwise one event
     * is sent for each checklist item found among the answers.
     */
    private void onTestDriveState(PageSetMap pageSet, String carColor) {
        // Only the answer set stored under page key 0 is considered.
        SparseArrayCompat<Set<Integer>> pages = pageSet.getPages();
        Set<Integer> selectedRadioAnswers = extractIds(pages);
        boolean isTestDrivePerformed = isTestDrivePerformed(selectedRadioAnswers);
        // In this branch the page-0 set is always null, so isTestDrivePerformed is false and the
        // single event is always TestDriveIsNotPerformed.
        if (isTestDriveUnknown(selectedRadioAnswers, pages)) {
            trackTestDrive(carColor, isTestDrivePerformed);
        } else {
            // If the page-0 set contains 11010, EXTRA_CHECKLIST_IDS is scanned; otherwise
            // CHECKLIST_IDS is scanned.
            int[] checkListItems = isTestDrivePerformed
                    ? ChecklistConstants.EXTRA_CHECKLIST_IDS : ChecklistConstants.CHECKLIST_IDS;
            trackPerformedEvents(checkListItems, selectedRadioAnswers, carColor, isTestDrivePerformed);
        }
    }

    private Set<Integer> extractIds(SparseArrayCompat<Set<Integer>> pages) {
        // Returns the set under key 0, or null when pages is null or has no key 0.
        return (pages != null) ? pages.get(0) : null;
    }

    private boolean isTestDriveUnknown(Set<Integer> radioAnswers, SparseArrayCompat<Set<Integer>> pages) {
        // True when there is no page-0 set or the page array holds no entries.
        return radioAnswers == null || (pages != null && pages.size() == 0);
    }

    private boolean isTestDrivePerformed(Set<Integer> radioAnswers) {
        // True only when the set is non-null and contains 11010.
        return radioAnswers != null && radioAnswers.contains(11010);
    }

    private void trackPerformedEvents(int[] checkListItems,
                                      Set<Integer> radioAnswers, String carColor, boolean isTestDrivePerformed) {
        // Sends one event for each matching id, in array order. radioAnswers is non-null here
        // because the null case took the other branch.
        for (int i = 0; i < checkListItems.length; i++) {
            if (radioAnswers.contains(checkListItems[i])) {
                AnalyticsEvent event = buildTestDriveEvent(carColor, isTestDrivePerformed);
                // The value is the matching index, shifted by one when the test drive was not
                // performed. Example: a match at index 2 sends "2" from EXTRA_CHECKLIST_IDS but
                // "3" from CHECKLIST_IDS.
                event.setValue(String.valueOf(isTestDrivePerformed ? i : i + 1));
                eventTracker.sendEvent(event);
            }
        }
    }

    /**
     * Builds a UserEvent-category event labelled with the car color. The action names whether the
     * test drive was performed, and the value is left for the caller to set.
     */
    private AnalyticsEvent buildTestDriveEvent(String carColor, boolean isTestDrivePerformed) {
        String actionName = isTestDrivePerformed
                ? "TestDriveIsPerformed" : "TestDriveIsNotPerformed";

        AnalyticsEvent event = new AnalyticsEvent();
        event.setAction(actionName);
        event.setCategory("UserEvent");
        event.setLabel(carColor);
        return event;
    }

    /**
     * Callback for the api response
     */
    public interface UploadCallback {

        /**
         * Invoked when an error occurs
         */
        void onError(ApiError error);

        /**
         * Invoked when a success response is received
         */
        void onSuccess();

    }

}
