/*
 * Lists the four wheel positions with numeric ids and string keys. DamageRecord writes the id into
 * its parcel and fromId maps it back, returning null for an unknown id, while BrakePart maps each
 * position to a brake.
 */
package com.brisavia.msi.tiresbreaks;

public enum WheelPosition {
  FRONT_RIGHT(159, "MSI_TiresBreaks_FrontRight"),
  FRONT_LEFT(153, "MSI_TiresBreaks_Frontleft"),
  REAR_RIGHT(157, "MSI_TiresBreaks_RearRight"),
  REAR_LEFT(155, "MSI_TiresBreaks_Rearleft");

  private int id;
  private String key;

  WheelPosition(int id, String key) {
    this.id = id;
    this.key = key;
  }

  public static WheelPosition fromId(int id) {
    for (WheelPosition position : values()) {
      if (position.id == id) {
        return position;
      }
    }
    return null;
  }

  public int getId() {
    return id;
  }

  public String getKey() {
    return key;
  }
}
