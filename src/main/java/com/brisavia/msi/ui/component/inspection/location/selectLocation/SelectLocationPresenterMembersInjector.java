/*
 * Stores three providers and, on each injectMembers call, passes them to the
 * BasePresenter_MembersInjector helpers one field at a time. The constructor and create do nothing
 * but store them, so no provider is used until injection.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills SelectLocationPresenter's BasePresenter fields: the event
 * tracker, the event bus and the translation store.
 */
public final class SelectLocationPresenterMembersInjector implements
                                                         MembersInjector<SelectLocationPresenter> {

    /**
     * Going by the provider types, scopeProvider supplies the EventTracker, navigatorProvider the
     * MainThreadBus and listenerProvider the translation.TranslationStore.
     */
    private final Provider<EventTracker> scopeProvider;
    private final Provider<MainThreadBus> navigatorProvider;
    private final Provider<translation.TranslationStore> listenerProvider;

    public SelectLocationPresenterMembersInjector(Provider<EventTracker> scopeProvider,
                                                  Provider<MainThreadBus> navigatorProvider,
                                                  Provider<translation.TranslationStore> listenerProvider) {

        this.scopeProvider = scopeProvider;
        this.navigatorProvider = navigatorProvider;
        this.listenerProvider = listenerProvider;

    }

    public static MembersInjector<SelectLocationPresenter> create(
            Provider<EventTracker> scopeProvider,
            Provider<MainThreadBus> navigatorProvider,
            Provider<translation.TranslationStore> listenerProvider) {

        return new SelectLocationPresenterMembersInjector(scopeProvider, navigatorProvider,
                                                          listenerProvider);
    }

    @Override
    public void injectMembers(SelectLocationPresenter instance) {

        // A null presenter fails with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers themselves are passed to the helpers, one call per base field.
        BasePresenter_MembersInjector.injectEventTracker(instance, this.scopeProvider);
        BasePresenter_MembersInjector.injectEventBus(instance, this.navigatorProvider);
        BasePresenter_MembersInjector.injectTranslationStore(instance, this.listenerProvider);
    }
}
