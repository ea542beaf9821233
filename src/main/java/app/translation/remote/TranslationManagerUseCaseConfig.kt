/*
 * Bundles the parser, both repositories, the date formatter and the endpoint segment that the use
 * case reads through its config.
 */
package app.translation.remote

import app.translation.util.TranslationDateFormatter
import app.translation.util.TranslationJsonParser

data class TranslationManagerUseCaseConfig(
    val translationMapper: TranslationJsonParser,
    val translationRemoteRepository: TranslationRepository,
    val translationLocalRepository: TranslationLocalRepository,
    val dateFormatter: TranslationDateFormatter,
    /**
     * path segment passed along when fetching
     * remote translations
     * */
    val endpointSegment: String
)
