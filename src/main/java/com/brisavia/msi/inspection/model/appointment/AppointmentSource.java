/*
 * An empty marker type shared by AppointmentDetails and AppointmentNote.
 */
package com.brisavia.msi.inspection.model.appointment;

public interface AppointmentSource {

}
