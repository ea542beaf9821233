package com.brisavia.msi.ui.component.expectedPrice;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import translation.TranslationStore;

/**
 * Fills the base presenter fields through BasePresenter_MembersInjector.
 */
public final class ExpectedPricePresenterMembersInjector implements c.b_2<ExpectedPricePresenter> {
    private final e.a.a_2<EventTracker> eventBusProvider;

    private final e.a.a_2<MainThreadBus> networkProvider;

    private final e.a.a_2<TranslationStore> formatterProvider;

    public ExpectedPricePresenterMembersInjector(e.a.a_2<EventTracker> eventBusProvider, e.a.a_2<MainThreadBus> networkProvider, e.a.a_2<TranslationStore> formatterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.networkProvider = networkProvider;
        this.formatterProvider = formatterProvider;

    }

    public static c.b_2<ExpectedPricePresenter> create(e.a.a_2<EventTracker> eventBusProvider, e.a.a_2<MainThreadBus> networkProvider, e.a.a_2<TranslationStore> formatterProvider) {
        return new ExpectedPricePresenterMembersInjector(eventBusProvider, networkProvider, formatterProvider);
    }

    /**
     * A null instance throws. The provider names do not match their targets: eventBusProvider
     * feeds injectAppComponent, networkProvider feeds injectEventBus, and formatterProvider feeds
     * injectNavigator. The constructor parameter order decides which provider goes where.
     */
    @Override
    public void a(ExpectedPricePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectAppComponent(instance, this.eventBusProvider);
            BasePresenter_MembersInjector.injectEventBus(instance, this.networkProvider);
            BasePresenter_MembersInjector.injectNavigator(instance, this.formatterProvider);
        }
    }
}
