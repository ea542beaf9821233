/*
 * Declares one Retrofit GET call that fills the path with endpoint, project and locale, adds an
 * optional since query, and emits the parsed items once.
 */
package lanvilia.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TranslationApi {
    @GET("/v1/{endpoint}/{project}/{locale}")
    fun fetchTranslations(
        @Path("endpoint") endpoint: String,
        @Path("project") project: String,
        @Path("locale") localeFiles: String,
        @Query("since") since: String?
    ): Single<List<TranslationItem>>
}
