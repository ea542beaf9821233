/*
 * Lists damage categories, each with a type id, a numeric value and a string key. DamageRecord
 * writes the key into its parcel and fromKey maps it back.
 */
package com.brisavia.msi.tiresbreaks;

public enum DamageType {
  AS_GOOD_AS_NEW(131, 131, "MSI_TiresBreaks_AsNew"),
  MORETHAN50(132, 132, "MSI_TiresBreaks_MoreThan50"),
  LESSTHAN50(133, 133, "MSI_TiresBreaks_LessThan50"),
  WEARLIMIT(134, 134, "MSI_TiresBreaks_WearLimit"),
  BURR(135, 135, "MSI_TiresBreaks_Burr"),
  BADSUPPORTINGBREAK(136, 136, "MSI_TiresBreaks_BadSupportingBreak"),
  DRUMBREAK(137, 137, "MSI_TiresBreaks_DrumBreak"),
  /**
   * The only entry whose type id and value differ.
   */
  HIGHLIGHT(176, 138, "MSI_TiresBreaks_HighLight");

  private int damageTypeId;
  private int damageValue;
  private String key;

  DamageType(int damageTypeId, int damageValue, String key) {
    this.damageTypeId = damageTypeId;
    this.damageValue = damageValue;
    this.key = key;
  }

  /**
   * Scans every constant in turn; a null key or one that matches no constant returns null.
   */
  public static DamageType fromKey(String key) {
    for (DamageType damageType : values()) {
      if (damageType.key.equals(key)) {
        return damageType;
      }
    }
    return null;
  }

  public int getDamageTypeId() {
    return damageTypeId;
  }

  public int getDamageValue() {
    return damageValue;
  }

  public String getKey() {
    return key;
  }
}
