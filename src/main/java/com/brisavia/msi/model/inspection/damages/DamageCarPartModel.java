/*
 * Holds one car part's translation key, a paKey and its list of sub-parts, and lets that whole
 * tree travel between Android components as a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. The sub-part list is written as a typed list and
 * rebuilt element by element through DamageCarSubPartModel.CREATOR.
 */
package com.brisavia.msi.model.inspection.damages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DamageCarPartModel implements Parcelable {

    private String translationKey;

    private String paKey;

    //container for sub-part levels
    private List<DamageCarSubPartModel> damageCarSubPartModelList;

    public DamageCarPartModel() {
    }

    public void setPaKey(String paKey) {
        this.paKey = paKey;
    }

    public void setTranslationKey(String translationKey) {
        this.translationKey = translationKey;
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
        dest.writeString(this.paKey);
        // A null list is written as a null marker, so createTypedArrayList in the Parcel
        // constructor gives null back rather than an empty list.
        dest.writeTypedList(this.damageCarSubPartModelList);
    }

    /**
     * Reads translationKey, paKey, then the sub-part list, mirroring writeToParcel; reordering
     * either side would shift every later value.
     */
    protected DamageCarPartModel(Parcel in) {
        this.translationKey = in.readString();
        this.paKey = in.readString();
        this.damageCarSubPartModelList = in.createTypedArrayList(DamageCarSubPartModel.CREATOR);
    }

    public List<DamageCarSubPartModel> getDamageCarSubPartModelList() {
        return damageCarSubPartModelList;
    }

    public String getPaKey() {
        return paKey;
    }

    public void setDamageCarSubPartModelList(List<DamageCarSubPartModel> damageCarSubPartModelList) {
        this.damageCarSubPartModelList = damageCarSubPartModelList;
    }

    /**
     * Lets Parcel.readParcelable rebuild instances, as DamagePartsMap and DamageSelection do for
     * their nested parts.
     */
    public static final Parcelable.Creator<DamageCarPartModel> CREATOR = new Parcelable.Creator<DamageCarPartModel>() {
        @Override
        public DamageCarPartModel createFromParcel(Parcel source) {
            return new DamageCarPartModel(source);
        }

        @Override
        public DamageCarPartModel[] newArray(int size) {
            return new DamageCarPartModel[size];
        }
    };

}
