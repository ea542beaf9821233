/*
 * Pairs a language code with the sync state that decides which in-memory map its translations go
 * to.
 */
package translation

import app.translation.remote.TranslationSyncState

data class TranslationLanguage(
        val language: String,
        val languageType: TranslationSyncState
)
