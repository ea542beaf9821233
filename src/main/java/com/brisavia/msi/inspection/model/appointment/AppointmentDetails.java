/*
 * A plain mutable bean describing an appointment: title, location, all-day and required flags, a
 * status and eight int settings. Each field has a getter and a setter with no checks or derived
 * values. It implements the empty AppointmentSource type, so it can be passed wherever that type
 * is expected, alongside AppointmentNote.
 */
package com.brisavia.msi.inspection.model.appointment;

@SuppressWarnings("unused")
public class AppointmentDetails implements AppointmentSource {

    private String title;
    private String location;
    /**
     * The primitive fields default to false and 0 and cannot hold null, so an unset value looks
     * the same as an explicit false or zero.
     */
    private boolean allDay;
    private boolean required;
    private AppointmentStatus status;

    /**
     * None of the eight ints is range-checked, and nothing here relates minimum to maximum or
     * count to capacity, so callers must keep any such order themselves.
     */
    private int count, minimum, maximum, duration, weight, slots, capacity, priority;

    public int getCount() {
        return count;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getSlots() {
        return slots;
    }

    public int getDuration() {
        return duration;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public AppointmentStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public boolean getRequired() {
        return required;
    }

    public boolean getAllDay() {
        return allDay;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setSlots(int slots) {
        this.slots = slots;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setStatus(AppointmentStatus status) {
        this.status = status;
    }
}
