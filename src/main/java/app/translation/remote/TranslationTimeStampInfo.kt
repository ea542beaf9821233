package app.translation.remote

/**
 * Data class representing information about the last timestamp for a translation update.
 * @property translationLanguage The language code for the translation (e.g., "en", "fr").
 * @property translationProject The project associated with the translation.
 * @property lastTranslationUpdate The timestamp of the last update, or null.
 */
data class TranslationTimeStampInfo(
    val translationLanguage: String,
    val translationProject: String,
    val lastTranslationUpdate: Long?
)
