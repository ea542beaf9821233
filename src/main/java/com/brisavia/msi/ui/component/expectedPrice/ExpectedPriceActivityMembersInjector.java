package com.brisavia.msi.ui.component.expectedPrice;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import translation.TranslationStore;

/**
 * Injects the activity's fields: the base-class fields through BaseActivity_MembersInjector, then
 * the presenter and the translation store.
 */
public final class ExpectedPriceActivityMembersInjector implements c.b_2<ExpectedPriceActivity> {
    private final e.a.a_2<ViewUtils> viewUtilsProvider;

    private final e.a.a_2<EventTracker> eventTrackerProvider;

    private final e.a.a_2<ExpectedPricePresenter> presenterProvider;

    private final e.a.a_2<TranslationStore> formatterProvider;

    public ExpectedPriceActivityMembersInjector(e.a.a_2<ViewUtils> viewUtilsProvider, e.a.a_2<EventTracker> eventTrackerProvider, e.a.a_2<ExpectedPricePresenter> presenterProvider, e.a.a_2<TranslationStore> formatterProvider) {
        this.viewUtilsProvider = viewUtilsProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.formatterProvider = formatterProvider;

    }

    public static c.b_2<ExpectedPriceActivity> create(e.a.a_2<ViewUtils> viewUtilsProvider, e.a.a_2<EventTracker> eventTrackerProvider, e.a.a_2<ExpectedPricePresenter> presenterProvider, e.a.a_2<TranslationStore> formatterProvider) {
        return new ExpectedPriceActivityMembersInjector(viewUtilsProvider, eventTrackerProvider, presenterProvider, formatterProvider);
    }

    /**
     * A null instance throws. Each injection calls get() once per provider for the presenter and
     * the formatter.
     */
    @Override
    public void a(ExpectedPriceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injector receives the provider itself, not a value from it.
            BaseActivity_MembersInjector.injectViewUtils(instance, this.viewUtilsProvider);
            BaseActivity_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider);
            instance.expectedPricePresenter = this.presenterProvider.get();
            instance.priceFormatter = this.formatterProvider.get();
        }
    }
}
