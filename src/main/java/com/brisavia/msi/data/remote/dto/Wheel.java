/*
 * One wheel's tyre and rim data for the inspection report; the getters expose part, rim type,
 * wheel type and the secondary flag, but not depth or date.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Wheel {
  @SerializedName("id")
  private Integer id;
  @SerializedName("profileDepth")
  private Integer profileDepth;
  @SerializedName("wheelTypeId")
  private Integer wheelTypeId;
  @SerializedName("rimTypeId")
  private Integer rimTypeId;
  @SerializedName("partId")
  private Integer partId;
  @SerializedName("manufacturingDate")
  private String manufacturingDate;
  // The Java field secondary is written under the key isSecondary.
  @SerializedName("isSecondary")
  private Boolean secondary;

  // The id field is not set here and stays null on wheels built this way; wheelType and rimType
  // fill wheelTypeId and rimTypeId.
  public Wheel(Integer profileDepth, Integer wheelType, Integer rimType, Integer partId, String manufacturingDate, Boolean secondary) {
    this.profileDepth = profileDepth;
    this.wheelTypeId = wheelType;
    this.rimTypeId = rimType;
    this.partId = partId;
    this.manufacturingDate = manufacturingDate;
    this.secondary = secondary;
  }

  public Integer getPartId() {
    return partId;
  }

  public Integer getRimTypeId() {
    return rimTypeId;
  }

  public Boolean getSecondary() {
    return secondary;
  }

  public Integer getWheelTypeId() {
    return wheelTypeId;
  }
}
