/*
 * Gson model of one auction vehicle, used as the element type of PagedVehicles entities. Each
 * field is bound to its JSON key by SerializedName, so the declaration order, which mixes fields
 * and accessors, has no effect on mapping. Boxed fields (Integer, Boolean) read as null when their
 * key is missing, while primitive fields (int, boolean) fall back to 0 or false, so absence can be
 * detected only for the boxed ones. Setters exist for a subset of fields, letting code patch
 * status, prices, location and auction data after parsing.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.brisavia.msi.data.remote.dto.Wheel;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    /**
     * Boxed so that a missing preowner count stays null instead of reading as 0.
     */
    @SerializedName("carPreownerCount")
    private Integer carPreownerCount;

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Primitive: returns 0 when "locationId" was not in the response, which this class cannot tell
     * apart from a real id of 0.
     */
    public int getLocationId() {
        return locationId;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getKm() {
        return km;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public String getName() {
        return name;
    }

    public String getOtherNotes() {
        return otherNotes;
    }

    public Date getPhaseEndDateTime() {
        return phaseEndDateTime;
    }

    /**
     * Returns the boxed value, so it is null when the key was missing; assigning it straight to an
     * int would throw NullPointerException on unboxing.
     */
    public Integer getPriceMinorUnits() {
        return priceMinorUnits;
    }

    public Integer getPurchasePrice() {
        return purchasePrice;
    }

    public Integer getSeats() {
        return seats;
    }

    public Integer getServiceAppointments() {
        return serviceAppointments;
    }

    /**
     * Tri-state: true, false, or null when the response omits the key.
     */
    @SerializedName("vatDeductible")
    private Boolean vatDeductible;
    @SerializedName("serviceAppointments")
    private Integer serviceAppointments;
    @SerializedName("lastServiceOn")
    private Date lastServiceOn;
    @SerializedName("lastServiceMileage")
    private Integer lastServiceMileage;
    /**
     * Both damage fields are boxed and independent; nothing here keeps damageValue consistent with
     * damageBool.
     */
    @SerializedName("damageBool")
    private Boolean damageBool;
    @SerializedName("damageValue")
    private Integer damageValue;
    @SerializedName("seats")
    private Integer seats;
    @SerializedName("otherNotes")
    private String otherNotes;
    /**
     * The three condition ratings are boxed Integers read as given; no range is checked in this
     * class.
     */
    @SerializedName("technicalConditions")
    private Integer technicalConditions;
    @SerializedName("interiorConditions")
    private Integer interiorConditions;
    @SerializedName("exteriorConditions")
    private Integer exteriorConditions;
    /**
     * Wheel comes from the shared remote dto package, not from this one.
     */
    @SerializedName("wheels")
    private List<Wheel> wheels;
    @SerializedName("verificationComment")
    private String verificationComment;
    /**
     * Declared as the concrete ArrayList rather than List, so getFailedReasons and
     * setFailedReasons must use that type too.
     */
    @SerializedName("failedReasons")
    private ArrayList<FailedReason> failedReasons;
    @SerializedName("auctionType")
    private String auctionType;
    @SerializedName("auctionEndDate")
    private Date auctionEndDate;
    /**
     * Primitive, so it reads as false both when the response says false and when the key is
     * absent.
     */
    @SerializedName("priceAccepted")
    private boolean priceAccepted;

    public CarCardStatus getStatus() {
        return status;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public Integer getTechnicalConditions() {
        return technicalConditions;
    }

    public Boolean getVatDeductible() {
        return vatDeductible;
    }

    public String getVerificationComment() {
        return verificationComment;
    }

    @SerializedName("purchasePrice")
    private Integer purchasePrice;

    public String getVin() {
        return vin;
    }

    public List<Wheel> getWheels() {
        return wheels;
    }

    public boolean getPriceAccepted() {
        return priceAccepted;
    }

    /**
     * Boxed like the price fields, so a vehicle without a bid gives null rather than 0.
     */
    @SerializedName("currentBid")
    private Integer currentBid;
    /**
     * Unlike fastPriceMin and fastPriceMax, which are primitives defaulting to 0, the fixed fast
     * price is boxed and can be null.
     */
    @SerializedName("fastPriceFixed")
    private Integer fastPriceFixed;
    @SerializedName("licensePlate")
    private String licensePlate;
    @SerializedName("status")
    private CarCardStatus status;
    @SerializedName("name")
    private String name;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("stockNumber")
    private String stockNumber;
    @SerializedName("location")
    private String location;
    @SerializedName("locationId")
    private int locationId;
    /**
     * Every Date field is parsed with whatever date handling the Gson instance is configured with;
     * this class sets none of its own.
     */
    @SerializedName("lastUpdateDateTime")
    private Date lastUpdateDateTime;
    @SerializedName("phaseEndDateTime")
    private Date phaseEndDateTime;
    @SerializedName("priceMinorUnits")
    private Integer priceMinorUnits;
    @SerializedName("expectedPriceMinorUnits")
    private Integer expectedPriceMinorUnits;
    @SerializedName("mainImageUrl")
    private String mainImageUrl;
    /**
     * Primitive, so a missing built year reads as 0.
     */
    @SerializedName("builtYear")
    private int builtYear;
    @SerializedName("vin")
    private String vin;
    @SerializedName("modelDescription")
    private String modelDescription;
    @SerializedName("gearType")
    private String gearType;
    @SerializedName("gearTypeName")
    private String gearTypeName;
    /**
     * kw and horsepower are stored as given; nothing here derives one from the other or keeps them
     * consistent.
     */
    @SerializedName("kw")
    private int kw;
    @SerializedName("km")
    private int km;
    @SerializedName("horsepower")
    private int horsepower;
    @SerializedName("inspectionMadeByUuid")
    private String inspectionMadeByUuid;
    /**
     * No check keeps fastPriceMin at or below fastPriceMax, either here or in their setters.
     */
    @SerializedName("fastPriceMin")
    private int fastPriceMin;
    @SerializedName("fastPriceMax")
    private int fastPriceMax;
    @SerializedName("ecode")
    private String ecode;
    @SerializedName("firstRegistrationDate")
    private Date firstRegistrationDate;
    @SerializedName("inspectionExpiryDate")
    private Date inspectionExpiryDate;

    public String getAuctionType() {
        return auctionType;
    }

    /**
     * Initialized to an empty string so a response without the key still gives a non-null value,
     * since Gson builds the object through the implicit no-arg constructor before filling fields;
     * an explicit JSON null still overwrites it with null.
     */
    @SerializedName("countryCode")
    private String countryCode = "";

    /**
     * Setters cover only part of the fields; those without one, such as vin, ecode or the
     * condition ratings, change within this class only through deserialization.
     */
    public void setStatus(CarCardStatus status) {
        this.status = status;
    }

    public void setLastUpdateDateTime(Date lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    public void setPhaseEndDateTime(Date phaseEndDateTime) {
        this.phaseEndDateTime = phaseEndDateTime;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setVerificationComment(String verificationComment) {
        this.verificationComment = verificationComment;
    }

    public ArrayList<FailedReason> getFailedReasons() {
        return failedReasons;
    }

    public Integer getFastPriceFixed() {
        return fastPriceFixed;
    }

    public int getFastPriceMax() {
        return fastPriceMax;
    }

    public int getFastPriceMin() {
        return fastPriceMin;
    }

    public Date getFirstRegistrationDate() {
        return firstRegistrationDate;
    }

    public String getGearType() {
        return gearType;
    }

    public String getGearTypeName() {
        return gearTypeName;
    }

    public int getHorsepower() {
        return horsepower;
    }

    public Date getInspectionExpiryDate() {
        return inspectionExpiryDate;
    }

    public String getInspectionMadeByUuid() {
        return inspectionMadeByUuid;
    }

    public Integer getInteriorConditions() {
        return interiorConditions;
    }

    public int getKw() {
        return kw;
    }

    public Integer getLastServiceMileage() {
        return lastServiceMileage;
    }

    public Date getLastServiceOn() {
        return lastServiceOn;
    }

    public Date getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    /**
     * Sets the boxed value as passed, so null is accepted and later returned by
     * getExpectedPriceMinorUnits.
     */
    public void setExpectedPriceMinorUnits(Integer expectedPriceMinorUnits) {
        this.expectedPriceMinorUnits = expectedPriceMinorUnits;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPriceMinorUnits(Integer priceMinorUnits) {
        this.priceMinorUnits = priceMinorUnits;
    }

    public void setInspectionMadeByUuid(String inspectionMadeByUuid) {
        this.inspectionMadeByUuid = inspectionMadeByUuid;
    }

    public void setKm(int km) {
        this.km = km;
    }

    public Integer getCurrentBid() {
        return currentBid;
    }

    public Integer getDamageValue() {
        return damageValue;
    }

    public Boolean getDamageBool() {
        return damageBool;
    }

    public String getEcode() {
        return ecode;
    }

    public Integer getExpectedPriceMinorUnits() {
        return expectedPriceMinorUnits;
    }

    public Integer getExteriorConditions() {
        return exteriorConditions;
    }

    public void setBuiltYear(int builtYear) {
        this.builtYear = builtYear;
    }

    public void setFastPriceMax(int fastPriceMax) {
        this.fastPriceMax = fastPriceMax;
    }

    public int getBuiltYear() {
        return builtYear;
    }

    public Integer getCarPreownerCount() {
        return carPreownerCount;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * Stores the given list itself without copying; later changes to that list show through
     * getFailedReasons.
     */
    public void setFailedReasons(ArrayList<FailedReason> failedReasons) {
        this.failedReasons = failedReasons;
    }

    public void setGearTypeName(String gearTypeName) {
        this.gearTypeName = gearTypeName;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setFastPriceFixed(Integer fastPriceFixed) {
        this.fastPriceFixed = fastPriceFixed;
    }

    public void setFastPriceMin(int fastPriceMin) {
        this.fastPriceMin = fastPriceMin;
    }

    public Date getAuctionEndDate() {
        return auctionEndDate;
    }

    public void setAuctionEndDate(Date auctionEndDate) {
        this.auctionEndDate = auctionEndDate;
    }

    /**
     * Lets code mark the price as accepted locally without a fresh response; the value is a plain
     * primitive with no side effects.
     */
    public void setPriceAccepted(boolean priceAccepted) {
        this.priceAccepted = priceAccepted;
    }
}
