/*
 * Holds one vehicle inspection as a row mapped by ORMLite and keyed by its stock number. The row
 * carries vehicle details, auction and price figures, progress counters for each section, and
 * status flags. Each @DatabaseField field becomes a column named after the field. The getters and
 * setters only read and write those fields and check nothing, so any validation or derived state
 * belongs to the callers that load, change and save these objects.
 */
package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * ORMLite builds each loaded row through the implicit no-argument constructor and then fills the
 * fields by reflection. If a constructor with parameters is added, a no-argument one must be kept
 * as well.
 */
public class InspectionData {

    /**
     * This is the primary key used to find, update or delete the row. Two objects with the same
     * stock number refer to the same stored record, and the value has to be set before the object
     * is saved.
     */
    @DatabaseField(id=true)
    private String stockNumber;

    /**
     * Starts as an empty string so that a newly built object already satisfies this not-null
     * column.
     */
    @DatabaseField(canBeNull = false)
    private String countryCode = "";

    @DatabaseField
    private String vin;

    @DatabaseField
    private String name;

    @DatabaseField
    private String manufacturer;

    @DatabaseField
    private String modelDescription;

    @DatabaseField
    private String mainImageUrl;

    @DatabaseField
    private String inspectionStatus;

    /**
     * Date fields hold the caller's Date reference, and the getters and setters pass that same
     * reference through, so mutating a returned Date also changes this object.
     */
    @DatabaseField
    private Date lastUpdate;

    @DatabaseField
    private Date phaseEnd;

    @DatabaseField
    private Date auctionEndDate;

    /**
     * Boxed Integer, so an absent price is stored as null rather than 0. A caller that unboxes the
     * getter result into an int throws a NullPointerException when nothing was stored.
     */
    @DatabaseField
    private Integer expectedPriceMinorUnits;

    @DatabaseField
    private Integer priceMinorUnits;

    @DatabaseField
    private String auctionType;

    /**
     * Primitive int, so a location that was never set reads as 0 and not as null.
     */
    @DatabaseField
    private int locationId;

    @DatabaseField
    private String locationName;

    @DatabaseField
    private String verificationComment;

    /**
     * Kept as one text column. Any splitting into separate reasons happens in the callers that
     * write and read this string, not in this class.
     */
    @DatabaseField
    private String failedReasonsList;

    /**
     * The seven section progress counters are plain ints with no range enforced here. Each starts
     * at 0 and changes only through its setter.
     */
    @DatabaseField
    private int picturesSectionProgress;

    @DatabaseField
    private int equipmentSectionProgress;

    @DatabaseField
    private int paintSectionProgress;

    @DatabaseField
    private int tiresSectionProgress;

    @DatabaseField
    private int serviceSectionProgress;

    @DatabaseField
    private int additionalSectionProgress;

    @DatabaseField
    private int driveTestSectionProgress;

    @DatabaseField
    private String gearType;

    @DatabaseField
    private int numberOfDamages;

    @DatabaseField
    private int builtYear;

    @DatabaseField
    private int mileage;

    /**
     * kw and horsepower are stored independently, and nothing here keeps one in step with the
     * other when either setter is called.
     */
    @DatabaseField
    private int kw;

    @DatabaseField
    private int horsepower;

    /**
     * No ordering between the fixed value, the minimum and the maximum is checked here; each is
     * stored exactly as given.
     */
    @DatabaseField
    private int fixedFastPrice;

    @DatabaseField
    private int fastPriceMin;

    @DatabaseField
    private int fastPriceMax;

    /**
     * Boolean fields start as false on a new object, so every flag below stays unset until its
     * setter is called.
     */
    @DatabaseField
    private boolean fastPriceDataLoaded;

    @DatabaseField
    private boolean fullEvaluationStarted;

    /**
     * The column name comes from the field name, so this value is stored as
     * isRejectionReasonChecked even though the accessors drop the prefix. Renaming the field would
     * point ORMLite at a different column and strand the values already saved.
     */
    @DatabaseField
    private boolean isRejectionReasonChecked;

    @DatabaseField
    private boolean priceAccepted;

    public int getAdditionalSectionProgress() {
        return additionalSectionProgress;
    }

    public Date getAuctionEndDate() {
        return auctionEndDate;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public int getBuiltYear() {
        return builtYear;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getDriveTestSectionProgress() {
        return driveTestSectionProgress;
    }

    public int getEquipmentSectionProgress() {
        return equipmentSectionProgress;
    }

    public Integer getExpectedPriceMinorUnits() {
        return expectedPriceMinorUnits;
    }

    public String getFailedReasonsList() {
        return failedReasonsList;
    }

    public int getFastPriceMax() {
        return fastPriceMax;
    }

    public int getFastPriceMin() {
        return fastPriceMin;
    }

    public int getFixedFastPrice() {
        return fixedFastPrice;
    }

    public String getGearType() {
        return gearType;
    }

    public int getHorsepower() {
        return horsepower;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public int getKw() {
        return kw;
    }

    public Date getLastUpdate() { return lastUpdate; }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getMileage() {
        return mileage;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfDamages() {
        return numberOfDamages;
    }

    public int getPaintSectionProgress() {
        return paintSectionProgress;
    }

    public Date getPhaseEnd() {
        return phaseEnd;
    }

    public int getPicturesSectionProgress() {
        return picturesSectionProgress;
    }

    public Integer getPriceMinorUnits() {
        return priceMinorUnits;
    }

    public int getServiceSectionProgress() {
        return serviceSectionProgress;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public int getTiresSectionProgress() {
        return tiresSectionProgress;
    }

    public String getVerificationComment() {
        return verificationComment;
    }

    public String getVin() {
        return vin;
    }

    public boolean isFastPriceDataLoaded() {
        return fastPriceDataLoaded;
    }

    public boolean isFullEvaluationStarted() {
        return fullEvaluationStarted;
    }

    public boolean isPriceAccepted() {
        return priceAccepted;
    }

    public boolean isRejectionReasonChecked() {
        return isRejectionReasonChecked;
    }

    public void setAdditionalSectionProgress(int additionalSectionProgress) {
        this.additionalSectionProgress = additionalSectionProgress;
    }

    public void setAuctionEndDate(Date auctionEndDate) {
        this.auctionEndDate = auctionEndDate;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setBuiltYear(int builtYear) {
        this.builtYear = builtYear;
    }

    /**
     * Accepts null without complaint. The not-null column only rejects it when the object is
     * inserted or updated.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDriveTestSectionProgress(int driveTestSectionProgress) {
        this.driveTestSectionProgress = driveTestSectionProgress;
    }

    public void setEquipmentSectionProgress(int equipmentSectionProgress) {
        this.equipmentSectionProgress = equipmentSectionProgress;
    }

    /**
     * Passing null clears the expected price, while passing 0 stores an actual zero, and readers
     * of the getter can tell the two apart.
     */
    public void setExpectedPriceMinorUnits(Integer expectedPriceMinorUnits) {
        this.expectedPriceMinorUnits = expectedPriceMinorUnits;
    }

    public void setFailedReasonsList(String failedReasonsList) {
        this.failedReasonsList = failedReasonsList;
    }

    public void setFastPriceDataLoaded(boolean fastPriceDataLoaded) {
        this.fastPriceDataLoaded = fastPriceDataLoaded;
    }

    public void setFastPriceMax(int fastPriceMax) {
        this.fastPriceMax = fastPriceMax;
    }

    public void setFastPriceMin(int fastPriceMin) {
        this.fastPriceMin = fastPriceMin;
    }

    public void setFixedFastPrice(int fixedFastPrice) {
        this.fixedFastPrice = fixedFastPrice;
    }

    public void setFullEvaluationStarted(boolean fullEvaluationStarted) {
        this.fullEvaluationStarted = fullEvaluationStarted;
    }

    public void setGearType(String gearType) {
        this.gearType = gearType;
    }

    public void setHorsepower(int horsepower) {
        this.horsepower = horsepower;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public void setKw(int kw) {
        this.kw = kw;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfDamages(int numberOfDamages) {
        this.numberOfDamages = numberOfDamages;
    }

    public void setPaintSectionProgress(int paintSectionProgress) {
        this.paintSectionProgress = paintSectionProgress;
    }

    public void setPhaseEnd(Date phaseEnd) {
        this.phaseEnd = phaseEnd;
    }

    public void setPicturesSectionProgress(int picturesSectionProgress) {
        this.picturesSectionProgress = picturesSectionProgress;
    }

    public void setPriceAccepted(boolean priceAccepted) {
        this.priceAccepted = priceAccepted;
    }

    public void setPriceMinorUnits(Integer priceMinorUnits) {
        this.priceMinorUnits = priceMinorUnits;
    }

    public void setRejectionReasonChecked(boolean rejectionReasonChecked) {
        isRejectionReasonChecked = rejectionReasonChecked;
    }

    public void setServiceSectionProgress(int serviceSectionProgress) {
        this.serviceSectionProgress = serviceSectionProgress;
    }

    /**
     * Changing the key on an object that was already saved makes the next update look for a row
     * under the new number, while the row it was loaded from keeps the old one.
     */
    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setTiresSectionProgress(int tiresSectionProgress) {
        this.tiresSectionProgress = tiresSectionProgress;
    }

    public void setVerificationComment(String verificationComment) {
        this.verificationComment = verificationComment;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
