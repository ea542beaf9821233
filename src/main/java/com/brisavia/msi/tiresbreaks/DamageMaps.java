/*
 * Holds two maps keyed by wheel position, one of damage records and one of repair records. Both
 * are set and returned as the same map objects, so changes made through a getter show up here.
 */
package com.brisavia.msi.tiresbreaks;

import java.util.HashMap;

public class DamageMaps {
  private HashMap<WheelPosition, DamageRecord> damages;
  private HashMap<WheelPosition, DamageRecord> repairs;

  public HashMap<WheelPosition, DamageRecord> getDamages() {
    return damages;
  }

  public HashMap<WheelPosition, DamageRecord> getRepairs() {
    return repairs;
  }

  public void setDamages(HashMap<WheelPosition, DamageRecord> damages) {
    this.damages = damages;
  }

  public void setRepairs(HashMap<WheelPosition, DamageRecord> repairs) {
    this.repairs = repairs;
  }
}
