/*
 * Parcelable pair of an int index and a String label, built empty and then filled by setters, or
 * rebuilt from a Parcel.
 */
package com.brisavia.msi.inspection.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Selection implements Parcelable {

    private int index;
    private String label;

    /**
     * Leaves index at 0 and label null until the setters run.
     */
    public Selection() {}

    public int getIndex() {    return index;   }
    public String getLabel() { return label; }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes index then label; the Parcel constructor reads them in this same order, so both
        // sides must change together.
        dest.writeInt(this.index);
        dest.writeString(this.label);
    }

    protected Selection(Parcel in) {
        this.index = in.readInt();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<Selection> CREATOR = new Parcelable.Creator<Selection>() {
        @Override
        public Selection createFromParcel(Parcel source) {
            return new Selection(source);
        }

        @Override
        public Selection[] newArray(int size) {
            return new Selection[size];
        }
    };

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
