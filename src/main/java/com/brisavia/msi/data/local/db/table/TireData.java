/*
 * Describes one tire of a vehicle as an ORMLite row. The stock number links it to the vehicle, and
 * integer ids select the tire type, part and rim type. The remaining fields hold year, week,
 * profile depth, a brake condition key and two flags.
 */
package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class TireData {

    /**
     * The caller sets this primary key; it is not generated. Saving two tires with the same id
     * writes to the same row.
     */
    @DatabaseField(id=true)
    private String id;

    /**
     * Not unique, so any number of tire rows may share one stock number.
     */
    @DatabaseField
    private String stockNumber;

    @DatabaseField
    private int tireTypeId;

    @DatabaseField
    private int partId;

    @DatabaseField
    private int rimTypeId;

    @DatabaseField
    private boolean isSecondary;

    /**
     * Year and week are ints that read 0 when never set, and no range is checked on either.
     */
    @DatabaseField
    private int year;

    @DatabaseField
    private int week;

    @DatabaseField
    private int profileDepth;

    @DatabaseField
    private String brakeConditionKey;

    /**
     * Both boolean columns are named after their fields, including the is prefix, while their
     * setters drop it. Renaming a field would move its value to a new column.
     */
    @DatabaseField
    private boolean isDotNotAvailable;

    // Same value as getPartId()
    public int getTirePartId(){
        return partId;
    }

    public String getBrakeConditionKey() {
        return brakeConditionKey;
    }

    public String getId() {
        return id;
    }

    public int getPartId() {
        return partId;
    }

    public int getProfileDepth() {
        return profileDepth;
    }

    public int getRimTypeId() {
        return rimTypeId;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public int getTireTypeId() {
        return tireTypeId;
    }

    public int getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public boolean isDotNotAvailable() {
        return isDotNotAvailable;
    }

    public boolean isSecondary() {
        return isSecondary;
    }

    public void setBrakeConditionKey(String brakeConditionKey) {
        this.brakeConditionKey = brakeConditionKey;
    }

    public void setDotNotAvailable(boolean dotNotAvailable) {
        isDotNotAvailable = dotNotAvailable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public void setProfileDepth(int profileDepth) {
        this.profileDepth = profileDepth;
    }

    public void setRimTypeId(int rimTypeId) {
        this.rimTypeId = rimTypeId;
    }

    public void setSecondary(boolean secondary) {
        isSecondary = secondary;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setTireTypeId(int tireTypeId) {
        this.tireTypeId = tireTypeId;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
