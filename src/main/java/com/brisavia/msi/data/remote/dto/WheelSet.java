/*
 * Pair of wheel type and rim type for one set, assigned only by the constructor and sent by Gson.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class WheelSet {
  public WheelSet(Integer wheelType, Integer rimType) {
    this.wheelType = wheelType;
    this.rimType = rimType;
  }

  @SerializedName("wheelType")
  private Integer wheelType;
  @SerializedName("rimType")
  private Integer rimType;
}
