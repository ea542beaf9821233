package app.translation.remote.prefs

import storage.prefs.RefreshPreferences

/**
 * Translation preferences backed by the refresh preferences repository.
 * @property repository The repository for accessing refresh preferences.
 */
class TranslationPreferences(private val repository: RefreshPreferences) {

    /**
     * Function to check if the translation is local only.
     * @return A boolean indicating whether the translation is local only.
     */
    fun isLocalOnly(): Boolean {
        // The local-only flag is stored in the shared shouldRefresh preference, so it is read
        // without inversion.
        return repository.shouldRefresh
    }

    /**
     * Function to set the local-only preference for translations.
     * @param value A boolean indicating whether to set the translation as local only.
     */
    fun setLocalOnly(value: Boolean) {
        // Writes the shared shouldRefresh preference, which other readers of that repository also
        // see.
        repository.shouldRefresh = value
    }
}
