package app.translation.remote

/**
 * Represents the state of the translation system.
 */
sealed class TranslationState {

    /**
     * Indicates that the translation system is ready for use.
     */
    object Ready : TranslationState()

    /**
     * Indicates that the translation system is not available.
     */
    object Unavailable : TranslationState()
}
