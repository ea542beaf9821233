/*
 * Completes an EditLocationPresenter after construction by passing each of its three providers to
 * the matching BasePresenter_MembersInjector method. The presenter factory runs an injector of
 * this type on each presenter it builds.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

/**
 * Sets the three fields inherited from BasePresenter. analytics supplies the EventTracker stored
 * as eventTracker, and permissions supplies the MainThreadBus used as the event bus.
 */
public final class EditLocationPresenter_MembersInjector
    implements MembersInjector<EditLocationPresenter> {

    private final Provider<EventTracker> analytics;

    private final Provider<MainThreadBus> permissions;

    /**
     * Supplies the TranslationStore set as the base presenter's translation store.
     */
    private final Provider<TranslationStore> navigator;

    public EditLocationPresenter_MembersInjector(Provider<EventTracker> analytics,
                                                 Provider<MainThreadBus> permissions,
                                                 Provider<TranslationStore> navigator) {
        this.analytics = analytics;
        this.permissions = permissions;
        this.navigator = navigator;
    }

    /**
     * Forwards the providers unchanged, in the order event tracker, bus, translation store.
     */
    public static MembersInjector<EditLocationPresenter> create(Provider<EventTracker> analytics,
                                                                Provider<MainThreadBus> permissions,
                                                                Provider<TranslationStore> navigator) {
        return new EditLocationPresenter_MembersInjector(analytics, permissions, navigator);
    }

    @Override
    public void injectMembers(EditLocationPresenter instance) {
        // A null presenter is rejected before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are set in a fixed order: tracker, then bus, then translation store.
        BasePresenter_MembersInjector.injectEventTracker(instance, analytics);
        BasePresenter_MembersInjector.injectEventBus(instance, permissions);
        BasePresenter_MembersInjector.injectTranslationStore(instance, navigator);
    }
}
