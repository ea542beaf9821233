package com.brisavia.msi.ui.component.tooltips;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

/**
 * Sets only the inherited presenter fields, through BasePresenter_MembersInjector, in the same way
 * as for TakePicturePresenter.
 */
public final class InspectionTypeTooltipPresenter_MembersInjector implements MembersInjector<InspectionTypeTooltipPresenter> {
    private final Provider<EventTracker> preferencesProvider;
    private final Provider<MainThreadBus> apiProvider;
    private final Provider<TranslationStore> analyticsProvider;

    public InspectionTypeTooltipPresenter_MembersInjector(Provider<EventTracker> preferencesProvider, Provider<MainThreadBus> apiProvider, Provider<TranslationStore> analyticsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<InspectionTypeTooltipPresenter> create(
            Provider<EventTracker> preferencesProvider,
            Provider<MainThreadBus> apiProvider,
            Provider<TranslationStore> analyticsProvider) {
        return new InspectionTypeTooltipPresenter_MembersInjector(
                preferencesProvider, apiProvider, analyticsProvider);
    }

    /**
     * Injects the members of the supplied {@link InspectionTypeTooltipPresenter} instance.
     *
     * @param instance the instance into which members should be injected
     * @throws NullPointerException if the instance is null
     */
    @Override
    public void injectMembers(InspectionTypeTooltipPresenter instance) {
        // A null presenter throws NullPointerException instead of being skipped.
        if (instance != null) {
            // EventTracker goes to injectEventTracker, MainThreadBus to injectEventBus and
            // TranslationStore to injectTranslationStore. When editing, follow the provider types rather
            // than the field names.
            BasePresenter_MembersInjector.injectEventTracker(instance, preferencesProvider);
            BasePresenter_MembersInjector.injectEventBus(instance, apiProvider);
            BasePresenter_MembersInjector.injectTranslationStore(instance, analyticsProvider);
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
