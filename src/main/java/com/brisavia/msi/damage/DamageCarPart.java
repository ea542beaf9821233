/*
 * Describes one car part in a damage listing, extending OptionDetail with a part title, a CarPart
 * or DamageCarSubPartModel, and a count. Instances travel as Android Parcelables: writeToParcel
 * appends this class's fields after the parent's, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.brisavia.msi.damage;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavia.msi.R;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;

public class DamageCarPart extends OptionDetail {

    private String partTitle;
    private CarPart part;
    private DamageCarSubPartModel subPart;
    private Integer count;

    /**
     * Android finds this static field by name to rebuild instances; each call delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<DamageCarPart> CREATOR = new Parcelable.Creator<DamageCarPart>()
    {
        @Override
        public DamageCarPart createFromParcel(Parcel source)
        {
            return new DamageCarPart(source);
        }

        @Override
        public DamageCarPart[] newArray(int size)
        {
            return new DamageCarPart[size];
        }
    };

    public DamageCarPart() {}

    public DamageCarPart(String partTitle, String title, DamageCarSubPartModel part, boolean required) {
        this.partTitle = partTitle;
        this.description = title;
        this.subPart = part;
        this.enabled = required;
    }

    public DamageCarPart(String partTitle, String title, CarPart part, boolean required) {
        this.partTitle = partTitle;
        this.description = title;
        this.part = part;
        this.enabled = required;
    }

    /**
     * Passes the title as both string arguments to the parent constructor along with a wireframe
     * drawable, then sets description to empty.
     */
    public DamageCarPart(CarPart part, String title) {
        super(R.drawable.front_wireframe, title, title);

        this.part = part;
        this.description = "";
    }

    public void setPart(CarPart part) {
        this.part = part;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    public Integer getCount() {
        return count;
    }

    public CarPart getPart() {
        return part;
    }

    public DamageCarSubPartModel getSubPart() {
        return subPart;
    }

    public String getPartTitle() {
        return partTitle;
    }

    /**
     * count and subPart are not written, so both are null on an instance rebuilt from a parcel;
     * any field added here must be written and read at matching positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.partTitle);
        // A null part is written as -1, otherwise its ordinal, e.g. CAR_PART_REAR as 4.
        dest.writeInt(this.part == null ? -1 : this.part.ordinal());
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
    }

    protected DamageCarPart(Parcel in)
    {
        super(in);
        this.partTitle = in.readString();
        int tmpPart = in.readInt();
        // Indexes values() by ordinal, so writer and reader must share the same CarPart
        // declaration order.
        this.part = tmpPart == -1 ? null : CarPart.values()[tmpPart];
        this.position = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads as true.
        this.enabled = in.readByte() != 0;
        this.required = in.readByte() != 0;
    }

    @Override public int describeContents()
    {
        return 0;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setSubPart(DamageCarSubPartModel subPart) {
        this.subPart = subPart;
    }
}
