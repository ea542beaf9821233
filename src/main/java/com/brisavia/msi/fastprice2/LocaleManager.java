/*
 * Reads and stores the selected translation through the repository and looks up translated
 * strings, preferring a country-suffixed key over the plain one. getLanguage feeds both getLocale
 * and the country list.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.util.LanguageResolver;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.repository.InspectionRepository;

import translation.TranslationStore;

import java.util.Locale;
import java.util.Set;

/**
 * Manager for changing the app's locale language
 */

public class LocaleManager {

    private final InspectionRepository dataSource;
    private final TranslationStore stringResolver;

    public LocaleManager(InspectionRepository dataSource, TranslationStore stringResolver) {
        this.dataSource = dataSource;
        this.stringResolver = stringResolver;
    }

    public String getLanguage() {
        return dataSource.getSelectedTranslation(LanguageResolver.getCurrentLanguage());
    }

    public void setLanguage(String language) {
        dataSource.setSelectedTranslation(language);
    }

    /**
     * Tries name_suffix for each country key of the current language, in the set's iteration
     * order; for name "title" and suffix "de" it asks for "title_de". A lookup that returns its
     * own key counts as a miss. When all of them miss, it falls back to the plain name.
     */
    public String resolveLocalizedString(String name) {
        Set<String> countries = PickerData.getCountryNames(getLanguage()).keySet();
        for(String suffix : countries) {
            String key = String.format("%s_%s", name, suffix);
            String attempt = stringResolver.readTranslation(key);
            if(!key.equals(attempt)) {
                return attempt;
            }
        }

        return stringResolver.readTranslation(name);
    }

    public java.util.Locale getLocale() {
        return new java.util.Locale(getLanguage());
    }
}
