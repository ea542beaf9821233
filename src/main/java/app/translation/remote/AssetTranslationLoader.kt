package app.translation.remote

import android.content.Context
import app.translation.logging.ErrorReporter
import app.translation.util.AssetFileReader
import app.translation.util.createIfMissing
import java.io.File

class AssetTranslationLoader(
        private val context: Context,
        private val logger: ErrorReporter?
) {

    private val assetProvider by lazy { AssetFileReader(context) }

    /**
     * Get translations for language from file storage.
     * If the saved file can't be read, the translations
     * file for the same language is read from assets
     * */
    fun getTranslations(languageCode: String, fileNamePrefix: String): String {
        return try {
            // Must match the name built in saveTranslations, for example
            // "TRANSLATION_FILE_en_FALLBACK" for language "en" with suffix "_FALLBACK".
            val fileName = "TRANSLATION_FILE_${languageCode}${fileNamePrefix}"
            val file = getTranslationFile(fileName)
            file.readText()
        } catch (e : Exception) {
            // The asset name ignores fileNamePrefix, so fallback and primary translations for one
            // language share the same asset.
            val fileName = "translations_${languageCode}.json"
            assetProvider.readAsset(fileName, logger)
        }
    }

    /**
     * Save translations to file system for the provided
     * language
     * */
    fun saveTranslations(translationsJson: String, languageCode: String, fileNamePrefix: String) {
        val fileName = "TRANSLATION_FILE_${languageCode}${fileNamePrefix}"
        val file = getTranslationFile(fileName)
        // writeText replaces the entire file content; nothing is merged with earlier translations.
        file.createIfMissing()
        file.writeText(translationsJson)
    }

    private fun getTranslationFile(fileName: String) : File {
        return File(context.applicationContext.filesDir.path, fileName)
    }

}
