/*
 * Captures the inspection state of one wheel (count, damage type, depth, wear, season, rim
 * material and a manual flag) and can be passed between Android components as a Parcelable.
 * Numbers use -1 for not entered and enums use null, which hasData and isComplete test against.
 * isComplete also stores its per-field results in flags, which travel in the parcel with the rest.
 */
package com.brisavia.msi.tiresbreaks;

import android.os.Parcel;
import android.os.Parcelable;

public class DamageRecord implements Parcelable {
  private WheelPosition wheel;
  private String description;
  /**
   * Count starts at -1 so that 0 is a real entry; depth and wear also start at -1 but count as
   * entered only when above 0.
   */
  private int count = -1;
  private DamageType damageType;
  private boolean checked;
  private int depth = -1;
  private int wear = -1;
  private TireSeason season;
  private RimMaterial material;
  private boolean manual;
  private boolean[] flags = new boolean[5];

  public DamageRecord(WheelPosition position, boolean manual) {
    this.wheel = position;
    this.manual = manual;
  }

  public void setSeason(TireSeason season) {
    this.season = season;
  }

  public DamageType getDamageType() {
    return damageType;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getDepth() {
    return depth;
  }

  public int getWear() {
    return wear;
  }

  public int getCount() {
    return count;
  }

  public RimMaterial getMaterial() {
    return material;
  }

  public String getDescription() {
    return description;
  }

  public WheelPosition getWheel() {
    return wheel;
  }

  public TireSeason getSeason() {
    return season;
  }

  public boolean hasData() {
    // True as soon as any one field differs from its unset value; wheel, description and manual
    // are not looked at.
    return count >= 0 || depth > 0 || wear > 0 || checked || season != null || material != null || damageType != null;
  }

  public boolean isChecked() {
    return checked;
  }

  // Records per required field whether it is filled in; complete only if all are
  public boolean isComplete() {
    flags[0] = count >=0;
    // A manual record needs no damage type.
    flags[1] = manual || damageType != null;
    // Needs checked or both depth and wear positive; depth 3 with wear -1 and unchecked leaves
    // this false.
    flags[2] = checked || (depth > 0 && wear > 0);
    flags[3] = season != null;
    flags[4] = material != null;

    return flags[0] && flags[1] && flags[2] && flags[3] && flags[4];
  }

  public boolean isManual() {
    return manual;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go out in a fixed order that the Parcel constructor reads back in the same order; a
    // null enum is written as -1, which none of the enum ids uses.
    dest.writeInt(wheel == null ? -1 : wheel.getId());
    dest.writeString(description);
    dest.writeInt(count);
    // Damage type is written by key rather than by id, with an empty string for null.
    dest.writeString(damageType == null ? "" : damageType.getKey());
    dest.writeInt(depth);
    dest.writeInt(wear);
    dest.writeByte((byte)(checked ? 1 : 0));
    dest.writeInt(season == null ? -1 : season.getId());
    dest.writeInt(material == null ? -1 : material.getId());
    dest.writeByte((byte)(manual ? 1 : 0));
    dest.writeBooleanArray(this.flags);
  }

  public void setMaterial(RimMaterial material) {
    this.material = material;
  }

  public void setWear(int wear) {
    this.wear = wear;
  }

  public boolean[] getFlags() {
    return flags;
  }

  public void setDamageType(DamageType damageType) {
    this.damageType = damageType;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  /**
   * Wheel, description, manual and flags keep their values.
   */
  public void reset() {
    this.count = -1;
    this.season = null;
    this.material = null;
    this.damageType = null;
    this.depth = -1;
    this.wear = -1;
    this.checked = false;
  }

  protected DamageRecord(Parcel in) {
    int id = in.readInt();
    wheel = id == -1 ? null : WheelPosition.fromId(id);
    description = in.readString();
    count = in.readInt();
    String name = in.readString();
    // The empty string from writeToParcel turns back into null, and a key that matches no constant
    // also gives null through fromKey.
    damageType = name.isEmpty() ? null : DamageType.fromKey(name);
    depth = in.readInt();
    wear = in.readInt();
    checked = in.readByte() != 0;
    int sId = in.readInt();
    season = sId == -1 ? null : TireSeason.fromId(sId);
    id = in.readInt();
    material = id == -1 ? null : RimMaterial.fromId(id);
    manual = in.readByte() != 0;
    // The array's length comes from the parcel, not from the default of five.
    flags = in.createBooleanArray();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<DamageRecord> CREATOR = new Creator<DamageRecord>() {
    @Override
    public DamageRecord createFromParcel(Parcel in) {
      return new DamageRecord(in);
    }

    @Override
    public DamageRecord[] newArray(int size) {
      return new DamageRecord[size];
    }
  };
}
