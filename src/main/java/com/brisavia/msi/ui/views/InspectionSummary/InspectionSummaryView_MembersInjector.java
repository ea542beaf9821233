/*
 * Dagger members injector for InspectionSummaryView. It holds one provider per injected field, and
 * injectMembers writes a value from each provider into the view's presenter, localeProvider,
 * formatter and translator fields. The fields are assigned directly, so they must stay visible to
 * this package. create only wraps the constructor.
 */
package com.brisavia.msi.ui.views.InspectionSummary;

import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.util.PriceFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

public final class InspectionSummaryView_MembersInjector
        implements MembersInjector<InspectionSummaryView> {
    private final Provider<InspectionSummaryPresenter> inspectionSummaryPresenterProvider;
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<PriceFormatter> formatterProvider;
    private final Provider<TranslationStore> translatorProvider;

    public InspectionSummaryView_MembersInjector(
            Provider<InspectionSummaryPresenter> inspectionSummaryPresenterProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<PriceFormatter> formatterProvider,
            Provider<TranslationStore> translatorProvider) {
        this.inspectionSummaryPresenterProvider = inspectionSummaryPresenterProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.formatterProvider = formatterProvider;
        this.translatorProvider = translatorProvider;
    }

    @Override
    public void injectMembers(InspectionSummaryView instance) {
        // A null view fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get runs once per injection, so whether two views share a presenter,
        // locale manager, formatter or translation store depends on each provider's scope.
        instance.presenter = inspectionSummaryPresenterProvider.get();
        instance.localeProvider = localeManagerProvider.get();
        instance.formatter = formatterProvider.get();
        instance.translator = translatorProvider.get();
    }

    public static MembersInjector<InspectionSummaryView> create(
            Provider<InspectionSummaryPresenter> inspectionSummaryPresenterProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<PriceFormatter> formatterProvider,
            Provider<TranslationStore> translatorProvider) {
        return new InspectionSummaryView_MembersInjector(
                inspectionSummaryPresenterProvider, localeManagerProvider, formatterProvider, translatorProvider);
    }
}
