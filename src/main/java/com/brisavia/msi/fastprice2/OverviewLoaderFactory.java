/*
 * Dagger factory that builds an OverviewLoader from twelve injected providers. get asks each
 * provider for its instance and passes them to the OverviewLoader constructor, so whether a call
 * shares collaborators with an earlier one depends only on how each provider is scoped. create is
 * a static shortcut that calls the constructor with the same arguments in the same order.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.mapper.VehicleColorMapper;
import com.brisavia.msi.util.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import translation.TranslationStore;

import java.util.concurrent.Executor;

/**
 * Holds the providers and does nothing else. No instance is requested until get is called.
 */
public final class OverviewLoaderFactory implements Factory<OverviewLoader> {
    /**
     * Each provider field pairs with one OverviewLoader constructor parameter of the same type.
     */
    private final Provider<Executor> executorProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<InspectionRepository> databaseProvider;
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<InspectionConverter> converterProvider;
    private final Provider<CarInspectionMapper> inspectionMapperProvider;
    private final Provider<EquipmentMapper> equipmentMapperProvider;
    private final Provider<VehicleColorMapper> colorMapperProvider;
    private final Provider<DamageDataMapper> damageMapperProvider;
    private final Provider<ServiceMapper> serviceMapperProvider;
    private final Provider<PriceFormatter> priceFormatterProvider;
    private final Provider<TranslationStore> translatorProvider;

    public OverviewLoaderFactory(Provider<Executor> executorProvider, Provider<Handler> handlerProvider,
                                 Provider<InspectionRepository> databaseProvider,
                                 Provider<LocaleManager> localeManagerProvider, Provider<InspectionConverter> converterProvider,
                                 Provider<CarInspectionMapper> inspectionMapperProvider,
                                 Provider<EquipmentMapper> equipmentMapperProvider, Provider<VehicleColorMapper> colorMapperProvider,
                                 Provider<DamageDataMapper> damageMapperProvider,
                                 Provider<ServiceMapper> serviceMapperProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<TranslationStore> translatorProvider) {
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.databaseProvider = databaseProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.converterProvider = converterProvider;
        this.inspectionMapperProvider = inspectionMapperProvider;
        this.equipmentMapperProvider = equipmentMapperProvider;
        this.colorMapperProvider = colorMapperProvider;
        this.damageMapperProvider = damageMapperProvider;
        this.serviceMapperProvider = serviceMapperProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.translatorProvider = translatorProvider;
    }

    /**
     * Takes its providers in the same order as the constructor and simply forwards them, so the
     * two parameter lists must be changed together.
     */
    public static Factory<OverviewLoader> create(Provider<Executor> executorProvider, Provider<Handler> handlerProvider,
                                                 Provider<InspectionRepository> databaseProvider, Provider<LocaleManager> localeManagerProvider, Provider<InspectionConverter> converterProvider, Provider<CarInspectionMapper> inspectionMapperProvider, Provider<EquipmentMapper> equipmentMapperProvider, Provider<VehicleColorMapper> colorMapperProvider, Provider<DamageDataMapper> damageMapperProvider, Provider<ServiceMapper> serviceMapperProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<TranslationStore> translatorProvider) {
        return new OverviewLoaderFactory(executorProvider, handlerProvider, databaseProvider, localeManagerProvider, converterProvider, inspectionMapperProvider, equipmentMapperProvider, colorMapperProvider, damageMapperProvider, serviceMapperProvider, priceFormatterProvider, translatorProvider);
    }

    @Override
    public OverviewLoader get() {
        // Argument order must match the OverviewLoader constructor. There the converter comes
        // fifth, ahead of the mappers, which differs from that class's field order. The locale
        // provider is passed as localeManager, and the price formatter as priceFormatter.
        return new OverviewLoader(this.executorProvider.get(), this.handlerProvider.get(), this.databaseProvider.get(), this.localeManagerProvider.get(), this.converterProvider.get(), this.inspectionMapperProvider.get(), this.equipmentMapperProvider.get(), this.colorMapperProvider.get(), this.damageMapperProvider.get(), this.serviceMapperProvider.get(), this.priceFormatterProvider.get(), this.translatorProvider.get());
    }
}
