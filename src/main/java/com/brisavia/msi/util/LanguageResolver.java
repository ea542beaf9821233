package com.brisavia.msi.util;

import com.brisavia.msi.config.Language;

import java.util.Locale;

/**
 * Class that will resolve current device locale into one of the supported languages.
 * If none matches, the default language will be returned.
 */

public class LanguageResolver {

    /**
     * Method that will return the language matching the device locale or the default language
     * if no language matches.
     * @return currently used language, default language in case no match is found.
     */
    public static Language getCurrentLanguage() {
        String deviceLanguage = Locale.getDefault().getLanguage();
        // Start from English so an unmatched device language falls back to it.
        Language currentLanguage = getDefaultLanguage();

        for(Language language: Language.values()) {
            // Exact match on the bare language code, country ignored; the first matching enum
            // constant wins.
            if (language.getCode().equals(deviceLanguage)) {
                currentLanguage = language;
                break;
            }
        }

        return currentLanguage;
    }

    public static Language getDefaultLanguage() {
        return Language.ENGLISH;
    }
}
