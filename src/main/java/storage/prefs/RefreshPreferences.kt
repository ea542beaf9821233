package storage.prefs

import android.content.SharedPreferences

class RefreshPreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * Reads false when nothing has been stored yet.
     */
    var shouldRefresh: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOULD_REFRESH_TRANSLATIONS, false)
        set(value) {
            // apply() writes to disk asynchronously; the in-memory value changes at once.
            sharedPreferences.edit().putBoolean(KEY_SHOULD_REFRESH_TRANSLATIONS, value).apply()
        }

    companion object {
        const val KEY_SHOULD_REFRESH_TRANSLATIONS = "KEY_SHOULD_REFRESH_TRANSLATIONS"
    }
}
