/*
 * One equipment entry: exists is a primitive boolean and is always written, while id, valueItemId
 * and valueItemType are boxed and may be null.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class EquipmentItem {
  @SerializedName("exists")
  private boolean exists;
  @SerializedName("id")
  private Long id;
  @SerializedName("valueItemId")
  private Long valueItemId;
  @SerializedName("valueItemType")
  private Integer valueItemType;

  public EquipmentItem(boolean exists, Long id, Long valueItemId, Integer valueItemType) {
    this.exists = exists;
    this.id = id;
    this.valueItemId = valueItemId;
    this.valueItemType = valueItemType;
  }
}
