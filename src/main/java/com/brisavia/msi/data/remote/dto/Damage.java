/*
 * One damage entry linking a car part id, a damage type id, a value and an image id; all four are
 * boxed Integers, so any may be null.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Damage {
  @SerializedName("carPartId")
  private Integer carPartId;
  @SerializedName("damageTypeId")
  private Integer damageTypeId;
  @SerializedName("damageValue")
  private Integer damageValue;
  @SerializedName("imageId")
  private Integer imageId;

  public Damage(Integer carPartId, Integer damageTypeId, Integer damageValue, Integer imageId) {
    this.carPartId = carPartId;
    this.damageTypeId = damageTypeId;
    this.damageValue = damageValue;
    this.imageId = imageId;
  }
}
