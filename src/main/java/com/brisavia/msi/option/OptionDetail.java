/*
 * Describes one option with a position, title, subtitle, description and enabled and required
 * flags, and can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor mirror each other, and CREATOR rebuilds instances from a parcel.
 */
package com.brisavia.msi.option;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionDetail implements Parcelable {

    protected int position;
    protected String title;
    protected String subtitle;
    protected String description;
    protected boolean enabled;
    protected boolean required;

    /**
     * Leaves position at 0, every string null and both flags false.
     */
    public OptionDetail() {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public int getPosition() {
        return position;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getRequired() {
        return required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format. The Parcel constructor must read position, title,
        // subtitle, description, enabled and required in this same sequence, or values shift into
        // the wrong fields.
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        // Each boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
    }

    /**
     * Sets only position, title and subtitle. Title has no setter, so this constructor or a parcel
     * is the only way to give it a value.
     */
    public OptionDetail(int position, String title, String subtitle)
    {
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected OptionDetail(Parcel in) {
        this.position = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.enabled = in.readByte() != 0;
        this.required = in.readByte() != 0;
    }

    public static final Creator<OptionDetail> CREATOR = new Creator<OptionDetail>() {
        @Override
        public OptionDetail createFromParcel(Parcel source) {
            return new OptionDetail(source);
        }

        @Override
        public OptionDetail[] newArray(int size) {
            return new OptionDetail[size];
        }
    };
}
