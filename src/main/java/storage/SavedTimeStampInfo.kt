package storage

/**
 * Null when no row exists for the language and project, or the read failed.
 */
internal data class SavedTimeStampInfo(val lastUpdate: Long?)
