/*
 * Fills ExpectedPriceActivity's injected fields from four providers. The view helper and event
 * tracker go in through BaseActivity_MembersInjector, and the presenter and translation store are
 * assigned directly. create and the constructor only store the providers, and no provider is
 * called until injectMembers runs.
 */
package com.brisavia.msi.ui.component.expectedPrice;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import translation.TranslationStore;

public final class ExpectedPriceActivityMembersInjector implements dagger.MembersInjector<ExpectedPriceActivity> {
    /**
     * This provider and eventTrackerProvider are handed to BaseActivity_MembersInjector as
     * providers rather than resolved here.
     */
    private final javax.inject.Provider<ViewUtils> viewUtilsProvider;

    private final javax.inject.Provider<EventTracker> eventTrackerProvider;

    /**
     * Resolved once per injectMembers call; whether two calls share an instance depends on the
     * provider's scope.
     */
    private final javax.inject.Provider<ExpectedPricePresenter> presenterProvider;

    private final javax.inject.Provider<TranslationStore> translationStoreProvider;

    public ExpectedPriceActivityMembersInjector(javax.inject.Provider<ViewUtils> viewUtilsProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<ExpectedPricePresenter> presenterProvider, javax.inject.Provider<TranslationStore> translationStoreProvider) {
        this.viewUtilsProvider = viewUtilsProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.translationStoreProvider = translationStoreProvider;

    }

    public static dagger.MembersInjector<ExpectedPriceActivity> create(javax.inject.Provider<ViewUtils> viewUtilsProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<ExpectedPricePresenter> presenterProvider, javax.inject.Provider<TranslationStore> translationStoreProvider) {
        return new ExpectedPriceActivityMembersInjector(viewUtilsProvider, eventTrackerProvider, presenterProvider, translationStoreProvider);
    }

    /**
     * A null instance throws. Each injection calls get() once per provider for the presenter and
     * the translation store.
     */
    @Override
    public void injectMembers(ExpectedPriceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base class's fields are filled first, then this class's own.
            BaseActivity_MembersInjector.injectViewHelper(instance, this.viewUtilsProvider);
            BaseActivity_MembersInjector.injectTracker(instance, this.eventTrackerProvider);
            // These are direct assignments from another class, so the two target fields cannot be
            // private.
            instance.expectedPricePresenter = this.presenterProvider.get();
            instance.translationStore = this.translationStoreProvider.get();
        }
    }
}
