/*
 * Pairs a PricingMode, a selected flag and a title, orders instances by the mode's position and
 * carries them across Android Parcels. Fields are set only by the public constructor or the Parcel
 * constructor and no setter changes them later, so an item's place in a sorted list stays the same
 * once computed.
 */
package com.brisavia.msi.inspection.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RankedItem implements Parcelable, Comparable<RankedItem> {

    private PricingMode priority;

    private boolean selected;

    private String title;

    public RankedItem(PricingMode priority, boolean selected, String title) {
        this.priority = priority;
        this.selected = selected;
        this.title = title;
    }

    @Override
    public int compareTo(RankedItem other) {
        // Items sort ascending by PricingMode.getPosition(); for example, positions 2 and 5 give a
        // negative result. Items with a null priority sort after all others.
        if (other.getPriority() != null && this.priority != null) {
            return Integer.compare(this.priority.getPosition(), other.getPriority().getPosition());
        } else if (this.priority == null && other.getPriority() == null) {
            return 0;
        } else {
            return this.priority == null ? 1 : -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {  return title; }

    public PricingMode getPriority() { return priority; }

    public boolean isSelected() { return selected; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The mode travels as its ordinal and is rebuilt with values()[ordinal], so reordering
        // PricingMode constants between writing and reading would yield a different mode.
        dest.writeInt(this.priority.ordinal());
        dest.writeValue(this.selected);
        dest.writeString(this.title);
    }

    /**
     * Reads must follow the write order of mode, flag, title; the flag was boxed by writeValue, so
     * it is cast back to Boolean and unboxed here.
     */
    RankedItem(Parcel in) {
        this.priority = PricingMode.values()[in.readInt()];
        this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.title = in.readString();
    }

    public static final Parcelable.Creator<RankedItem> CREATOR = new Parcelable.Creator<RankedItem>() {
        @Override
        public RankedItem createFromParcel(Parcel source) {
            return new RankedItem(source);
        }

        @Override
        public RankedItem[] newArray(int size) {
            return new RankedItem[size];
        }
    };
}
