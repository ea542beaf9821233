/*
 * Keeps two in-memory translation maps and fills them through Rx fetch chains. The local map holds
 * selected-language entries from Synced results, and the remote map holds default-language entries
 * from Unsynced results. clearTranslation chooses which languages to sync, and fetchAndApply runs
 * that chain on a single-thread scheduler. The chain merges each result into the matching map,
 * re-fetches through the use case, uploads ready results and signals listeners through a
 * PublishSubject. translate reads both maps while the chain writes them, so both are synchronized
 * maps. Most collaborators are built from the config on first use.
 */
package translation

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.translation.remote.TranslationManagerUseCase
import app.translation.remote.TranslationManagerUseCaseConfig
import app.translation.remote.TranslationRemoteRepositoryConfig
import app.translation.remote.TranslationResult
import app.translation.remote.TranslationState
import app.translation.remote.TranslationSyncState
import app.translation.remote.prefs.TranslationPreferences
import storage.prefs.RefreshPreferences
import app.translation.util.lazy
import java.util.Collections
import java.util.concurrent.Executors

class TranslationManager(translationManagerConfig: TranslationApiConfig): TranslationStore {
    private val config = translationManagerConfig
    /**
     * Assigned only in the default-language branch of clearTranslation when no default entries are
     * cached, and never reset in this class. It also makes Unsynced results publish availability.
     */
    private var remoteFetchEnabled = false // when set, default language translations are also copied to the local map
    /**
     * Holds the running fetch chain so that a later clearTranslation can cancel it before starting
     * or applying something else.
     */
    private var fetchDisposable: Disposable? = null
    /**
     * Selected-language entries from Synced results. translate checks this map first, and
     * applyTranslations empties it before each non-empty result.
     */
    private val localTranslations: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf<String, String>())
    /**
     * Default-language entries from Unsynced results. translate falls back to this map only after
     * any middle translation.
     */
    private val remoteTranslations: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf<String, String>())
    private val translationReporter by kotlin.lazy { config.logger }
    private val translationProjects by kotlin.lazy { config.translationProjects }
    /**
     * Created through the library's own lazy helper. The provider backs it with a single-thread
     * executor, so observeOn and subscribeOn in the fetch chains run on one thread.
     */
    private val singlePooledScheduler by lazy(SinglePoolSchedulerProvider)
    private val translationRepositoryConfig by kotlin.lazy {
        TranslationRemoteRepositoryConfig(
                createRemoteDataSource(
                        baseUrl = config.baseUrl,
                        apiKey = config.apiKey,
                        locale = config.locale,
                        errorReporter = config.logger,
                        shouldRefresh = config.shouldRefresh
                ), createAssetLoader(config.context, config.logger))
    }
    private val dateFormatter by kotlin.lazy {
        createDateFormatter(config.locale, config.logger)
    }
    /**
     * The local repository and the use case share one dateFormatter instance, while the remote
     * data source inside translationRepositoryConfig gets its own formatter.
     */
    private val translationsUseCaseConfig by kotlin.lazy {
        TranslationManagerUseCaseConfig(
                createJsonParser(config.logger),
                createRemoteRepository(translationRepositoryConfig, config.logger),
                translationLocalRepository = createLocalRepository(config.context, dateFormatter, config.logger),
                dateFormatter = dateFormatter,
                endpointSegment = config.endpointSegment
        )
    }
    private val getTranslationsUseCase: TranslationManagerUseCase by lazy {
        TranslationManagerUseCase.get(translationsUseCaseConfig)
    }
    private val notifyTranslationsAvailable: PublishSubject<Boolean> by kotlin.lazy(InitialAvailabilitySubjectProvider)
    private val defaultTranslationLanguage by kotlin.lazy(DefaultLanguageProvider)
    /**
     * Backs TranslationPreferences, whose local-only flag clearTranslation reads and resets.
     */
    private val sharedPreferences: SharedPreferences by kotlin.lazy {
        config.context.applicationContext.getSharedPreferences("translation_manager", MODE_PRIVATE)
    }
    private val translationVersionUseCase: TranslationPreferences by lazy {
        TranslationPreferences(
                RefreshPreferences(sharedPreferences)
        )
    }
    /**
     * Runs on any error in a fetch chain and tells listeners whether anything is still readable.
     * For example, if default entries arrived before the selected-language fetch failed, it still
     * publishes true. The subscription ends after the error.
     */
    private val translationErrorHandler = Consumer<Throwable> {
        publishAvailability(hasLocalTranslations() || hasRemoteTranslations())
    }

    /**
     * A PublishSubject replays nothing, so an observer only receives availability signals emitted
     * after it subscribes.
     */
    override fun observeShouldRefresh(): PublishSubject<Boolean> {
        return notifyTranslationsAvailable
    }

    override fun readTranslation(translationKey: String): String {
        return translate(translationKey, null)
    }

    override fun clearTranslation(selectedLanguage: String) {
        //cleanup old translations before inserting new ones
        if (translationVersionUseCase.isLocalOnly()) {
            getTranslationsUseCase.clearTranslations()
            translationVersionUseCase.setLocalOnly(false)
        }

        //fetch translation logic
        var language = defaultTranslationLanguage
        var source: Flowable<TranslationResult>? = null

        // Three cases, with D as defaultLanguage. Selecting D reuses cached remote entries or
        // fetches them. Selecting L with no remote cache syncs D and then L. Selecting L with a
        // cache syncs only L.
        when {
            isDefaultLanguage(selectedLanguage) -> {
                //takes all default translations either from cache or from network
                if (hasRemoteTranslations()) {
                    //use previous version of cached remote translations
                    fetchDisposable?.dispose()
                    // Merging as Synced copies the cached default entries into the local map,
                    // where translate looks first.
                    mergeTranslations(TranslationSyncState.Synced, remoteTranslations)
                    publishAvailability(true)
                    return
                } else {
                    // Lets the coming Unsynced default results also fill the local map and publish
                    // availability.
                    remoteFetchEnabled = true
                    source = fetchDefaultTranslations()
                }
            }

            !hasRemoteTranslations() -> {
                // startWith subscribes to the default sync first and only then to the
                // selected-language sync, so the default entries arrive before the
                // language-specific ones.
                source = fetchRemoteTranslations(selectedLanguage)
                    .startWith(fetchDefaultTranslations())
                language = languageFor(selectedLanguage)
            }

            else -> {
                source = fetchRemoteTranslations(selectedLanguage)
                language = languageFor(selectedLanguage)
            }
        }
        // Every branch that gets this far has set source, because the cached default branch has
        // already returned.
        source?.let {
            fetchAndApply(it, language)
        }
    }

    /**
     * Looks up the local map, then middleTranslation, then the remote map, and treats empty
     * strings as missing. For example, with local title set to "" and remote title set to "Title",
     * it returns "Title", but a non-null middleTranslation "X" returns "X". On a miss it reports
     * and returns the key itself.
     */
    fun translate(translationKey: String, middleTranslation: String?): String {

        // With both maps empty and no middle value there is nothing to look up, so it reports and
        // returns the key at once.
        if (!hasLocalTranslations() && !hasRemoteTranslations() && middleTranslation == null) {
            translationReporter?.report("[CMN:translationLib] -> Translations is missing for  $translationKey")
            return translationKey
        }

        localTranslations[translationKey]?.let {
            if (it.isNotEmpty()) return it
        }

        if (middleTranslation != null) {
            return middleTranslation
        }

        remoteTranslations[translationKey]?.let {
            if (it.isNotEmpty()) return it
        }

        translationReporter?.report("[CMN:translationLib] -> Translations is missing for  $translationKey")
        return translationKey
    }

    private fun hasRemoteTranslations(): Boolean {
        return remoteTranslations.isNotEmpty()
    }

    private fun hasLocalTranslations(): Boolean {
        return localTranslations.isNotEmpty()
    }

    /**
     * The last step of the fetch chain merges and announces each non-empty result and ignores
     * empty ones.
     */
    private fun translationsUpdateConsumer(): Consumer<TranslationResult> {
        return Consumer { currentTranslations ->
            if (currentTranslations.translationMap.isNotEmpty()) {
                mergeTranslations(currentTranslations.translationType, currentTranslations.translationMap)
                updateLanguageType(currentTranslations.translationType)
            }
        }
    }

    private fun fetchAndApply(cbResult: Flowable<TranslationResult>, translationLanguage: TranslationLanguage) {
        // Only one fetch chain lives at a time: the previous one is cancelled before the new
        // subscription replaces it.
        fetchDisposable?.dispose()
        fetchDisposable = cbResult
            .observeOn(fetchScheduler())
            .subscribeOn(fetchScheduler())
            .flatMap(Function { currentTranslations: TranslationResult ->
                if (currentTranslations.translationMap.isNotEmpty()) {
                    applyTranslations(currentTranslations)
                }
                // The next step picks the language to fetch again: Unsynced results map to the
                // default language and all others to translationLanguage. Each one then goes
                // through fetchTranslations with the configured projects.
                Flowable.just(currentTranslations)
            })
            .flatMap(Function { currentTranslation: TranslationResult ->
                Flowable.just(
                    if (currentTranslation.translationType is TranslationSyncState.Unsynced)
                        defaultTranslationLanguage else translationLanguage
                )
            }) // sync translations from remote repository
            .flatMap(Function { currentTranslationLanguage: TranslationLanguage ->
                fetchTranslations(currentTranslationLanguage, translationProjects)
            }) //translation merge logic
            .subscribe(translationsUpdateConsumer(), translationErrorHandler)
    }

    private fun fetchScheduler() = singlePooledScheduler

    // Applies language specific translations, cleaning up old ones
    private fun applyTranslations(translations: TranslationResult) {
        // Emptying the local map first drops the previously selected language's entries, so a
        // Synced result leaves only its own keys there.
        clearTranslations(localTranslations)
        mergeTranslations(translations.translationType, translations.translationMap)
        updateLanguageType(translations.translationType)
    }

    // fetches translations for specific language
    private fun fetchTranslations(translationLanguage: TranslationLanguage, projects: Array<String>): Flowable<TranslationResult> {

        // Each result's map is replaced by the whole map that mergeTranslations filled (local for
        // Synced, remote for Unsynced). The upload step therefore receives all accumulated
        // entries, not just the fetched ones.
        return getTranslationsUseCase.getTranslations(TranslationLanguage(
            language = translationLanguage.language, languageType = translationLanguage.languageType),
            projects
        ).observeOn(fetchScheduler())
            .subscribeOn(fetchScheduler())
            .map(Function { currentTranslation: TranslationResult ->
                currentTranslation.copy(translationMap = mergeTranslations(
                    currentTranslation.translationType, currentTranslation.translationMap
                ))
            }) // persist translations
            .map(Function { currentTranslation: TranslationResult ->
                persistTranslationFor(currentTranslation, translationLanguage.language)
                // Persisting is a side step, and the result continues unchanged to
                // translationsUpdateConsumer.
                currentTranslation
            })
    }

    // persists translations for specific language
    private fun persistTranslationFor(translations: TranslationResult, language: String) {
        // Only results whose source is TranslationState.Ready are uploaded, tagged with the
        // requested language and the result's sync type.
        if (translations.translationSource is TranslationState.Ready) {
            getTranslationsUseCase.uploadTranslations(translations.translationMap,
                TranslationLanguage(language, translations.translationType)
            )
        }
    }

    // merges current translations with new ones
    private fun mergeTranslations(languageType: TranslationSyncState, map: Map<String, String>): MutableMap<String, String> {
        // Returns the map that received the entries. Synced results go to the local map. Unsynced
        // results go to the remote map and, once remoteFetchEnabled is set, to the local map as
        // well, so default strings become the first lookup.
        return when (languageType) {
            is TranslationSyncState.Synced -> localTranslations.apply {
                putAll(map)
            }
            is TranslationSyncState.Unsynced -> {
                if (remoteFetchEnabled) {
                    // copy remote translations to local once we need them
                    localTranslations.putAll(map)
                }
                remoteTranslations.apply {
                    putAll(map)
                }
            }
        }
    }

    /**
     * Synced results always signal availability, while Unsynced ones signal only when
     * remoteFetchEnabled is set.
     */
    private fun updateLanguageType(languageType: TranslationSyncState) {
        when (languageType) {
            is TranslationSyncState.Synced -> {
                publishAvailability(true)
            }
            is TranslationSyncState.Unsynced -> {
                if (remoteFetchEnabled) {
                    publishAvailability(true)
                }
            }
        }
    }

    // clears list with all the translations
    private fun clearTranslations(map: MutableMap<String, String>) {
        map.clear()
    }

    // notifying listeners that translations are ready to be re-drawn
    private fun publishAvailability(available: Boolean) {
        notifyTranslationsAvailable.onNext(available)
    }

    /**
     * Non-default languages are always requested as Synced, so their results land in the local
     * map.
     */
    private fun fetchRemoteTranslations(language: String): Flowable<TranslationResult> {
        return getTranslationsUseCase.syncTranslations(languageFor(language))
    }

    private fun fetchDefaultTranslations(): Flowable<TranslationResult> {
        return getTranslationsUseCase.syncTranslations(defaultTranslationLanguage)
    }

    private fun languageFor(language: String): TranslationLanguage {
        return TranslationLanguage(language, TranslationSyncState.Synced)
    }

    private fun isDefaultLanguage(language: String): Boolean {
        return language == defaultLanguage
    }

    /**
     * Each provider is an object implementing the function type, so it can be passed directly to a
     * lazy delegate.
     */
    private object InitialAvailabilitySubjectProvider: () -> PublishSubject<Boolean> {
        override fun invoke(): PublishSubject<Boolean> {
            return PublishSubject.create()
        }
    }

    private object SinglePoolSchedulerProvider: () -> Scheduler {
        override fun invoke(): Scheduler {
            // Each invocation creates a new single-thread executor.
            return Schedulers.from(Executors.newSingleThreadExecutor())
        }
    }

    private object DefaultLanguageProvider: () -> TranslationLanguage {
        override fun invoke(): TranslationLanguage {
            // The default language is tagged Unsynced, which routes its results to the remote map.
            return TranslationLanguage(defaultLanguage, TranslationSyncState.Unsynced)
        }
    }
}
