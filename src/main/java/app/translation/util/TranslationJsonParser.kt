package app.translation.util

import app.translation.logging.ErrorReporter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import lanvilia.service.TranslationItem

/**
 * A parser that handles the conversion of translation JSON data to and from maps.
 * @property gson A Gson instance for JSON serialization and deserialization.
 * @property errorReporter An error reporter for handling parsing errors.
 */
class TranslationJsonParser(
    private val gson: Gson = GsonBuilder().serializeNulls().create(),
    private val errorReporter: ErrorReporter?
) {

    /**
     * Parses a JSON string into a map of translations.
     * @param translationsJson The JSON string containing translations.
     * @return A map where keys are translation identifiers and values are the translated strings.
     */
    fun parseTranslations(translationsJson: String): Map<String, String> = try {
        // The root must be a JSON object. Anything else, including empty input, makes asJsonObject
        // throw, and the catch handles it. JSON nulls are dropped. Otherwise the value is the
        // primitive as a string, or else the element's JSON text from toString.
        JsonParser().parse(translationsJson)
            .asJsonObject
            .entrySet()
            .mapNotNull { (key, jsonElement) ->
                if (jsonElement.isJsonNull) null else key to
                        if (jsonElement.isJsonPrimitive) jsonElement.asString else jsonElement.toString()
            }
            .toMap()
    } catch (t: Throwable) {
        // Any failure discards the whole result, so callers get either every entry or none, never
        // a partial map.
        errorReporter?.report("[CMN:translationLib] -> Cannot parse loaded translations", t)
        emptyMap()
    }

    /**
     * Converts a collection of translation items to a JSON string.
     * @param translationCollection A map containing translation items.
     * @return A JSON string representation of the provided translations.
     */
    fun toJson(translationCollection: Map<String, String>): String =
        gson.toJson(translationCollection)

    /**
     * Converts a list of TranslationItem objects into a map of translations.
     * @param list A list of TranslationItem objects, which may be null.
     * @return A map where keys are translation identifiers and values are the translated strings.
     */
    fun toTranslationMap(list: List<TranslationItem>?): Map<String, String> =
        list?.associate { Pair(it.translationKey, it.content) } ?: emptyMap()
}
