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
public final class TakePictureActivity_MembersInjector2 implements MembersInjector<TakePicturePresenter> {
    private final Provider<EventTracker> sessionProvider;
    private final Provider<MainThreadBus> repositoryProvider;
    private final Provider<TranslationStore> presenterProvider;

    public TakePictureActivity_MembersInjector2(Provider<EventTracker> sessionProvider, Provider<MainThreadBus> repositoryProvider, Provider<TranslationStore> presenterProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TakePicturePresenter> create(
            Provider<EventTracker> sessionProvider,
            Provider<MainThreadBus> repositoryProvider,
            Provider<TranslationStore> presenterProvider) {
        return new TakePictureActivity_MembersInjector2(sessionProvider, repositoryProvider, presenterProvider);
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
            // The EventTracker provider goes to injectAppComponent, the MainThreadBus provider to
            // injectEventBus and the TranslationStore provider to injectNavigator. Keep this
            // pairing if the constructor argument order changes.
            BasePresenter_MembersInjector.injectAppComponent(instance, sessionProvider);
            BasePresenter_MembersInjector.injectEventBus(instance, repositoryProvider);
            BasePresenter_MembersInjector.injectNavigator(instance, presenterProvider);
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
