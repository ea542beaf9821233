/*
 * Wraps a map from string keys to car parts so the map can be sent in a Parcel. It writes the
 * entry count first, then each key followed by its part. The private Parcel constructor reads that
 * same sequence back into a new HashMap.
 */
package com.brisavia.msi.model.inspection.damages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class DamagePartsMap implements Parcelable {
    private HashMap<String, DamageCarPartModel> parts;

    public HashMap<String, DamageCarPartModel> getParts() {
        return parts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The map must be non-null here; the count tells the reader how many key and part pairs
        // follow.
        dest.writeInt(parts.size());
        for (Map.Entry<String, DamageCarPartModel> entry : parts.entrySet()) {
            dest.writeString (entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    public DamagePartsMap(HashMap<String, DamageCarPartModel> parts) {
        this.parts = parts;
    }

    private DamagePartsMap(Parcel in) {
        int size = in.readInt();
        // Sized with the written count, so a map of, say, 12 parts starts with that initial
        // capacity.
        this.parts = new HashMap<>(size);

        for (int i=0;i<size;i++){
            // Each pass reads the key before its part, matching the write loop.
            this.parts.put(in.readString(), in.<DamageCarPartModel>readParcelable(DamageCarPartModel.class.getClassLoader()));
        }
    }

    public static final Parcelable.Creator<DamagePartsMap> CREATOR = new Parcelable.Creator<DamagePartsMap>() {
        @Override
        public DamagePartsMap createFromParcel(Parcel source) {
            return new DamagePartsMap(source);
        }

        @Override
        public DamagePartsMap[] newArray(int size) {
            return new DamagePartsMap[size];
        }
    };

}
