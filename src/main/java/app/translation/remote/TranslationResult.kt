/*
 * Pairs the sync state and availability with the key-to-text map; toString labels it "Translation"
 * instead of the class name.
 */
package app.translation.remote

data class TranslationResult(
    val translationType: TranslationSyncState,
    val translationSource: TranslationState,
    val translationMap: Map<String, String>
) {
    override fun toString(): String =
        "Translation(translationType=$translationType, translationSource=$translationSource, translationMap=$translationMap)"
}
