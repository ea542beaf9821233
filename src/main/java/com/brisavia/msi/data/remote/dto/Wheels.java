/*
 * Holds a main and a secondary WheelSet, each assigned separately; a set never assigned stays null
 * and, with default Gson settings, is left out.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"NestedIfDepth", "WeakerAccess", "unused"})
public class Wheels {
  @SerializedName("mainSet")
  private WheelSet mainSet;
  @SerializedName("secondarySet")
  private WheelSet secondarySet;

  public void setMainSet(WheelSet mainSet) {
    this.mainSet = mainSet;
  }

  public void setSecondarySet(WheelSet secondarySet) {
    this.secondarySet = secondarySet;
  }
}
