package com.brisavia.msi.util;

/**
 * Boolean util class for null-safe boolean comparison.
 */

public class BooleanUtils {

    public static boolean isTrue(Boolean booleanValue) {
        // Null counts as false here.
        return booleanValue == null ? false:(boolean) booleanValue;
    }

    public static boolean isNotTrue(Boolean booleanValue) {
        // Null counts as not true, the exact inverse of isTrue.
        return booleanValue == null || !booleanValue;
    }
}
