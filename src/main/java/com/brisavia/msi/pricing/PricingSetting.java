/*
 * Pairs a PricingType with an enabled flag as a value object: equals, hashCode and toString all
 * use both fields, and the object travels as a Parcelable.
 */
package com.brisavia.msi.pricing;

import android.os.Parcel;
import android.os.Parcelable;

public class PricingSetting implements Parcelable {

	private PricingType type;
	private boolean enabled;

	public PricingSetting(PricingType type, boolean enabled) {
		this.type = type;
		this.enabled = enabled;
	}

	public PricingType getType() {
		return type;
	}

	public boolean getEnabled() {
		return enabled;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Compares exact classes rather than using instanceof, so an instance of a subclass never
		// equals a plain PricingSetting.
		if (obj == null || PricingSetting.class != obj.getClass())
			return false;
		PricingSetting that = (PricingSetting) obj;
		return this.type == that.type && this.enabled == that.enabled;
	}

	@Override
	public int hashCode() {
		// Combines the fields with multiplier 31, and a null type contributes 0. For example, a
		// null type with enabled true hashes to 31 * 0 + 1 = 1.
		int result = type == null ? 0 : type.hashCode();
		return 31 * result + (enabled ? 1 : 0);
	}

	@Override
	public String toString() {
		// Yields text such as "PricingSetting: type=AUCTION, enabled=true".
		return PricingSetting.class.getSimpleName() + ": type=" + type + ", enabled=" + enabled;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is written as its ordinal and enabled as one byte, in the order the Parcel
        // constructor reads them; the constructor maps an ordinal of -1 back to null.
        dest.writeInt(this.type.ordinal());
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected PricingSetting(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : PricingType.values()[tmpType];
        this.enabled = in.readByte() != 0;
    }

    public static final Creator<PricingSetting> CREATOR = new Creator<PricingSetting>() {
        @Override
        public PricingSetting createFromParcel(Parcel source) {
            return new PricingSetting(source);
        }

        @Override
        public PricingSetting[] newArray(int size) {
            return new PricingSetting[size];
        }
    };
}
