/*
 * Describes one kind of damage by translation key, numeric id and paKey, and forms the leaf of the
 * part, sub-part and damage-type tree that DamageCarSubPartModel parcels. Its three fields go into
 * the Parcel as string, int, string and are read back in that order.
 */
package com.brisavia.msi.model.inspection.damages;

import android.os.Parcel;
import android.os.Parcelable;

public class DamageTypeModel implements Parcelable {

    private String translationKey;

    /**
     * Left at 0 by the no-argument constructor until setDamageTypeId is called.
     */
    private int damageTypeId;

    private String paKey;

    public DamageTypeModel() {
    }

    public int getDamageTypeId() {
        return damageTypeId;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.translationKey);
        dest.writeInt(this.damageTypeId);
        dest.writeString(this.paKey);
    }

    /**
     * Mirrors writeToParcel field for field; a new field has to go into both methods at the same
     * position.
     */
    protected DamageTypeModel(Parcel in) {
        this.translationKey = in.readString();
        this.damageTypeId = in.readInt();
        this.paKey = in.readString();
    }

    /**
     * Referenced by DamageCarSubPartModel for its damage-type list and by DamageSelection through
     * readParcelable.
     */
    public static final Parcelable.Creator<DamageTypeModel> CREATOR = new Parcelable.Creator<DamageTypeModel>() {
        @Override
        public DamageTypeModel createFromParcel(Parcel source) {
            return new DamageTypeModel(source);
        }

        @Override
        public DamageTypeModel[] newArray(int size) {
            return new DamageTypeModel[size];
        }
    };

    public void setDamageTypeId(int damageTypeId) {
        this.damageTypeId = damageTypeId;
    }

    public void setTranslationKey(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getPaKey() {
        return paKey;
    }

    public void setPaKey(String paKey) {
        this.paKey = paKey;
    }
}
