/*
 * Closed set of exactly two singleton states, Synced and Unsynced.
 */
package app.translation.remote

sealed class TranslationSyncState {
    object Synced : TranslationSyncState()
    object Unsynced : TranslationSyncState()
}
