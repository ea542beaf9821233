package com.brisavia.msi.ui.component.takePicture;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

/**
 * Fills only the fields TakePicturePresenter inherits, through BasePresenter_MembersInjector. No
 * field declared by TakePicturePresenter itself is set here.
 */
public final class TakePicturePresenter_MembersInjector implements MembersInjector<TakePicturePresenter> {
    private final Provider<EventTracker> trackerProvider;
    private final Provider<MainThreadBus> eventBusProvider;
    private final Provider<TranslationStore> translatorProvider;

    public TakePicturePresenter_MembersInjector(Provider<EventTracker> trackerProvider, Provider<MainThreadBus> eventBusProvider, Provider<TranslationStore> translatorProvider) {
        this.trackerProvider = trackerProvider;
        this.eventBusProvider = eventBusProvider;
        this.translatorProvider = translatorProvider;
    }

    public static MembersInjector<TakePicturePresenter> create(
            Provider<EventTracker> trackerProvider,
            Provider<MainThreadBus> eventBusProvider,
            Provider<TranslationStore> translatorProvider) {
        return new TakePicturePresenter_MembersInjector(trackerProvider, eventBusProvider, translatorProvider);
    }

    /**
     * Injects the members of the supplied {@link TakePicturePresenter} instance.
     *
     * @param instance the instance into which members should be injected
     * @throws NullPointerException if the instance is null
     */
    @Override
    public void injectMembers(TakePicturePresenter instance) {
        // A null presenter throws NullPointerException instead of being skipped.
        if (instance != null) {
            // The EventTracker provider goes to injectEventTracker, the MainThreadBus provider to
            // injectEventBus and the TranslationStore provider to injectTranslationStore. Keep this
            // pairing if the constructor argument order changes.
            BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
            BasePresenter_MembersInjector.injectEventBus(instance, eventBusProvider);
            BasePresenter_MembersInjector.injectTranslationStore(instance, translatorProvider);
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
