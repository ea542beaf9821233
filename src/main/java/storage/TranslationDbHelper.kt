/*
 * Stores one row per language and project pair in an SQLite table, holding the last update time.
 * Reads return null inside SavedTimeStampInfo when no row exists or a query fails. Writes replace
 * the row for the same pair, because that pair is the primary key.
 */
package storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.translation.logging.ErrorReporter
import app.translation.remote.TranslationTimeStampInfo
import app.translation.util.getLongFrom

class TranslationDbHelper(
    private val context: Context,
    dbName: String = DATABASE_NAME,
    factory: SQLiteDatabase.CursorFactory? = null,
    version: Int = DATABASE_VERSION,
    private val logger: ErrorReporter?
) :
    SQLiteOpenHelper(context, dbName, factory, version){

    /**
     * An upgrade drops the table and recreates it, discarding every saved timestamp, so later
     * fetches start with no date.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_TIMESTAMP_INFO"
        db.execSQL(DROP_TABLE)
        onCreate(db)
    }

    /**
     * Returns null when the cursor is null or empty, or when an SQLException is caught and
     * reported; otherwise it returns the timestamp column of the first row. The primary key allows
     * at most one row per pair.
     */
    fun getSavedTimeStamp(language: String, project: String): SavedTimeStampInfo {
        val db: SQLiteDatabase = this.readableDatabase
        try {
            val selectQuery = ("SELECT * FROM $TABLE_TIMESTAMP_INFO WHERE language=?" +
                    " AND project=?")
            val cursor: Cursor? = db.rawQuery(selectQuery, arrayOf(language, project))
            if (cursor != null) {
                if (cursor.count == 0) {
                    cursor.close()
                    return SavedTimeStampInfo(null)
                }
                cursor.moveToFirst()
                val savedTimeStampInfo = SavedTimeStampInfo(
                    lastUpdate = cursor.getLongFrom(KEY_TIME_STAMP)
                )
                cursor.close()
                return savedTimeStampInfo
            }
        } catch (e: SQLException) {
            logger?.report("[$LOGGING_TAG] -> Unable to read saved timestamp from DB", e)
        }
        return SavedTimeStampInfo(null)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The composite primary key on language and project is what makes replace in saveTimeStamp
        // overwrite a row instead of adding one.
        val CREATE_TIMESTAMP_TABLE = ("CREATE TABLE " +
                TABLE_TIMESTAMP_INFO + "(" +
                KEY_LANGUAGE + " TEXT," +
                KEY_PROJECT + " TEXT," +
                KEY_TIME_STAMP + " LONG" +
                ", PRIMARY KEY (" + KEY_LANGUAGE + ", " + KEY_PROJECT + "))")
        db.execSQL(CREATE_TIMESTAMP_TABLE)
    }

    fun saveTimeStamp(timeStampInfo: TranslationTimeStampInfo): Boolean {
        val db = this.writableDatabase

        val values = ContentValues()
        values.put(KEY_LANGUAGE, timeStampInfo.translationLanguage)
        values.put(KEY_PROJECT, timeStampInfo.translationProject)
        values.put(KEY_TIME_STAMP, timeStampInfo.lastTranslationUpdate)

        // On a key conflict, replace deletes the old row and inserts the new one; it returns -1 on
        // failure, which becomes false here.
        val rowId = db.replace(TABLE_TIMESTAMP_INFO, null, values)

        return (rowId != -1L)
    }

    /**
     * Deletes the file under the default name and closes the helper; the next database access
     * reopens it, and onCreate builds an empty table.
     */
    fun clearDatabase() {
        context.deleteDatabase(DATABASE_NAME)
        close()
    }

    companion object {
        private const val LOGGING_TAG = "CMN:translationLib"
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "Translation.db"
        private const val TABLE_TIMESTAMP_INFO = "TimeStampTable"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_PROJECT = "project"
        private const val KEY_TIME_STAMP = "timestamp"
    }

}
