/*
 * Wraps the timestamp database helper so that callers get the time translations were last updated
 * for each language and project pair. Loading runs the database read inside an Rx Single, and any
 * error becomes an info with a null update time. Saving and clearing pass straight through to the
 * helper.
 */
package app.translation.remote

import app.translation.util.TranslationDateFormatter
import io.reactivex.Single
import storage.SavedTimeStampInfo
import storage.TranslationDbHelper

class TranslationLocalRepository internal constructor(
    private val translationDBHelper: TranslationDbHelper,
    private val dateFormatter: TranslationDateFormatter
) {

    /**
     * If the read fails, the result still names the language and project but has a null
     * lastTranslationUpdate, so the later fetch is made with no date.
     */
    fun loadTimeStampInfo(language: String,
                          project: String): Single<TranslationTimeStampInfo> {
        // Single.fromCallable defers the database read until the Single is subscribed to,
        // so a failing read reaches the error fallback below.
        return Single.fromCallable { translationDBHelper.getSavedTimeStamp(language, project) }
            .flatMap { savedInfo ->
                Single.just(
                    createTimeStampInfo(
                        language = language,
                        project = project,
                        lastUpdate = getLastUpdateTime(savedInfo)
                    )
                )
            }
            .onErrorReturnItem(
                createTimeStampInfo(
                    language = language,
                    project = project,
                    lastUpdate = null
                )
            )
    }

    fun saveTimeStampInfo(translationTimeStampInfo: TranslationTimeStampInfo) {
        translationDBHelper.saveTimeStamp(translationTimeStampInfo)
    }

    fun clearTimeStamps() {
        translationDBHelper.clearDatabase()
    }

    /**
     * The stored value goes through the date formatter and comes back as milliseconds; a null
     * stored value or a null parse result gives null.
     */
    private fun getLastUpdateTime(savedTimeStampInfo: SavedTimeStampInfo): Long? {
        return savedTimeStampInfo.lastUpdate?.let { timeStamp ->
            dateFormatter.parseTimestamp(timeStamp)?.time
        }
    }

    private fun createTimeStampInfo(
        language: String,
        project: String,
        lastUpdate: Long?
    ): TranslationTimeStampInfo {

        return TranslationTimeStampInfo(
            translationLanguage = language,
            translationProject = project,
            lastTranslationUpdate = lastUpdate
        )
    }

}
