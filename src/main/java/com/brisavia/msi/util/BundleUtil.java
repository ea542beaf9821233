/*
 * Checks an Integer for null or zero, and measures how large a Bundle is once written into a
 * Parcel.
 */
package com.brisavia.msi.util;

import android.os.Bundle;
import android.os.Parcel;

public class BundleUtil {

	public static boolean isNullOrZero(Integer value){
		return value==null || value==0;
	}

    public static float getBundleSizeKb(Bundle bundle){
        Parcel sizeTest = Parcel.obtain();
        try {
            sizeTest.writeValue(bundle);
            // dataSize is in bytes and is divided by 1000, so 2500 bytes give 2.5.
            return Float.parseFloat(String.valueOf(sizeTest.dataSize())) / 1000f;
        } finally {
            sizeTest.recycle();
        }
    }
}
