/*
 * Callbacks for the service screen's inputs and list rows. ServiceFragment implements them by
 * forwarding each one to its presenter, and it passes the same instance to ServiceBookAdapter for
 * every row.
 */
package com.brisavia.msi.ui.component.inspection.service;

import com.brisavia.msi.inspection.model.appointment.AppointmentNote;

public interface ServiceListener {

    void onAppointmentSelected(int position);

    void onDriveBeltMileageChanged(String value);

    void onMileageInput(String value);

    void onLastServiceMileageChanged(String value);

    void onServiceBookUpdated(AppointmentNote item);
}
