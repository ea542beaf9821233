/*
 * Dagger factory that supplies PriceFormatter instances using a LocaleManager provider.
 */
package com.brisavia.msi.util;

import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.LocaleManager;

import javax.inject.Provider;

public final class PriceFormatterFactory implements Factory<PriceFormatter> {
    private final Provider<LocaleManager> settingsProvider;

    public PriceFormatterFactory(Provider<LocaleManager> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static Factory<PriceFormatter> create(Provider<LocaleManager> settingsProvider) {
        return new PriceFormatterFactory(settingsProvider);
    }

    @Override
    public PriceFormatter get() {
        PriceFormatter priceFormatter = new PriceFormatter(settingsProvider.get());
        return priceFormatter;
    }
}
