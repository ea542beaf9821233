/*
 * Stores the service history entered for one vehicle, as an ORMLite table keyed by stock number.
 * It holds mileage readings, the last service and the last drive belt change (each split into day,
 * month and year integers), a photo path, an appointment id and two flags. The accessors only move
 * values in and out of the fields.
 */
package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class ServiceData{

    /**
     * Because the stock number is the primary key, at most one service row exists per vehicle, and
     * saving a second object with the same number targets that same row.
     */
    @DatabaseField(id=true)
    private String stockNumber;

    @DatabaseField
    private int mileage;

    @DatabaseField
    private int lastServiceMileage;

    /**
     * Dates are kept as three separate ints rather than a Date, so nothing here checks that they
     * form a real calendar date, and any part never set reads as 0. For example, day 31 with month
     * 2 is stored as given.
     */
    @DatabaseField
    private int lastServiceDay;

    @DatabaseField
    private int lastServiceMonth;

    @DatabaseField
    private int lastServiceYear;

    @DatabaseField
    private int driveBeltChangeDay;

    @DatabaseField
    private int driveBeltChangeMonth;

    @DatabaseField
    private int driveBeltChangeYear;

    /**
     * Only the path string is stored; this class neither reads nor checks the file it names.
     */
    @DatabaseField
    private String serviceBookPhotoPath;

    /**
     * Primitive int, so an appointment that was never set and an appointment id of 0 read the
     * same.
     */
    @DatabaseField
    private int serviceAppointmentId;

    /**
     * Both flag columns are named after their fields, including the is prefix, while the setters
     * drop it. Renaming a field moves its value to a new column.
     */
    @DatabaseField
    private boolean isDriveBeltLayoutExtended;

    @DatabaseField
    private boolean isServiceBookLayoutExtended;

    public int getDriveBeltChangeDay() {
        return driveBeltChangeDay;
    }

    public int getDriveBeltChangeMonth() {
        return driveBeltChangeMonth;
    }

    public int getDriveBeltChangeYear() {
        return driveBeltChangeYear;
    }

    public int getLastServiceDay() {
        return lastServiceDay;
    }

    public int getLastServiceMileage() {
        return lastServiceMileage;
    }

    public int getLastServiceMonth() {
        return lastServiceMonth;
    }

    public int getLastServiceYear() {
        return lastServiceYear;
    }

    public int getMileage() {
        return mileage;
    }

    public int getServiceAppointmentId() {
        return serviceAppointmentId;
    }

    public String getServiceBookPhotoPath() {
        return serviceBookPhotoPath;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public boolean isDriveBeltLayoutExtended() {
        return isDriveBeltLayoutExtended;
    }

    public boolean isServiceBookLayoutExtended() {
        return isServiceBookLayoutExtended;
    }

    public void setDriveBeltChangeDay(int driveBeltChangeDay) {
        this.driveBeltChangeDay = driveBeltChangeDay;
    }

    public void setDriveBeltChangeMonth(int driveBeltChangeMonth) {
        this.driveBeltChangeMonth = driveBeltChangeMonth;
    }

    public void setDriveBeltChangeYear(int driveBeltChangeYear) {
        this.driveBeltChangeYear = driveBeltChangeYear;
    }

    public void setDriveBeltLayoutExtended(boolean driveBeltLayoutExtended) {
        isDriveBeltLayoutExtended = driveBeltLayoutExtended;
    }

    public void setLastServiceDay(int lastServiceDay) {
        this.lastServiceDay = lastServiceDay;
    }

    public void setLastServiceMileage(int lastServiceMileage) {
        this.lastServiceMileage = lastServiceMileage;
    }

    public void setLastServiceMonth(int lastServiceMonth) {
        this.lastServiceMonth = lastServiceMonth;
    }

    public void setLastServiceYear(int lastServiceYear) {
        this.lastServiceYear = lastServiceYear;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setServiceAppointmentId(int serviceAppointmentId) {
        this.serviceAppointmentId = serviceAppointmentId;
    }

    public void setServiceBookLayoutExtended(boolean serviceBookLayoutExtended) {
        isServiceBookLayoutExtended = serviceBookLayoutExtended;
    }

    public void setServiceBookPhotoPath(String serviceBookPhotoPath) {
        this.serviceBookPhotoPath = serviceBookPhotoPath;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }
}
