/*
 * Creates vehicle and inspection records through the inspection repository. saveInspection runs a
 * create call on the executor, choosing the ecode or the VIN endpoint. It converts the reply to a
 * CarCard, fills in local fields and stores it, then reports to the callback through the main
 * handler. fetchInspection instead returns an RxJava stream for a walk-in request built from the
 * vehicle and customer details. Both calls are keyed by the auth token's user uuid.
 */
package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.ResponseException;
import com.brisavia.msi.data.remote.dto.InspectionRequest;
import com.brisavia.msi.data.remote.dto.VehicleIdentity;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.concurrent.Executor;

/**
 * Load data from the inspection service
 */
public class InspectionCreator {

    private final InspectionRepository api;
    private final InspectionConverter mapper;
    private final Executor executor;
    private final Handler mainHandler;

    public InspectionCreator(Executor executor, Handler mainHandler,
                             InspectionRepository api,
                             InspectionConverter mapper) {
        this.api = api;
        this.mapper = mapper;
        this.executor = executor;
        this.mainHandler = mainHandler;
    }

    /**
     * Save the car data for consulted later
     *
     * @param vehicle  Vehicle data
     * @param callback Callback with the results
     */
    public void saveInspection(Vehicle vehicle, InspectionCallback callback) {
        // The identity is built on the caller's thread before the task is queued. The vehicle and
        // its details must therefore be non-null when saveInspection is called.
        VehicleIdentity identity = new VehicleIdentity(vehicle.getDetails().getQuantity(),
                vehicle.getBuiltYear(),
                vehicle.getVariant(),
                vehicle.getLabel());
        executor.execute(() -> {
            ApiResponse<com.brisavia.msi.data.remote.customauction.dto.Vehicle> response;
            String userUuid = api.getAuthToken().getUserUuid();
            // A non-empty ecode selects createEcode, and an empty or null ecode falls back to
            // createVin. The cast makes the call resolve to the Object overload of isEmpty.
            if (!StringUtils.isEmpty((Object) identity.getEcode())) {
                response = api.createEcode(userUuid, identity);
            } else {
                response = api.createVin(userUuid, identity);
            }
            com.brisavia.msi.data.remote.customauction.dto.Vehicle vehicleContainer = response.getBody();
            CarCard carCard = mapper.convert(vehicleContainer, CarCard.class);
            // Filling and saving happen on the worker thread before the callback is posted. A card
            // that reaches onSuccess already carries its status, plate, year, mileage and date.
            if (!StringUtils.isEmpty(carCard)) {
                fillInspection(carCard, vehicle);
            }

            // Effectively-final copy so the posted lambda can capture it; response itself is
            // assigned in two branches and cannot be captured.
            ApiResponse<com.brisavia.msi.data.remote.customauction.dto.Vehicle> finalResponse = response;
            mainHandler.post(() -> {
                // Success is judged by whether a body is present, not by the response code.
                if (!StringUtils.isEmpty(vehicleContainer)) {
                    callback.onSuccess(carCard);
                } else {
                    callback.onError(finalResponse.getError());
                }
            });
        });
    }

    /**
     * Create an inspection with the given customer details
     *
     * @param vehicle  Vehicle data
     * @param customerDetails Customer details
     */
    public Observable<CarCard> fetchInspection(Vehicle vehicle, CustomerDetails customerDetails) {
        // Copies the app's CustomerDetails field by field into the request DTO of the same name,
        // in the order email, first name, last name, zip code, phone.
        com.brisavia.msi.data.remote.dto.CustomerDetails requestCustomerDetails =
                new com.brisavia.msi.data.remote.dto.CustomerDetails(customerDetails.getEmail(),
                        customerDetails.getFirstName(),
                        customerDetails.getLastName(),
                        customerDetails.getZipCode(),
                        customerDetails.getPhone());

        InspectionRequest inspectionRequest = new InspectionRequest(vehicle.getLabel(),
                vehicle.getVariant(),
                vehicle.getDetails().getQuantity(),
                String.valueOf(vehicle.getBuiltYear()),
                requestCustomerDetails);

        // Read when fetchInspection is called, not when the returned stream is subscribed.
        String userUuid = api.getAuthToken().getUserUuid();

        return api.createWalkIn(userUuid, inspectionRequest)
                .map(r -> {
                    // A failed code throws ResponseException, which RxJava turns into onError. A
                    // successful code emits the converted CarCard.
                    if (ConnectivityChecker.isSuccessful(r.getCode())) {
                        com.brisavia.msi.data.remote.customauction.dto.Vehicle vehicleContainer = r.getBody();
                        return mapper.convert(vehicleContainer, CarCard.class);
                    } else {
                        throw new ResponseException(r.getError());
                    }
                });
    }

    /**
     * Marks the card INCOMPLETE, stamps the current time, then stores it as InspectionData. A
     * SQLException is only printed, so saveInspection still reports success to its callback.
     */
    private void fillInspection(CarCard carCard, Vehicle vehicle) {
        carCard.setStatus(CarCardStatus.INCOMPLETE);
        carCard.setPlate(vehicle.getDetails().getLabel());
        carCard.setYear(vehicle.getDetails().getQuantity());
        carCard.setMileage(vehicle.getBuiltYear());
        carCard.setInspectionDate(Calendar.getInstance().getTime());

        try {
            api.saveInspection(mapper.convert(carCard, InspectionData.class));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * saveInspection calls these methods only from a task posted on the main handler.
     */
    public interface InspectionCallback {

        /**
         * Invoked when an error occurs
         */
        void onError(ApiError error);

        /**
         * Invoked when a success response is received
         *
         * @param carCard Car card object
         */
        void onSuccess(CarCard carCard);

    }

}
