/*
 * One selectable value of a vehicle option: a numeric id, a value string and a translation key.
 * Gson reads it from JSON, and it passes between Android components as a Parcelable.
 */
package com.brisavia.msi.vehicleoption;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptionValue implements Parcelable {

    //region VARIABLES

    @SerializedName("itemId") private long itemId;
    @SerializedName("itemValue") private String itemValue;
    @SerializedName("itemTranslationKey") private String itemTranslationKey;

    //endregion VARIABLES

    //region ACCESSORS

    public long getItemId() {
        return itemId;
    }
    public String getItemTranslationKey() {
        return itemTranslationKey;
    }
    public String getItemValue() {
        return itemValue;
    }

    //endregion ACCESSORS

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: id, then value, then translation key.
        dest.writeLong(itemId);
        dest.writeString(itemValue);
        dest.writeString(itemTranslationKey);
    }


    /**
     * Private, so outside code cannot construct an OptionValue directly; the CREATOR below is the
     * path that uses this constructor.
     */
    private OptionValue(Parcel in){
        itemId = in.readLong();
        itemValue = in.readString();
        itemTranslationKey = in.readString();
    }

    /**
     * VehicleOption passes this CREATOR to createTypedArrayList to rebuild its three value lists.
     */
    public static final Creator<OptionValue> CREATOR = new Creator<OptionValue>() {
        @Override
        public OptionValue createFromParcel(Parcel in) {
            return new OptionValue(in);
        }

        @Override
        public OptionValue[] newArray(int size) {
            return new OptionValue[size];
        }
    };

}
