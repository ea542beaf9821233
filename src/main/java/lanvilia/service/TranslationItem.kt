/*
 * Holds one translation's text and its key name.
 */
package lanvilia.service

class TranslationItem(val content: String, val translationKey: String)
