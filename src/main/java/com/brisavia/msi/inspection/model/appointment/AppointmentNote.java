/*
 * A note attached to an appointment as an AppointmentSource. Its text is given at construction and
 * can be replaced later, and flagged stays false until setFlagged changes it.
 */
package com.brisavia.msi.inspection.model.appointment;

@SuppressWarnings("unused")
public class AppointmentNote implements AppointmentSource {

    private String text;
    private boolean flagged;

    public AppointmentNote(String text) {
        this.text = text;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
