package app.translation.remote

/**
 * Configuration for the remote translation repository.
 * This class holds data sources for both remote and local translation data.
 * @property translationRemoteDataSource The remote data source for fetching translations.
 * @property translationLocalDataSource The local data source for loading and saving translations.
 */
data class TranslationRemoteRepositoryConfig(
    val translationRemoteDataSource: TranslationRemoteDataSource,
    val translationLocalDataSource: AssetTranslationLoader,
    )
