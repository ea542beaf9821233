/*
 * Lists rim materials with numeric ids and string keys. DamageRecord writes the id into its
 * parcel, and fromId scans the constants to map it back, returning null for an unknown id.
 */
package com.brisavia.msi.tiresbreaks;

public enum RimMaterial {
  ALUMINIUM_FACTORY(2200, "MSI_TiresBreaks_AluFactory"),
  ALUMINIUM_SUPPLIER(2201, "MSI_TiresBreaks_AluSupplier"),
  STEEL(2202, "MSI_TiresBreaks_Steel"),
  STEEL_COVER(2203, "MSI_TiresBreaks_SteelCover");

  private int id;
  private String key;

  RimMaterial(int id, String key) {
    this.id = id;
    this.key = key;
  }

  public static RimMaterial fromId(int id) {
    for (RimMaterial material : values()) {
      if (material.id == id) {
        return material;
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
