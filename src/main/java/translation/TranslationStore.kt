/*
 * Contract for reading or clearing one language's translations and observing the refresh flag.
 */
package translation

interface TranslationStore {

    fun readTranslation(languageCode: String): String

    fun clearTranslation(languageCode: String)

    fun observeShouldRefresh() : io.reactivex.subjects.Subject<Boolean>

}
