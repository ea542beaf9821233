package com.brisavia.msi.ui.base;

import dagger.MembersInjector;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import javax.inject.Provider;
import translation.TranslationStore;

/**
 * Lives in this package because it writes translationStore, which is package-private. Each helper takes
 * one value from its provider.
 */
public final class BasePresenter_MembersInjector<T extends BasePresenter.View2>
        implements MembersInjector<BasePresenter<T>> {
    public static <T extends BasePresenter.View2> void injectEventBus(
            BasePresenter<T> instance, Provider<MainThreadBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    public static <T extends BasePresenter.View2> void injectEventTracker(
            BasePresenter<T> instance, Provider<EventTracker> eventTrackerProvider) {
        instance.eventTracker = eventTrackerProvider.get();
    }

    public static <T extends BasePresenter.View2> void injectTranslationStore(
            BasePresenter<T> instance, Provider<TranslationStore> translationStoreProvider) {
        instance.translationStore = translationStoreProvider.get();
    }

    /**
     * Holds no providers, so only the static helpers set fields; this method does nothing.
     */
    @Override
    public void injectMembers(BasePresenter<T> instance) {
    }
}
