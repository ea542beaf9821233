/*
 * Lists the four brake parts with their numeric ids and maps each wheel position to the brake on
 * the same corner.
 */
package com.brisavia.msi.tiresbreaks;

public enum BrakePart {
  FRONT_RIGHT_BRAKE(160),
  FRONT_LEFT_BRAKE(161),
  BACK_RIGHT_BRAKE(162),
  BACK_LEFT_BRAKE(163);

  private int breakPartId;

  BrakePart(int breakPartId) {
    this.breakPartId = breakPartId;
  }

  public static BrakePart fromWheel(WheelPosition position) {
    switch (position) {
      case FRONT_RIGHT:
        return FRONT_RIGHT_BRAKE;
      case FRONT_LEFT:
        return FRONT_LEFT_BRAKE;
      case REAR_RIGHT:
        return BACK_RIGHT_BRAKE;
      case REAR_LEFT:
        return BACK_LEFT_BRAKE;
    }
    // Reached only by a wheel value that has no case above; a null position throws
    // NullPointerException at the switch instead.
    return null;
  }

  public int getBreakPartId() {
    return breakPartId;
  }
}
