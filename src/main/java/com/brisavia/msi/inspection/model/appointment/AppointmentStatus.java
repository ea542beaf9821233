/*
 * Appointment coverage levels, each pairing a numeric id with a string key. fromId scans values()
 * and returns the match, so 1123 gives NONE; an unknown id gives null.
 */
package com.brisavia.msi.inspection.model.appointment;

@SuppressWarnings({"WeakerAccess", "unused"})
public enum AppointmentStatus {
    ALL(1121, "MSI_Appointments_All"),
    SOME(1122, "MSI_Appointments_Some"),
    NONE(1123, "MSI_Appointments_None");

    private int id;
    private String key;


    AppointmentStatus(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public static AppointmentStatus fromId(int id) {
        for(AppointmentStatus status: values()) {
            if(id == status.getId()) return status;
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
