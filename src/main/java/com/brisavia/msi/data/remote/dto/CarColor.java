/*
 * Exterior color data sent by Gson; the constructor's second argument fills exteriorOriginal and
 * its third fills upholsteryMaterial.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CarColor {
  @SerializedName("exterior")
  private Integer exterior;
  @SerializedName("exteriorOriginal")
  private Boolean exteriorOriginal;
  @SerializedName("upholsteryMaterial")
  private Integer upholsteryMaterial;

  // Any argument may be null, since all three fields are boxed.
  public CarColor(Integer exterior, Boolean exteriorBool, Integer sitzeBool) {
    this.exterior = exterior;
    this.exteriorOriginal = exteriorBool;
    this.upholsteryMaterial = sitzeBool;
  }

}
