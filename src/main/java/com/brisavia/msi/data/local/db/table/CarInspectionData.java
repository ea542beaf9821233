package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Car details, paint readings and other notes entered during an inspection. The table and column
 * names come from the class and field names.
 */
@DatabaseTable
public class CarInspectionData {

    /**
     * Filled in by ORMLite on create and 0 before that; there is no getter or setter. A row that
     * was never loaded from the database is therefore inserted again by createOrUpdate, not
     * updated.
     */
    @DatabaseField(generatedId = true)
    private long id;

    /**
     * Not unique, so several rows can share one stock number. Lookups by stock number take the
     * first match.
     */
    @DatabaseField
    private String stockNumber;

    @DatabaseField
    private String otherNotes;

    /**
     * Read only; nothing sets it, so it stays null unless the column was filled elsewhere.
     */
    @DatabaseField
    private String vin;

    /**
     * Stored as decimal text, e.g. "120000". Readers parse it as an int and throw on other text.
     */
    @DatabaseField
    private String mileage;

    @DatabaseField
    private String licensePlate;

    @DatabaseField
    private String countryOfOrigin;

    @DatabaseField
    private String countryOfRegistration;

    /**
     * The EnvironmentClass id.
     */
    @DatabaseField
    private String environmentalClass;

    /**
     * The InventoryType and CustomerType ids as text, e.g. id 3 is stored as "3".
     */
    @DatabaseField
    private String inventoryType;

    @DatabaseField
    private String carAttrCommType;

    @DatabaseField
    private String tuningNote;

    /**
     * Boxed, so null means unset.
     */
    @DatabaseField
    private Integer seats;

    @DatabaseField
    private Integer carPreownerCount;

    @DatabaseField
    private Integer handoverKeyCount;

    /**
     * Decimal text, parsed as a double when the report is built.
     */
    @DatabaseField
    private String damageValue;

    /**
     * Integer text, parsed as an int when the report is built.
     */
    @DatabaseField
    private String carSpecReplengineMileage;

    @DatabaseField
    private String cocImagePath;

    @DatabaseField
    private String lpgNote;

    /**
     * Dates are kept as month and year text, e.g. "03" and "2019". The report only sends a date
     * when both parts are present.
     */
    @DatabaseField
    private String firstRegistrationMonth;

    @DatabaseField
    private String firstRegistrationYear;

    @DatabaseField
    private String inspectionExpiryMonth;

    @DatabaseField
    private String inspectionExpiryYear;

    @DatabaseField
    private String deregistratedMonth;

    @DatabaseField
    private String deregistratedYear;

    @DatabaseField
    private Integer carCo2Emissions;

    /**
     * The column is named isCo2DataAvailable after the field; the setter keeps the prefix too.
     */
    @DatabaseField
    private boolean isCo2DataAvailable;

    /**
     * Flags are primitive, so they read false until set, also for rows created with only some
     * fields filled.
     */
    @DatabaseField
    private boolean hasLpg;

    @DatabaseField
    private boolean carWasDeregistratedBool;

    @DatabaseField
    private boolean hasCoc;

    @DatabaseField
    private boolean vatDeductible;

    @DatabaseField
    private boolean damageBool;

    @DatabaseField
    private boolean carSpecOrgengineBool;

    @DatabaseField
    private boolean carAttrCommBool;

    @DatabaseField
    private boolean hasTuning;

    /**
     * Paint readings are decimal text, parsed as doubles when the report is built.
     */
    @DatabaseField
    private String paintHood;

    @DatabaseField
    private String paintDoorDriver;

    @DatabaseField
    private String paintDoorPassenger;

    @DatabaseField
    private boolean hasMetallicColor;

    public boolean getCarAttrCommBool() {
        return carAttrCommBool;
    }

    public String getCarAttrCommType() {
        return carAttrCommType;
    }

    public Integer getCarCo2Emissions() {
        return carCo2Emissions;
    }

    public Integer getCarPreownerCount() {
        return carPreownerCount;
    }

    public boolean getCarSpecOrgengineBool() {
        return carSpecOrgengineBool;
    }

    public String getCarSpecReplengineMileage() {
        return carSpecReplengineMileage;
    }

    public boolean getCarWasDeregistratedBool() {
        return carWasDeregistratedBool;
    }

    public String getCocImagePath() {
        return cocImagePath;
    }

    public String getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public String getCountryOfRegistration() {
        return countryOfRegistration;
    }

    public boolean getDamageBool() {
        return damageBool;
    }

    public String getDamageValue() {
        return damageValue;
    }

    public String getDeregistratedMonth() {
        return deregistratedMonth;
    }

    public String getDeregistratedYear() {
        return deregistratedYear;
    }

    public String getEnvironmentalClass() {
        return environmentalClass;
    }

    public String getFirstRegistrationMonth() {
        return firstRegistrationMonth;
    }

    public String getFirstRegistrationYear() {
        return firstRegistrationYear;
    }

    public Integer getHandoverKeyCount() {
        return handoverKeyCount;
    }

    public boolean getHasCoc() {
        return hasCoc;
    }

    public boolean getHasLpg() {
        return hasLpg;
    }

    public boolean getHasMetallicColor() {
        return hasMetallicColor;
    }

    public boolean getHasTuning() {
        return hasTuning;
    }

    public String getInspectionExpiryMonth() {
        return inspectionExpiryMonth;
    }

    public String getInspectionExpiryYear() {
        return inspectionExpiryYear;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getLpgNote() {
        return lpgNote;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOtherNotes() {
        return otherNotes;
    }

    public String getPaintDoorDriver() {
        return paintDoorDriver;
    }

    public String getPaintDoorPassenger() {
        return paintDoorPassenger;
    }

    public String getPaintHood() {
        return paintHood;
    }

    public Integer getSeats() {
        return seats;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public String getTuningNote() {
        return tuningNote;
    }

    public boolean getVatDeductible() {
        return vatDeductible;
    }

    public String getVin() {
        return vin;
    }

    public boolean isCo2DataAvailable() {
        return isCo2DataAvailable;
    }

    public void setCarAttrCommBool(boolean carAttrCommBool) {
        this.carAttrCommBool = carAttrCommBool;
    }

    public void setCarAttrCommType(String carAttrCommType) {
        this.carAttrCommType = carAttrCommType;
    }

    public void setCarCo2Emissions(Integer carCo2Emissions) {
        this.carCo2Emissions = carCo2Emissions;
    }

    public void setCarPreownerCount(Integer carPreownerCount) {
        this.carPreownerCount = carPreownerCount;
    }

    public void setCarSpecOrgengineBool(boolean carSpecOrgengineBool) {
        this.carSpecOrgengineBool = carSpecOrgengineBool;
    }

    public void setCarSpecReplengineMileage(String carSpecReplengineMileage) {
        this.carSpecReplengineMileage = carSpecReplengineMileage;
    }

    public void setCarWasDeregistratedBool(boolean carWasDeregistratedBool) {
        this.carWasDeregistratedBool = carWasDeregistratedBool;
    }

    public void setCocImagePath(String cocImagePath) {
        this.cocImagePath = cocImagePath;
    }

    public void setCountryOfOrigin(String countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    public void setCountryOfRegistration(String countryOfRegistration) {
        this.countryOfRegistration = countryOfRegistration;
    }

    public void setDamageBool(boolean damageBool) {
        this.damageBool = damageBool;
    }

    public void setDamageValue(String damageValue) {
        this.damageValue = damageValue;
    }

    public void setDeregistratedMonth(String deregistratedMonth) {
        this.deregistratedMonth = deregistratedMonth;
    }

    public void setDeregistratedYear(String deregistratedYear) {
        this.deregistratedYear = deregistratedYear;
    }

    public void setEnvironmentalClass(String environmentalClass) {
        this.environmentalClass = environmentalClass;
    }

    public void setFirstRegistrationMonth(String firstRegistrationMonth) {
        this.firstRegistrationMonth = firstRegistrationMonth;
    }

    public void setFirstRegistrationYear(String firstRegistrationYear) {
        this.firstRegistrationYear = firstRegistrationYear;
    }

    public void setHandoverKeyCount(Integer handoverKeyCount) {
        this.handoverKeyCount = handoverKeyCount;
    }

    public void setHasCoc(boolean hasCoc) {
        this.hasCoc = hasCoc;
    }

    public void setHasLpg(boolean hasLpg) {
        this.hasLpg = hasLpg;
    }

    public void setHasMetallicColor(boolean hasMetallicColor) {
        this.hasMetallicColor = hasMetallicColor;
    }

    public void setHasTuning(boolean hasTuning) {
        this.hasTuning = hasTuning;
    }

    public void setInspectionExpiryMonth(String inspectionExpiryMonth) {
        this.inspectionExpiryMonth = inspectionExpiryMonth;
    }

    public void setInspectionExpiryYear(String inspectionExpiryYear) {
        this.inspectionExpiryYear = inspectionExpiryYear;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setIsCo2DataAvailable(boolean isCo2DataAvailable) {
        this.isCo2DataAvailable = isCo2DataAvailable;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setLpgNote(String lpgNote) {
        this.lpgNote = lpgNote;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOtherNotes(String otherNotes) {
        this.otherNotes = otherNotes;
    }

    public void setPaintDoorDriver(String paintDoorDriver) {
        this.paintDoorDriver = paintDoorDriver;
    }

    public void setPaintDoorPassenger(String paintDoorPassenger) {
        this.paintDoorPassenger = paintDoorPassenger;
    }

    public void setPaintHood(String paintHood) {
        this.paintHood = paintHood;
    }

    public void setSeats(Integer seats) {
        this.seats = seats;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setTuningNote(String tuningNote) {
        this.tuningNote = tuningNote;
    }

    public void setVatDeductible(boolean vatDeductible) {
        this.vatDeductible = vatDeductible;
    }
}
