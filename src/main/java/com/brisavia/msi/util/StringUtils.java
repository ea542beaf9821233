package com.brisavia.msi.util;

import android.os.Bundle;
import android.view.View;

import com.brisavia.msi.inspection.model.CarCard;

import translation.TranslationStore;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null and emptiness checks for strings, collections, maps, arrays and bundles, and the
 * comma-separated lists and whole numbers that are stored as text.
 */
public class StringUtils {

    private static final String SEPARATOR = ",";

    /**
     * True for null, an empty text, collection, map or bundle, and an array of length 0.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof Bundle) {
            return ((Bundle) value).isEmpty();
        }
        return value.getClass().isArray() && Array.getLength(value) == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isNullOrEmpty(Object value) {
        return isEmpty(value);
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyString(String value) {
        return isEmpty(value);
    }

    public static boolean isEmptyBundle(Bundle bundle) {
        return isEmpty(bundle);
    }

    public static boolean isArrayEmpty(int[] values) {
        return isEmpty(values);
    }

    /**
     * True for null and for text made of white space only.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isAbsent(Integer value) {
        return value == null;
    }

    public static boolean isNullCar(CarCard car) {
        return car == null;
    }

    /**
     * A reply that carries nothing to read.
     */
    public static boolean isInvalidResponse(retrofit2.Response<?> response) {
        return response == null;
    }

    /**
     * The translated text for an unsuccessful HTTP status: a server error from 500 on, else an
     * unknown error.
     */
    public static String errorMessage(int code, TranslationStore translations) {
        return translations.readTranslation(code >= 500 ? "MSI_Global_ServerError" : "MSI_Global_UnknownError");
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Joins the values with commas; split reads them back.
     */
    public static String join(String[] values) {
        return android.text.TextUtils.join(SEPARATOR, values);
    }

    public static String[] split(String value) {
        return value.isEmpty() ? new String[0] : value.split(SEPARATOR, -1);
    }

    /**
     * The whole number in the text, ignoring surrounding white space, or null when there is none.
     */
    public static Integer parseInteger(String value) {
        if (isBlank(value)) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer toInteger(String value) {
        return parseInteger(value);
    }
}
