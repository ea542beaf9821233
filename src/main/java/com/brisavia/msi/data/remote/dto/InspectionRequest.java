/*
 * Immutable request that starts an inspection: VIN, ecode, branch id, built year as a String, and
 * nested customer details, all fixed by the constructor.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class InspectionRequest {
  @SerializedName("vin")
  private final String vin;
  @SerializedName("ecode")
  private final String ecode;
  @SerializedName("branchId")
  private final int branchId;
  @SerializedName("builtYear")
  private final String builtYear;
  // Nested as a JSON object under customerDetails; a null here is left out under default Gson
  // settings.
  @SerializedName("customerDetails")
  private final CustomerDetails customerDetails;

  public InspectionRequest(String vin, String ecode, int branchId, String builtYear, CustomerDetails customerDetails) {
    this.vin = vin;
    this.ecode = ecode;
    this.branchId = branchId;
    this.builtYear = builtYear;
    this.customerDetails = customerDetails;
  }
}
