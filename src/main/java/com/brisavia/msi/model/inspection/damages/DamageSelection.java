/*
 * Records a single damage entry. It is created with a part key, then filled in through setters
 * with a label, the chosen car part, sub-part, damage type and a free-text comment. The whole
 * selection, including its three nested models, can be passed through a Parcel. writeToParcel and
 * the protected constructor process the six fields in the same order.
 */
package com.brisavia.msi.model.inspection.damages;

import android.os.Parcel;
import android.os.Parcelable;

public class DamageSelection implements Parcelable{
    private String label;
    private String partKey;
    private DamageCarPartModel carPart;
    private DamageCarSubPartModel subPart;
    private DamageTypeModel damageType;
    private String comment;

    /**
     * Only partKey is set here; every other field stays null until its setter runs, and those
     * nulls are parceled and restored as null.
     */
    public DamageSelection(String partKey) {
        this.partKey = partKey;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public DamageCarSubPartModel getSubPart() {
        return subPart;
    }

    public DamageTypeModel getDamageType() {
        return damageType;
    }

    public String getComment() {
        return comment;
    }

    public String getPartKey() {
        return partKey;
    }

    public DamageCarPartModel getCarPart() {
        return carPart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.partKey);
        // writeParcelable also records each object's class name, which readParcelable uses with
        // the given class loader to find the matching CREATOR; a null model is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.carPart, flags);
        dest.writeParcelable(this.subPart, flags);
        dest.writeParcelable(this.damageType, flags);
        dest.writeString(this.comment);
    }

    /**
     * Reads label, partKey, carPart, subPart, damageType, then comment, the same order
     * writeToParcel uses.
     */
    protected DamageSelection(Parcel in) {
        this.label = in.readString();
        this.partKey = in.readString();
        this.carPart = in.readParcelable(DamageCarPartModel.class.getClassLoader());
        this.subPart = in.readParcelable(DamageCarSubPartModel.class.getClassLoader());
        this.damageType = in.readParcelable(DamageTypeModel.class.getClassLoader());
        this.comment = in.readString();
    }

    public static final Parcelable.Creator<DamageSelection> CREATOR = new Parcelable.Creator<DamageSelection>() {
        @Override
        public DamageSelection createFromParcel(Parcel source) {
            return new DamageSelection(source);
        }

        @Override
        public DamageSelection[] newArray(int size) {
            return new DamageSelection[size];
        }
    };

    public void setCarPart(DamageCarPartModel carPart) {
        this.carPart = carPart;
    }

    public void setSubPart(DamageCarSubPartModel subPart) {
        this.subPart = subPart;
    }

    public void setDamageType(DamageTypeModel damageType) {
        this.damageType = damageType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
