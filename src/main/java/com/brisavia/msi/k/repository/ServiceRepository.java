/*
 * Stores and loads a service appointment for an inspection, converting between AppointmentDetails
 * and ServiceData with ServiceMapper. Each call starts its own Thread. Saves report nothing back,
 * and loadService posts its callback to the main looper. saveServiceFromInspection builds an
 * appointment from a CarCard and saves it with synced set to false, whereas saveService saves with
 * synced set to true.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.util.StringUtils;

import java.sql.SQLException;

/**
 * Each loadService call keeps its own appointment and errorMessage. Results are
 * posted on the main looper.
 */
public class ServiceRepository {
    private final InspectionRepository repository;
    private final ServiceMapper serviceMapper;
    private final InspectionConverter inspectionConverter;
    private AppointmentDetails appointment;
    private String errorMessage = null;

    public interface ServiceCallback {
        void onSuccess(AppointmentDetails appointment);

        void onError(String errorMessage);
    }

    public ServiceRepository(InspectionRepository repository, ServiceMapper serviceMapper, InspectionConverter inspectionConverter) {
        this.repository = repository;
        this.serviceMapper = serviceMapper;
        this.inspectionConverter = inspectionConverter;
    }

    public void saveService(AppointmentDetails service) {
        // saveService passes synced = true.
        saveServiceWithFlag(service, true);
    }

    public void saveServiceWithFlag(AppointmentDetails service, boolean synced) {
        new Thread(() -> {
            try {
                ServiceData serviceData = serviceMapper.toServiceData(service);
                repository.saveServiceWithFlag(serviceData, synced);
            } catch (SQLException e) {
                // A failed write only prints a stack trace; callers are not told.
                e.printStackTrace();
            }
        }).start();
    }

    public void saveServiceFromInspection(CarCard carCard) {
        // The appointment's location is taken from the card's color, read before conversion and
        // set after it, replacing whatever the converter put there.
        String location = carCard.getColor();
        // Conversion runs on the calling thread; only the write moves to a new thread.
        AppointmentDetails service = inspectionConverter.convert(carCard, AppointmentDetails.class);
        service.setLocation(location);
        saveServiceWithFlag(service, false);
    }

    public void loadService(String label, ServiceCallback callback) {
        new Thread(() -> {
            AppointmentDetails appointment = null;
            String errorMessage = null;
            try {
                ServiceData serviceData = repository.getServiceData(label);
                // A missing row leaves appointment null, and since no error message is set,
                // onSuccess receives null.
                if (serviceData != null) {
                    appointment = serviceMapper.toServiceModel(serviceData);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                String exceptionMessage = e.getMessage();
                // e.g. a SQLException with a null or blank message is reported as "Unknown DB
                // Error".
                if (!StringUtils.isBlank(exceptionMessage)) {
                    errorMessage = exceptionMessage;
                } else {
                    errorMessage = "Unknown DB Error";
                }
            }

            // Final copies for the posted lambda, where a non-null message means onError and a
            // null one means onSuccess.
            final AppointmentDetails result = appointment;
            final String message = errorMessage;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (message == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(message);
                }
            });
        }).start();
    }

    public void updateServiceSectionProgress(String stockNumber, int progress) {
        new Thread(() -> {
            try {
                repository.updateServiceSectionProgress(stockNumber, progress);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
