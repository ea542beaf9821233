/*
 * Language code of the English locale, kept as a top-level value.
 */
package translation

import java.util.Locale

val defaultLanguage = Locale.ENGLISH.language
