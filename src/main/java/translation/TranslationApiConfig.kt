/*
 * Holds the setup values: base URL, key, locale, projects to fetch, optional logger, refresh flag
 * and endpoint segment.
 */
package translation

import android.content.Context
import app.translation.logging.ErrorReporter
import java.util.Locale

class TranslationApiConfig(
    val context: Context,
    val baseUrl: String,
    val apiKey: String,
    val locale: Locale,
    val translationProjects: Array<String>,
    val logger: ErrorReporter?,
    val shouldRefresh: Boolean,
    /**
     * term at the end of uri
     * */
    val endpointSegment: String


)
