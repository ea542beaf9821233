/*
 * Turns one JSON object into a TranslationItem by reading its content string and the name inside
 * its nested translation_key object.
 */
package lanvilia.service

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class TranslationItemDeserializer : JsonDeserializer<TranslationItem?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TranslationItem? {
        // A null element gives a null item rather than an exception.
        if (json == null) return null
        val jsonObject = json.asJsonObject
        val content = jsonObject.get("content").asString
        // For example, {"translation_key":{"name":"title"}} yields the key "title".
        val translationKey = jsonObject.get("translation_key").asJsonObject.get("name").asString
        return TranslationItem(content, translationKey)
    }

}
