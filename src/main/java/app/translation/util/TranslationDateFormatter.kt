package app.translation.util

import app.translation.logging.ErrorReporter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Utility class for formatting dates used in translations.
 * This class provides methods to format and parse dates with a specific format,
 * handling potential exceptions during the parsing process.
 * @property locale The locale used for formatting dates.
 * @property errorReporter Optional interface for reporting exceptions.
 */
class TranslationDateFormatter(private val locale: Locale, private val errorReporter: ErrorReporter?) {

    /**
     * Lazily initialized SimpleDateFormat instance for date formatting.
     * The date format is set to "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ".
     */
    private val simpleDateFormat: SimpleDateFormat by kotlin.lazy {
        // One shared SimpleDateFormat instance serves both formatting and parsing. The class is
        // not thread-safe, so concurrent calls on one formatter must be avoided. The locale sets
        // the format symbols, not the time zone.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", locale)
    }

    /**
     * Formats a given date into a string representation.
     * @param date The date to format.
     * @return The formatted date as a string.
     */
    fun formatDate(date: Date): String =
        simpleDateFormat.format(date)

    /**
     * Parses a timestamp into a Date object.
     * @param timestamp The timestamp to parse.
     * @return The parsed Date object, or null if parsing fails.
     */
    fun parseTimestamp(timestamp: Long?): Date? =
        timestamp?.let { parseDate(simpleDateFormat.format(it)) }

    /**
     * Gets the current time in milliseconds based on the provided locale.
     * @return The current time in milliseconds.
     */
    fun getCurrentTimeMillis(): Long? =
        Calendar.getInstance(locale).timeInMillis

    /**
     * Parses a date string into a Date object.
     * Parse failures and null pointer failures are reported and yield null;
     * any other exception is reported and rethrown.
     * @param date The date string to parse.
     * @return The parsed Date object, or null if parsing fails.
     */
    private fun parseDate(date: String): Date? =
        try {
            // Parsing uses the same pattern as formatDate, so a value formatted here parses back
            // to the same millisecond. For example, 1500 ms yields a Date at 1500 ms.
            simpleDateFormat.parse(date)
        } catch (e: Exception) {
            // This reports before the type check, so exceptions that are rethrown are also
            // reported once here.
            errorReporter?.report("[CMN:translationLib] -> Cannot parse provided date $date", e)
            // Only ParseException and NullPointerException become null. Every other exception
            // propagates to the caller after being reported.
            when (e) {
                is ParseException, is NullPointerException -> null
                else -> throw e
            }
        }
}
