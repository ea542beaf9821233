package storage.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

internal class RefreshPreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * Reads false when nothing has been stored yet.
     */
    var shouldRefresh: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOULD_REFRESH_TRANSLATIONS, false)
        set(value) {
            // androidx edit {} applies asynchronously by default, so a read right after the set
            // may still return the old value.
            sharedPreferences.edit {
                putBoolean(KEY_SHOULD_REFRESH_TRANSLATIONS, value)
            }
        }

    companion object {
        const val KEY_SHOULD_REFRESH_TRANSLATIONS = "KEY_SHOULD_REFRESH_TRANSLATIONS"
    }
}
