/*
 * Formats numbers and cent amounts with the locale from LocaleManager, putting a translated
 * currency sign in front of currency amounts.
 */
package com.brisavia.msi.util;

import com.brisavia.msi.fastprice2.LocaleManager;

import translation.TranslationStore;

import java.text.NumberFormat;
import java.util.Locale;

public class PriceFormatter {
    private LocaleManager settings;

    public PriceFormatter(LocaleManager settings) {
        this.settings = settings;
    }

    public String formatNumber(Integer value) {
        NumberFormat formatter = NumberFormat.getNumberInstance(settings.getLocale());
        return formatter.format(value);
    }

    public Integer fromCents(Integer value) {
        int cents = 100;
        // Integer division drops leftover cents, so 12345 gives 123; a null value throws on
        // unboxing.
        return (Integer) ((value / cents));
    }

    public Integer toCents(Integer value) {
        int cents = 100;
        // Values above 21474836 overflow int and wrap around.
        return (Integer) ((value * cents));
    }

    public String formatDecimal(Double value) {
        NumberFormat formatter = NumberFormat.getNumberInstance(settings.getLocale());
        return formatter.format(value);
    }

    public String formatCurrency(Integer value, TranslationStore translations) {
        String output = "";
        // A null value yields an empty string.
        if (value != null) {
            Locale locale = settings.getLocale();
            // Cents become whole units before formatting, so 123456 prints as "1,234" in an
            // English locale, preceded by the translated sign with no space between them.
            value = fromCents(value);
            NumberFormat formatter = NumberFormat.getNumberInstance(locale);
            output = formatter.format(value);
            Object[] args = new Object[]{translations.readTranslation("MSI_Global_CurrencySign"), output};
            output = String.format("%s%s", args);
        }
        return output;
    }
}
