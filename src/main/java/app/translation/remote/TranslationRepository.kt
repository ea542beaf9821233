package app.translation.remote

import app.translation.logging.ErrorReporter
import io.reactivex.Single
import lanvilia.service.TranslationItem
import java.util.Date

/**
 * Repository for managing translations, both locally and remotely.
 * It handles loading and saving local translations and fetching remote ones.
 * @property config Configuration for the remote repository.
 * @property errorReporter Optional interface for reporting errors.
 */
class TranslationRepository(
    private val config: TranslationRemoteRepositoryConfig,
    private val errorReporter: ErrorReporter?
) {

    /**
     * Loads local translations for a given language.
     * On error, an empty string is emitted.
     * @param language The language for which to load translations.
     * @param fileNamePrefix The prefix of the translations file name.
     * @return A single result containing the translations as a JSON string.
     */
    fun loadLocalTranslations(
        language: String, fileNamePrefix: String
    ): Single<String> = Single.fromCallable {
        config.translationLocalDataSource.getTranslations(language, fileNamePrefix)
    }.doOnError { t: Throwable ->
        errorReporter?.report("[CMN:translationLib] -> Failed to read local translations", t)
    }.onErrorReturnItem("")

    /**
     * Calls the local source directly with no error handling, so any exception from
     * saveTranslations reaches the caller. Loading, by contrast, falls back to an empty string.
     */
    fun saveLocalTranslations(translationsJson: String, languageCode: String, fileNamePrefix: String) {
        config.translationLocalDataSource.saveTranslations(translationsJson, languageCode, fileNamePrefix)
    }

    /**
     * Errors become an empty list here as well, so callers must treat an empty result as "nothing
     * usable" rather than "nothing changed".
     */
    fun fetchRemoteTranslations(
        endpointSegment: String,
        languageCode: String,
        date: Date?,
        projectName: String,
    ): Single<List<TranslationItem>> =
        config.translationRemoteDataSource.fetchRemoteTranslations(
            endpointSegment = endpointSegment,
            languageCode = languageCode,
            date = date,
            projectName = projectName
        ).doOnError { t: Throwable ->
            errorReporter?.report("[CMN:translationLib] -> Failed to fetch remote translations", t)
        }.onErrorReturnItem(emptyList())
}
