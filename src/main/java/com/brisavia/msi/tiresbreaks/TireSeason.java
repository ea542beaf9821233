/*
 * Lists tire seasons with numeric ids and string keys. DamageRecord writes the id into its parcel,
 * and fromId maps it back, returning null when no constant matches.
 */
package com.brisavia.msi.tiresbreaks;

public enum TireSeason {
  WINTER(2204, "MSI_TiresBreaks_Winter"),
  SUMMER(2205, "MSI_TiresBreaks_Summer"),
  EMERGENCY(2206, "MSI_TiresBreaks_Emergency"),
  ALL_SEASON(2207, "MSI_TiresBreaks_AllSeasons");

  private int id;
  private String key;

  TireSeason(int id, String key) {
    this.id = id;
    this.key = key;
  }

  public static TireSeason fromId(int id) {
    for (TireSeason season : values()) {
      if (season.id == id) {
        return season;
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
