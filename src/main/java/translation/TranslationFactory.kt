/*
 * Top-level builders that assemble the translation stack from a context, locale, config and an
 * optional error reporter. Each call creates new instances, and nothing is cached here. The remote
 * data source and the local repository build some of their own collaborators: a new date formatter
 * and a new database helper, respectively. The json parser and the remote repository take only
 * what is passed in. TranslationManager calls these from its lazy properties when it wires its use
 * case config.
 */
package translation

import android.content.Context
import app.translation.logging.ErrorReporter
import app.translation.remote.AssetTranslationLoader
import app.translation.remote.TranslationLocalRepository
import app.translation.remote.TranslationRemoteDataSource
import app.translation.remote.TranslationRemoteRepositoryConfig
import app.translation.remote.TranslationRepository
import storage.TranslationDbHelper
import app.translation.util.TranslationDateFormatter
import app.translation.util.TranslationJsonParser
import java.util.Locale

fun createDateFormatter(locale: Locale, translationReporter: ErrorReporter?): TranslationDateFormatter {
    return TranslationDateFormatter(locale, translationReporter)
}

fun createAssetLoader(context: Context, translationReporter: ErrorReporter?): AssetTranslationLoader {
    return AssetTranslationLoader(context, translationReporter)
}

/**
 * Builds its own date formatter from locale and errorReporter instead of taking one, so it never
 * shares a formatter the caller already holds. shouldRefresh is passed through unchanged.
 */
fun createRemoteDataSource(baseUrl: String,
                           apiKey: String,
                           locale: Locale,
                           errorReporter: ErrorReporter?,
                           shouldRefresh: Boolean): TranslationRemoteDataSource {

    return TranslationRemoteDataSource(
            baseUrl, apiKey, createDateFormatter(locale, errorReporter), errorReporter, shouldRefresh
    )
}

fun createJsonParser(errorReporter: ErrorReporter?): TranslationJsonParser {
    return TranslationJsonParser(errorReporter = errorReporter)
}

fun createRemoteRepository(translationRemoteRepositoryConfig: TranslationRemoteRepositoryConfig,
                           errorReporter: ErrorReporter?): TranslationRepository {

    return TranslationRepository(
            config = translationRemoteRepositoryConfig,
            errorReporter = errorReporter)
}

/**
 * The reporter goes only to the newly built database helper. The repository gets that helper and
 * the supplied formatter, which lets a caller share one formatter between this repository and
 * other components.
 */
fun createLocalRepository(context: Context,
                          dateFormatter: TranslationDateFormatter,
                          translationReporter: ErrorReporter?): TranslationLocalRepository {

    return TranslationLocalRepository(
            translationDBHelper = createDbHelper(context, translationReporter),
            dateFormatter = dateFormatter
    )
}

/**
 * The reporter, which may be null, is handed over under the helper's logger parameter.
 */
fun createDbHelper(context: Context, translationReporter: ErrorReporter?): TranslationDbHelper {
    return TranslationDbHelper(context, logger = translationReporter)
}
