/*
 * Loads translations per project by reading each project's last update time and fetching remote
 * items changed since the start of the day before. When items arrive, it saves a fresh timestamp,
 * then merges all project maps into one TranslationResult. Locally stored JSON is written and read
 * through the remote repository under the language code plus a "_FALLBACK" suffix for Unsynced
 * languages. Errors inside the streams become empty maps or Unavailable results instead of
 * reaching the subscriber.
 */
package app.translation.remote

import app.translation.util.SynchronizedLazyHolder
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import lanvilia.service.TranslationItem
import translation.TranslationLanguage

class TranslationManagerUseCase(
    private val config: TranslationManagerUseCaseConfig
) {

    fun getTranslations(
        translationLanguage: TranslationLanguage,
        translationProjects: Array<String>
    ): Flowable<TranslationResult> {

        return loadTranslationsForProjects(translationLanguage, translationProjects)
    }

    /**
     * Serialises the map to JSON and stores it under the same language code and suffix that
     * syncTranslations reads back.
     */
    fun uploadTranslations(
        translations: Map<String, String>,
        translationLanguage: TranslationLanguage
    ) {
        val translationString = config.translationMapper.toJson(translations)

        config.translationRemoteRepository.saveLocalTranslations(
            translationsJson = translationString,
            languageCode = translationLanguage.language,
            fileNamePrefix = translationLanguage.getFallbackSuffix()
        )
    }

    /**
     * A blank stored string gives Unavailable with an empty map, and a parsed one gives Ready. A
     * failed read or parse also ends as Unavailable with an empty map.
     */
    fun syncTranslations(
        translationLanguage: TranslationLanguage
    ): Flowable<TranslationResult> {

        return config.translationRemoteRepository
            .loadLocalTranslations(translationLanguage.language, translationLanguage.getFallbackSuffix())
            .flatMap { wrappedTranslationString ->

                if (wrappedTranslationString.isBlank()) {
                    Single.just(
                        createTranslation(
                            translationType = translationLanguage.languageType,
                            translationSource = TranslationState.Unavailable,
                            translationMap = mapOf()
                        )
                    )
                } else {
                    Single.just(
                        createTranslation(
                            translationType = translationLanguage.languageType,
                            translationSource = TranslationState.Ready,
                            translationMap = config.translationMapper.parseTranslations(wrappedTranslationString)
                        )
                    )
                }


            }
            .toFlowable()
            .onErrorReturnItem(
                createTranslation(
                    translationType = translationLanguage.languageType,
                    translationSource = TranslationState.Unavailable,
                    translationMap = mapOf()
                )
            )

    }

    /**
     * Only the timestamp database is cleared, so each project's next fetch passes a null date;
     * stored translation JSON is not touched by this call.
     */
    fun clearTranslations() {
        config.translationLocalRepository.clearTimeStamps()
    }

    private fun loadTranslationsForProjects(translationLanguage: TranslationLanguage,
                                            translationProjects: Array<String>) : Flowable<TranslationResult> {
        // With no projects, an empty Ready result is emitted directly, which also keeps reduce
        // from running on an empty list, where it would throw.
        return if (translationProjects.isNotEmpty()) {
            // flatMap emits project maps as each fetch completes, not in array order. reduce
            // copies each map and adds the next, so a key found in several projects keeps the
            // later value: {a=1} then {a=2, b=3} gives {a=2, b=3}.
            Flowable.fromIterable(translationProjects.toList())
                .flatMap { project -> fetchRemoteTranslationsSince(translationLanguage.language, project) }
                .toList()
                .map { mappedListOfTranslations ->
                    mappedListOfTranslations.reduce { mapToAppend, mapToAppendWith ->
                        return@reduce mapToAppend.toMutableMap().apply { putAll(mapToAppendWith) }
                    }
                }.map { mapOfTranslations ->
                    createTranslation(
                        translationType = translationLanguage.languageType,
                        translationSource = TranslationState.Ready,
                        translationMap = mapOfTranslations
                    )
                }.toFlowable()
        } else Flowable.just(
            createTranslation(
                translationType = translationLanguage.languageType,
                translationSource = TranslationState.Ready,
                translationMap = mapOf()
            )
        )
    }

    /**
     * A non-empty result saves the current time as this project's timestamp before mapping the
     * items. An empty list saves nothing and gives an empty map, and so does any error.
     */
    private fun fetchRemoteTranslationsSince(language: String, project: String): Flowable<Map<String, String>> {
        return config.translationLocalRepository.loadTimeStampInfo(language, project).flatMap { sinceInfo ->
            val savedDate: Date? = sinceInfo.lastTranslationUpdate?.getPreviousDayStart()
            var remoteTranslations = config.translationRemoteRepository.fetchRemoteTranslations (
                endpointSegment = config.endpointSegment,
                languageCode = language,
                date = savedDate,
                projectName = project
            )
            remoteTranslations
        }.flatMap { listOfRemoteTranslations: List<TranslationItem> ->
            if (listOfRemoteTranslations.isEmpty()) Single.just(mapOf())
            else {
                config.translationLocalRepository.saveTimeStampInfo(
                    TranslationTimeStampInfo(
                        translationLanguage = language,
                        translationProject = project,
                        lastTranslationUpdate = config.dateFormatter.getCurrentTimeMillis()
                    )
                )
                Single.just(config.translationMapper.toTranslationMap(listOfRemoteTranslations))
            }
        }.toFlowable().onErrorReturnItem(mapOf())
    }

    /**
     * Clears the hour and minute and steps back one day, so 14:37:20 becomes 00:00:20 of the day
     * before; seconds and milliseconds stay as they were.
     */
    private fun Long.getPreviousDayStart() : Date {
        val date = config.dateFormatter.parseTimestamp(this)

        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        calendar.add(Calendar.DATE, -1)

        return calendar.time
    }

    private fun TranslationLanguage.getFallbackSuffix(): String {
        return if (languageType is TranslationSyncState.Unsynced) "_FALLBACK" else ""
    }

    private fun createTranslation(
        translationType: TranslationSyncState,
        translationSource: TranslationState,
        translationMap: Map<String, String>): TranslationResult {
        return TranslationResult(translationType, translationSource, translationMap)
    }

    companion object : SynchronizedLazyHolder<TranslationManagerUseCase,
            TranslationManagerUseCaseConfig>(::TranslationManagerUseCase)

}
