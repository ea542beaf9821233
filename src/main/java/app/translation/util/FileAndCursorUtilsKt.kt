package app.translation.util

import android.database.Cursor
import java.io.File

/**
 * Creates a file if it is missing.
 * @return The file after creation or if it already existed.
 */
internal fun File.createIfMissing(): File {
    // Checking and then creating is not atomic. If another process creates the file in between,
    // createNewFile returns false and the file is returned anyway.
    if (!exists())
        createNewFile()
    return this
}

/**
 * Retrieves a Long value from a cursor given the column name.
 * @param columnName The name of the column from which to retrieve the Long value.
 * @return The Long value from the specified column.
 */
internal fun Cursor.getLongFrom(columnName: String): Long =
    getLong(getColumnIndex(columnName))
