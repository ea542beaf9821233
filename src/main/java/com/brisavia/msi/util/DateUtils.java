package com.brisavia.msi.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Util class that will be used for all date-related operations.
 */

public class DateUtils {

    /**
     * Method to parse RFC 1123 date, and return date in milliseconds to the user.
     * @param value date string in RFC 1123 format.
     * @return Date in milliseconds, 0 if the value is empty or cannot be parsed.
     */
    public static long parseRfc1123Date(String value) {
        long result = 0;

        if (!TextUtils.isEmpty(value)) {
            // Keeps the text after the first comma, dropping the weekday; anything after a second
            // comma is ignored, and a value without a comma gives 0.
            String[] parts = value.split(",");
            if (parts.length < 2) {
                return result;
            }
            String rawDate = parts[1];

            // English locale so month abbreviations parse whatever the device language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss zzz", LocaleConstants.ENGLISH);
            try {
                // On ParseException result stays 0, the same as for empty input.
                result = simpleDateFormat.parse(rawDate).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Format date using {@link SimpleDateFormat} using passed date format.
     * @param dateFormat given date format, like "dd.MM.yyyy".
     * @return formatted date string.
     */

    public static String formatDateWithPattern(Locale locale, Date date, String dateFormat) {
        // A null date gives an empty string rather than an exception.
        return date != null ? createDateFormat(locale, dateFormat).format(date) : "";
    }

    /**
     * Format date using {@link SimpleDateFormat} using "dd MMMM yyyy, HH:mm" pattern.
     * @return formatted date string.
     */
    public static String formatDateTime(Locale locale, Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy, HH:mm", locale);
        return dateFormat.format(date);
    }

    public static String formatSlashedNumbers(Locale locale, int firstNumber, int secondNumber, int thirdNumber) {
        // A negative second or third part yields null; a first part of zero or less is dropped:
        // (12, 5, 7) gives "12/5/7", (0, 5, 7) gives "5/7".
        if (secondNumber < 0 || thirdNumber < 0) {
            return null;
        }

        try {
            if (firstNumber > 0) {
                return String.format(locale, "%d/%d/%d", firstNumber, secondNumber, thirdNumber);
            } else {
                return String.format(locale, "%d/%d", secondNumber, thirdNumber);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Create {@link SimpleDateFormat} w/ given pattern and locale.
     * @param pattern date pattern like "dd.MM.yyyy".
     * @return date format.
     */
    private static SimpleDateFormat createDateFormat(Locale locale, String pattern) {
        // A new instance per call, as SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, locale);
    }
}
