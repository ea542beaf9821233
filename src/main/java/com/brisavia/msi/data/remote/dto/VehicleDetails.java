/*
 * Vehicle data body filled through setters, one per value, and read by Gson through the private
 * fields. Every field is boxed or an object, so anything left unset stays null, unlike
 * CarInspectionDetails, which always sends serviceAppointments. Wheels go in as one nested Wheels
 * object holding a main and a secondary set, not as the per-wheel list InspectionReport uses.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class VehicleDetails {
  @SerializedName("branchId")
  private Integer branchId;
  // Integer here, a String in InspectionRequest and a primitive int in VehicleIdentity, so the
  // same built year changes type between requests.
  @SerializedName("builtYear")
  private Integer builtYear;
  @SerializedName("carPreownerCount")
  private Integer carPreownerCount;
  @SerializedName("damageBool")
  private Boolean damageBool;
  // Integer, while CarInspectionDetails holds damageValue as a Double, so any fraction has to be
  // dropped or rounded by the caller before it is set here.
  @SerializedName("damageValue")
  private Integer damageValue;
  @SerializedName("ecode")
  private String ecode;
  // The three condition values, exterior, interior and technical, are plain Integers with no range
  // check in this class.
  @SerializedName("exteriorCondition")
  private Integer exteriorCondition;
  @SerializedName("firstRegistrationDate")
  private String firstRegistrationDate;
  @SerializedName("inspectionExpiryDate")
  private String inspectionExpiryDate;
  @SerializedName("interiorCondition")
  private Integer interiorCondition;
  @SerializedName("lastServiceMileage")
  private Integer lastServiceMileage;
  @SerializedName("lastServiceOn")
  private String lastServiceOn;
  @SerializedName("mileage")
  private Integer mileage;
  @SerializedName("otherNotes")
  private String otherNotes;
  @SerializedName("seats")
  private Integer seats;
  // Boxed here, so a null argument to setServiceAppointments is stored rather than throwing as it
  // does in CarInspectionDetails.
  @SerializedName("serviceAppointments")
  private Integer serviceAppointments;
  @SerializedName("technicalCondition")
  private Integer technicalCondition;
  @SerializedName("vatDeductible")
  private Boolean vatDeductible;
  @SerializedName("vin")
  private String vin;
  // Nested object; a Wheels with only mainSet assigned sends no secondary set under default Gson
  // settings.
  @SerializedName("wheels")
  private Wheels wheels;
  @SerializedName("zrtInventoryType")
  private Integer zrtInventoryType;
  @SerializedName("licensePlate")
  private String licensePlate;
  @SerializedName("externalNumber")
  private String externalNumber;

  // Setters store their argument as given, null included.
  public void setBranchId(Integer branchId) {
    this.branchId = branchId;
  }

  public void setBuiltYear(Integer builtYear) {
    this.builtYear = builtYear;
  }

  public void setCarPreownerCount(Integer carPreownerCount) {
    this.carPreownerCount = carPreownerCount;
  }

  public void setDamageValue(Integer damageValue) {
    this.damageValue = damageValue;
  }

  public void setExteriorCondition(Integer exteriorCondition) {
    this.exteriorCondition = exteriorCondition;
  }

  public void setInteriorCondition(Integer interiorCondition) {
    this.interiorCondition = interiorCondition;
  }

  public void setLastServiceMileage(Integer lastServiceMileage) {
    this.lastServiceMileage = lastServiceMileage;
  }

  public void setMileage(Integer mileage) {
    this.mileage = mileage;
  }

  public void setSeats(Integer seats) {
    this.seats = seats;
  }

  public void setServiceAppointments(Integer serviceAppointments) {
    this.serviceAppointments = serviceAppointments;
  }

  public void setTechnicalCondition(Integer technicalCondition) {
    this.technicalCondition = technicalCondition;
  }

  public void setDamageBool(Boolean damageBool) {
    this.damageBool = damageBool;
  }

  public void setVatDeductible(Boolean vatDeductible) {
    this.vatDeductible = vatDeductible;
  }

  public void setFirstRegistrationDate(String firstRegistrationDate) {
    this.firstRegistrationDate = firstRegistrationDate;
  }

  public void setInspectionExpiryDate(String inspectionExpiryDate) {
    this.inspectionExpiryDate = inspectionExpiryDate;
  }

  public void setLastServiceOn(String lastServiceOn) {
    this.lastServiceOn = lastServiceOn;
  }

  public void setLicensePlate(String licensePlate) {
    this.licensePlate = licensePlate;
  }

  public void setOtherNotes(String otherNotes) {
    this.otherNotes = otherNotes;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

  public void setEcode(String ecode) {
    this.ecode = ecode;
  }

  public void setExternalNumber(String externalNumber) {
    this.externalNumber = externalNumber;
  }

  // Keeps the caller's Wheels object, so assigning its sets afterwards still changes what is sent.
  public void setWheels(Wheels wheels) {
    this.wheels = wheels;
  }
}
