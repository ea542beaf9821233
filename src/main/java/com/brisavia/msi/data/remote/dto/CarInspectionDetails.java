/*
 * Write-only request body of inspection answers: callers fill it through setters, and Gson reads
 * the private fields by their serialized names, since there are no getters. Most fields are boxed,
 * so an unset value stays null, but serviceAppointments is a primitive int and is always written,
 * as 0 when never set. Several values come in pairs of a flag and a detail, and nothing here keeps
 * a pair consistent.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CarInspectionDetails {
  // The three paint values (both doors and paintHood) are Double, while mileage and count fields
  // are Integer.
  @SerializedName("paintDoorDriver")
  private Double paintDoorDriver;
  @SerializedName("paintDoorPassenger")
  private Double paintDoorPassenger;
  @SerializedName("serviceBook")
  private Boolean serviceBook;
  // Dates such as this one are plain Strings, so their format is whatever the caller passes;
  // nothing here parses or checks it.
  @SerializedName("serviceDriveBeltChangeOn")
  private String serviceDriveBeltChangeOn;
  @SerializedName("serviceDriveBeltChangeMileage")
  private Integer serviceDriveBeltChangeMileage;
  @SerializedName("note")
  private String note;
  @SerializedName("otherNotes")
  private String otherNotes;
  // Same key name as in VehicleDetails, InspectionRequest and VehicleIdentity, all of which also
  // hold it as a String.
  @SerializedName("vin")
  private String vin;
  @SerializedName("co2Emission")
  private Integer co2Emission;
  // A String here, while VehicleDetails holds zrtInventoryType as an Integer; moving a value
  // between the two needs a conversion.
  @SerializedName("zrtInventoryType")
  private String zrtInventoryType;
  // Primitive int, unlike its neighbours: it can never be null and is written as 0 when
  // setServiceAppointments is never called.
  @SerializedName("serviceAppointments")
  private int serviceAppointments;
  @SerializedName("lastServiceMileage")
  private Integer lastServiceMileage;
  @SerializedName("lastServiceOn")
  private String lastServiceOn;
  @SerializedName("mileage")
  private Integer mileage;
  @SerializedName("seats")
  private Integer seats;
  // Flag for the text in lpgNote; a note may be set while this flag is false or null, since
  // neither setter looks at the other.
  @SerializedName("hasLpg")
  private Boolean hasLpg;
  @SerializedName("lpgNote")
  private String lpgNote;
  @SerializedName("licensePlate")
  private String licensePlate;
  @SerializedName("firstRegistrationDate")
  private String firstRegistrationDate;
  @SerializedName("countryOfOrigin")
  private String countryOfOrigin;
  @SerializedName("countryOfRegistration")
  private String countryOfRegistration;
  // Pairs with carWasDeregistratedDate, as damageBool pairs with damageValue and hasTuning with
  // tuningNote; each side is set on its own.
  @SerializedName("carWasDeregistratedBool")
  private Boolean carWasDeregistratedBool;
  @SerializedName("carWasDeregistratedDate")
  private String carWasDeregistratedDate;
  @SerializedName("carPreownerCount")
  private Integer carPreownerCount;
  @SerializedName("inspectionExpiryDate")
  private String inspectionExpiryDate;
  // Counts such as handoverKeyCount and carPreownerCount are Integer with no range check, so
  // negative values are passed through.
  @SerializedName("handoverKeyCount")
  private Integer handoverKeyCount;
  @SerializedName("environmentalClass")
  private String environmentalClass;
  @SerializedName("hasCoc")
  private Boolean hasCoc;
  @SerializedName("vatDeductible")
  private Boolean vatDeductible;
  @SerializedName("damageBool")
  private Boolean damageBool;
  // Double here but Integer in VehicleDetails, so the same damage amount has different types in
  // the two requests.
  @SerializedName("damageValue")
  private Double damageValue;
  // Flag with a mileage partner, carSpecReplengineMileage; carAttrCommBool pairs in the same way
  // with carAttrCommType.
  @SerializedName("carSpecOrgengineBool")
  private Boolean carSpecOrgengineBool;
  @SerializedName("carSpecReplengineMileage")
  private Integer carSpecReplengineMileage;
  @SerializedName("carAttrCommBool")
  private Boolean carAttrCommBool;
  @SerializedName("carAttrCommType")
  private Integer carAttrCommType;
  @SerializedName("hasTuning")
  private Boolean hasTuning;
  @SerializedName("tuningNote")
  private String tuningNote;
  @SerializedName("hasMetallicColor")
  private Boolean hasMetallicColor;
  @SerializedName("paintHood")
  private Double paintHood;

  // Each setter just stores its argument, null included; setting null clears a value, so default
  // Gson output drops that key.
  public void setCarWasDeregistratedDate(String carWasDeregistratedDate) {
    this.carWasDeregistratedDate = carWasDeregistratedDate;
  }

  public void setCountryOfOrigin(String countryOfOrigin) {
    this.countryOfOrigin = countryOfOrigin;
  }

  public void setCountryOfRegistration(String countryOfRegistration) {
    this.countryOfRegistration = countryOfRegistration;
  }

  public void setEnvironmentalClass(String environmentalClass) {
    this.environmentalClass = environmentalClass;
  }

  public void setFirstRegistrationDate(String firstRegistrationDate) {
    this.firstRegistrationDate = firstRegistrationDate;
  }

  public void setMileage(Integer mileage) {
    this.mileage = mileage;
  }

  public void setSeats(Integer seats) {
    this.seats = seats;
  }

  public void setLicensePlate(String licensePlate) {
    this.licensePlate = licensePlate;
  }

  public void setLpgNote(String lpgNote) {
    this.lpgNote = lpgNote;
  }

  public void setVatDeductible(Boolean vatDeductible) {
    this.vatDeductible = vatDeductible;
  }

  public void setServiceDriveBeltChangeOn(String serviceDriveBeltChangeOn) {
    this.serviceDriveBeltChangeOn = serviceDriveBeltChangeOn;
  }

  public void setLastServiceOn(String lastServiceOn) {
    this.lastServiceOn = lastServiceOn;
  }

  public void setTuningNote(String tuningNote) {
    this.tuningNote = tuningNote;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

  public void setDamageValue(Double damageValue) {
    this.damageValue = damageValue;
  }

  public void setCarPreownerCount(Integer carPreownerCount) {
    this.carPreownerCount = carPreownerCount;
  }

  public void setCarWasDeregistratedBool(Boolean carWasDeregistratedBool) {
    this.carWasDeregistratedBool = carWasDeregistratedBool;
  }

  public void setDamageBool(Boolean damageBool) {
    this.damageBool = damageBool;
  }

  public void setHandoverKeyCount(Integer handoverKeyCount) {
    this.handoverKeyCount = handoverKeyCount;
  }

  public void setHasLpg(Boolean hasLpg) {
    this.hasLpg = hasLpg;
  }

  public void setHasMetallicColor(Boolean hasMetallicColor) {
    this.hasMetallicColor = hasMetallicColor;
  }

  public void setHasTuning(Boolean hasTuning) {
    this.hasTuning = hasTuning;
  }

  public void setServiceBook(Boolean serviceBook) {
    this.serviceBook = serviceBook;
  }

  public void setOtherNotes(String otherNotes) {
    this.otherNotes = otherNotes;
  }

  public void setCarAttrCommBool(Boolean carAttrCommBool) {
    this.carAttrCommBool = carAttrCommBool;
  }

  public void setCarSpecOrgengineBool(Boolean carSpecOrgengineBool) {
    this.carSpecOrgengineBool = carSpecOrgengineBool;
  }

  public void setCarSpecReplengineMileage(Integer carSpecReplengineMileage) {
    this.carSpecReplengineMileage = carSpecReplengineMileage;
  }

  public void setPaintHood(Double paintHood) {
    this.paintHood = paintHood;
  }

  public void setHasCoc(Boolean hasCoc) {
    this.hasCoc = hasCoc;
  }

  public void setInspectionExpiryDate(String inspectionExpiryDate) {
    this.inspectionExpiryDate = inspectionExpiryDate;
  }

  public void setZrtInventoryType(String zrtInventoryType) {
    this.zrtInventoryType = zrtInventoryType;
  }

  public void setServiceDriveBeltChangeMileage(Integer serviceDriveBeltChangeMileage) {
    this.serviceDriveBeltChangeMileage = serviceDriveBeltChangeMileage;
  }

  public void setLastServiceMileage(Integer lastServiceMileage) {
    this.lastServiceMileage = lastServiceMileage;
  }

  public void setCarAttrCommType(Integer carAttrCommType) {
    this.carAttrCommType = carAttrCommType;
  }

  public void setPaintDoorDriver(Double paintDoorDriver) {
    this.paintDoorDriver = paintDoorDriver;
  }

  public void setPaintDoorPassenger(Double paintDoorPassenger) {
    this.paintDoorPassenger = paintDoorPassenger;
  }

  public void setCo2Emission(Integer co2Emission) {
    this.co2Emission = co2Emission;
  }

  // Takes a primitive, so passing a null Integer unboxes and throws NullPointerException before
  // the field is touched.
  public void setServiceAppointments(int serviceAppointments) {
    this.serviceAppointments = serviceAppointments;
  }
}
