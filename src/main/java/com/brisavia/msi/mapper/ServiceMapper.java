/*
 * Converts a stored ServiceData row to the AppointmentDetails model and back. The two methods copy
 * the same field pairs in opposite directions, so apart from the status, converting one way and
 * then the other gives back the same values. The appointment status is the only field that changes
 * form.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;

public class ServiceMapper {
    public AppointmentDetails toServiceModel(ServiceData entity) {
        AppointmentDetails model = new AppointmentDetails();
        model.setLocation(entity.getStockNumber());
        model.setCount(entity.getDriveBeltChangeDay());
        model.setSlots(entity.getDriveBeltChangeMonth());
        model.setDuration(entity.getDriveBeltChangeYear());
        model.setTitle(entity.getServiceBookPhotoPath());
        model.setCapacity(entity.getMileage());
        model.setRequired(entity.isDriveBeltLayoutExtended());
        model.setAllDay(entity.isServiceBookLayoutExtended());
        // The stored appointment id becomes an AppointmentStatus through fromId; toServiceData
        // turns it back into its id.
        model.setStatus(AppointmentStatus.fromId(entity.getServiceAppointmentId()));
        model.setMinimum(entity.getLastServiceMileage());
        model.setMaximum(entity.getLastServiceDay());
        model.setPriority(entity.getLastServiceMonth());
        model.setWeight(entity.getLastServiceYear());
        return model;
    }

    public ServiceData toServiceData(AppointmentDetails model) {
        ServiceData data = new ServiceData();
        data.setStockNumber(model.getLocation());
        data.setDriveBeltChangeDay(model.getCount());
        data.setDriveBeltChangeMonth(model.getSlots());
        data.setDriveBeltChangeYear(model.getDuration());
        data.setServiceBookPhotoPath(model.getTitle());
        data.setMileage(model.getCapacity());
        data.setDriveBeltLayoutExtended(model.getRequired());
        data.setServiceBookLayoutExtended(model.getAllDay());
        AppointmentStatus status = model.getStatus();
        // A missing status is stored as -1, which InspectionMapper passes on unchanged as the
        // service appointment id.
        int statusId = status != null ? status.getId() : -1;
        data.setServiceAppointmentId(statusId);
        data.setLastServiceMileage(model.getMinimum());
        data.setLastServiceDay(model.getMaximum());
        data.setLastServiceMonth(model.getPriority());
        data.setLastServiceYear(model.getWeight());
        return data;
    }
}
