package app.translation.remote

import app.translation.logging.ErrorReporter
import app.translation.util.TranslationDateFormatter
import app.translation.util.lazy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.HttpException
import lanvilia.service.TranslationItem
import lanvilia.service.TranslationApi
import lanvilia.service.TranslationServiceFactory
import java.util.Date

/**
 * Data source for fetching translations from a remote server.
 * It handles network requests to retrieve translations based on provided parameters.
 * @property baseUrl The base URL for the translation service.
 * @property apiKey The API key for authenticating requests.
 * @property dateFormatter Utility for formatting dates.
 * @property errorReporter Optional interface for reporting errors.
 * @property isDebug Whether debugging is enabled
 */
class TranslationRemoteDataSource(
    baseUrl: String,
    apiKey: String,
    private val dateFormatter: TranslationDateFormatter,
    private val errorReporter: ErrorReporter?,
    isDebug: Boolean
) {

    /**
     * Lazily initialized service for fetching translations.
     */
    private val translationService: TranslationApi by lazy {
        // Built on first access, so no service object exists until the first fetch; the factory
        // receives the constructor's baseUrl, apiKey and isDebug.
        TranslationServiceFactory().createTranslationService(baseUrl, apiKey, isDebug)
    }

    /**
     * Fetches remote translations for a given endpoint, language, update date, and project.
     * @param endpointSegment The endpoint segment of the request.
     * @param languageCode The language for which to fetch translations.
     * @param date The cut update date for filtering translations, or null.
     * @param projectName The project for which to fetch translations.
     * @return A single result that emits a list of translation items.
     */
    fun fetchRemoteTranslations(
        endpointSegment: String,
        languageCode: String,
        date: Date?,
        projectName: String,
    ): Single<List<TranslationItem>> = fetchTranslations(
        endpointSegment = endpointSegment,
        service = translationService,
        languageCode = languageCode,
        date = date,
        projectName = projectName,
    )

    /**
     * Fetches translations from the service based on the provided parameters.
     * Server errors (HTTP 500) are retried up to three times; on failure an empty list is emitted.
     * @param endpointSegment The endpoint segment of the request.
     * @param service The translation service API.
     * @param languageCode The language for which to fetch translations.
     * @param date The cut update date for filtering translations, or null.
     * @param projectName The project for which to fetch translations.
     * @return A single result that emits a list of translation items.
     */
    private fun fetchTranslations(
        endpointSegment: String,
        service: TranslationApi,
        languageCode: String,
        date: Date?,
        projectName: String
    ): Single<List<TranslationItem>> =
        service.fetchTranslations(endpointSegment, projectName, languageCode, date?.let{dateFormatter.formatDate(date)}).retryWhen { throwable ->
            throwable.zipWith(Flowable.range(1, 3), BiFunction<Throwable, Int, Int> { jx, reqNum ->
                errorReporter?.report("[CMN:translationLib] -> Retry fetching remote translations", jx)
                // Each failure is paired with an attempt number from 1 to 3 and reported before
                // the check, so non-retryable errors are logged as retries too. An HTTP 500 emits
                // the number and resubscribes. Any other error is rethrown and ends the chain. The
                // reqNum bound never rejects, because the range only yields 1 to 3.
                if (jx is HttpException && (reqNum <= 3 && jx.code() == 500)) reqNum else throw jx
            })
        }.doOnError { t: Throwable ->
            val message = "[CMN:translationLib] -> Error while fetch remote translations"
            // Errors are reported and then replaced by an empty list, so subscribers never receive
            // an error. A failed fetch looks the same as a server that returned no translations.
            errorReporter?.report(message,t)
        }.onErrorReturnItem(emptyList())
}
