/*
 * Fixed identity of a vehicle: branch id, built year, ecode and VIN are set once by the
 * constructor, and only the ecode can be read back.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class VehicleIdentity {
  @SerializedName("branchId")
  private int branchId;
  @SerializedName("builtYear")
  private int builtYear;
  @SerializedName("ecode")
  private String ecode;
  @SerializedName("vin")
  private String vin;

  public VehicleIdentity(int branchId, int builtYear, String ecode, String vin) {
    this.branchId = branchId;
    this.builtYear = builtYear;
    this.ecode = ecode;
    this.vin = vin;
  }

  public String getEcode() {
    return ecode;
  }
}
