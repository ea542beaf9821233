/*
 * Stored last update value for one language and project pair, or null if there is none.
 */
package storage

data class SavedTimeStampInfo(val lastUpdate: Long?)
