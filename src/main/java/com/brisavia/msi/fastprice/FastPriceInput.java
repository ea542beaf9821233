/*
 * Holds the fast-price inspection choices: a selected flag, a count, two TireSeason and
 * RimMaterial pairs and a free-text comment. It carries them between Android components as a
 * Parcelable. Callers fill it through the setters, and FastPriceResult then copies each getter
 * value into its own fields. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel stores values by position, not by name.
 */
package com.brisavia.msi.fastprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;

public class FastPriceInput implements FastPriceInspectionModel, Parcelable {

	private Boolean selected;
	private Integer count;
	private TireSeason firstPosition;
	private RimMaterial firstCategory;
	private TireSeason secondPosition;
	private RimMaterial secondCategory;
	private String comment;

	/**
	 * A fresh instance reports not selected and a count of 5; the four enum fields and the comment
	 * stay null until their setters run.
	 */
	public FastPriceInput() {
		this.selected = false;
		this.count = 5;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public TireSeason getFirstPosition() {
		return firstPosition;
	}

	public Integer getCount() {
		return count;
	}

	public String getComment() {
		return comment;
	}

	public RimMaterial getSecondCategory() {
		return secondCategory;
	}

	public TireSeason getSecondPosition() {
		return secondPosition;
	}

	public Boolean getSelected() {
		return selected;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // selected and count use writeValue, which writes a type tag before the value, so these
        // boxed fields can carry null through the round trip.
        dest.writeValue(this.selected);
        dest.writeValue(this.count);
        // Each enum is written as its ordinal, with -1 standing for null. Reordering or inserting
        // constants in TireSeason or RimMaterial changes what an already parceled ordinal reads
        // back as.
        dest.writeInt(this.firstPosition == null ? -1 : this.firstPosition.ordinal());
        dest.writeInt(this.firstCategory == null ? -1 : this.firstCategory.ordinal());
        dest.writeInt(this.secondPosition == null ? -1 : this.secondPosition.ordinal());
        dest.writeInt(this.secondCategory == null ? -1 : this.secondCategory.ordinal());
        dest.writeString(this.comment);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSecondPosition(TireSeason secondPosition) {
        this.secondPosition = secondPosition;
    }

    public void setFirstPosition(TireSeason firstPosition) {
        this.firstPosition = firstPosition;
    }

    public void setSecondCategory(RimMaterial secondCategory) {
        this.secondCategory = secondCategory;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. An ordinal of -1 restores
     * null; any other value indexes values() directly, so it must be within range of the current
     * enum.
     */
    protected FastPriceInput(Parcel in) {
        this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpFirstPosition = in.readInt();
        this.firstPosition = tmpFirstPosition == -1 ? null : TireSeason.values()[tmpFirstPosition];
        int tmpFirstCategory = in.readInt();
        this.firstCategory = tmpFirstCategory == -1 ? null : RimMaterial.values()[tmpFirstCategory];
        int tmpSecondPosition = in.readInt();
        this.secondPosition = tmpSecondPosition == -1 ? null : TireSeason.values()[tmpSecondPosition];
        int tmpSecondCategory = in.readInt();
        this.secondCategory = tmpSecondCategory == -1 ? null : RimMaterial.values()[tmpSecondCategory];
        this.comment = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild single instances from a
     * Parcel, through the protected constructor, and to allocate typed arrays.
     */
    public static final Creator<FastPriceInput> CREATOR = new Creator<FastPriceInput>() {
        @Override
        public FastPriceInput createFromParcel(Parcel source) {
            return new FastPriceInput(source);
        }

        @Override
        public FastPriceInput[] newArray(int size) {
            return new FastPriceInput[size];
        }
    };

    public RimMaterial getFirstCategory() {
        return firstCategory;
    }

    public void setFirstCategory(RimMaterial firstCategory) {
        this.firstCategory = firstCategory;
    }

    public void setComment(String s){
        this.comment = s;
    }
}
