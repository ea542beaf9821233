/*
 * Describes one sub-part beneath a car part: its translation key, numeric partId, paKey and the
 * damage types that can apply to it. It parcels itself in the order translationKey, partId, paKey,
 * damage-type list, and nests DamageTypeModel through DamageTypeModel.CREATOR. As a result, a
 * DamageCarPartModel carries its full sub-part and damage-type tree in one Parcel.
 */
package com.brisavia.msi.model.inspection.damages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DamageCarSubPartModel implements Parcelable {

    private String translationKey;

    /**
     * Stays 0 when setPartId is never called.
     */
    private int partId;

    private List<DamageTypeModel> damageTypeModelList;

    private String paKey;

    public DamageCarSubPartModel() {
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public void setTranslationKey(String translationKey) {
        this.translationKey = translationKey;
    }

    public int getPartId() {
        return partId;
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
        dest.writeInt(this.partId);
        dest.writeString(this.paKey);
        dest.writeTypedList(this.damageTypeModelList);
    }

    /**
     * Must read in exactly the order writeToParcel writes; with an int between the two strings, a
     * swapped read would misparse every following field.
     */
    protected DamageCarSubPartModel(Parcel in) {
        this.translationKey = in.readString();
        this.partId = in.readInt();
        this.paKey = in.readString();
        this.damageTypeModelList = in.createTypedArrayList(DamageTypeModel.CREATOR);
    }

    /**
     * DamageCarPartModel uses this to rebuild its sub-part list element by element.
     */
    public static final Parcelable.Creator<DamageCarSubPartModel> CREATOR = new Parcelable.Creator<DamageCarSubPartModel>() {
        @Override
        public DamageCarSubPartModel createFromParcel(Parcel source) {
            return new DamageCarSubPartModel(source);
        }

        @Override
        public DamageCarSubPartModel[] newArray(int size) {
            return new DamageCarSubPartModel[size];
        }
    };

    public void setPaKey(String paKey) {
        this.paKey = paKey;
    }

    public String getPaKey() {
        return paKey;
    }

    public List<DamageTypeModel> getDamageTypeModelList() {
        return damageTypeModelList;
    }

    public void setDamageTypeModelList(List<DamageTypeModel> damageTypeModelList) {
        this.damageTypeModelList = damageTypeModelList;
    }
}
