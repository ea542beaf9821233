/*
 * Wraps a nullable Boolean so it can be sent as a Parcelable. writeToParcel writes it as one byte,
 * and CREATOR rebuilds it through the protected constructor. A byte rather than a boolean keeps a
 * third state, so null survives the round trip.
 */
package com.brisavia.msi.inspection.model.flag;

import android.os.Parcel;
import android.os.Parcelable;

public class BooleanParcelable implements Parcelable {

    /**
     * final, so an instance carries the same value for its whole life.
     */
    private final Boolean flag;

    public BooleanParcelable(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as one byte, 1 for true, 0 for false and -1 for null.
        out.writeByte((byte) (flag == null ? -1 : (flag ? 1 : 0)));
    }

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new Parcelable.Creator<BooleanParcelable>() {
        public BooleanParcelable createFromParcel(Parcel in) {
            return new BooleanParcelable(in);
        }

        public BooleanParcelable[] newArray(int size) {
            return new BooleanParcelable[size];
        }
    };

    protected BooleanParcelable(Parcel in) {
        // -1 reads as null; any other nonzero byte reads as true.
        byte value = in.readByte();
        flag = value == -1 ? null : value != 0;
    }
}
