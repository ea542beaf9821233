/*
 * Builds a new ExpectedPricePresenter on each get call. It resolves the four constructor
 * dependencies from their providers, then runs the members injector to fill the base presenter's
 * fields before returning the presenter. The constructor and create only store the providers.
 */
package com.brisavia.msi.ui.component.expectedPrice;

import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUploader;

public final class ExpectedPricePresenterFactory implements dagger.internal.Factory<ExpectedPricePresenter> {
    /**
     * Runs after construction, so its injected fields are still unset while the presenter's
     * constructor executes.
     */
    private final dagger.MembersInjector<ExpectedPricePresenter> membersInjector;

    private final javax.inject.Provider<InspectionUploader> directSubmitterProvider;

    private final javax.inject.Provider<InspectionUpdater> auctionSubmitterProvider;

    private final javax.inject.Provider<InspectionRepository2> submitterProvider;

    private final javax.inject.Provider<FieldCopier> fieldCopierProvider;

    public ExpectedPricePresenterFactory(dagger.MembersInjector<ExpectedPricePresenter> membersInjector, javax.inject.Provider<InspectionUploader> directSubmitterProvider, javax.inject.Provider<InspectionUpdater> auctionSubmitterProvider, javax.inject.Provider<InspectionRepository2> submitterProvider, javax.inject.Provider<FieldCopier> fieldCopierProvider) {
        this.membersInjector = membersInjector;
        this.directSubmitterProvider = directSubmitterProvider;
        this.auctionSubmitterProvider = auctionSubmitterProvider;
        this.submitterProvider = submitterProvider;
        this.fieldCopierProvider = fieldCopierProvider;

    }

    public static dagger.internal.Factory<ExpectedPricePresenter> create(dagger.MembersInjector<ExpectedPricePresenter> membersInjector, javax.inject.Provider<InspectionUploader> directSubmitterProvider, javax.inject.Provider<InspectionUpdater> auctionSubmitterProvider, javax.inject.Provider<InspectionRepository2> submitterProvider, javax.inject.Provider<FieldCopier> fieldCopierProvider) {
        return new ExpectedPricePresenterFactory(membersInjector, directSubmitterProvider, auctionSubmitterProvider, submitterProvider, fieldCopierProvider);
    }

    @Override
    public ExpectedPricePresenter get() {
        // The argument order must match the presenter constructor: uploader, updater, repository,
        // copier.
        ExpectedPricePresenter presenter = new ExpectedPricePresenter(this.directSubmitterProvider.get(), this.auctionSubmitterProvider.get(), this.submitterProvider.get(), this.fieldCopierProvider.get());
        // This fills the base presenter's tracker, bus and translation store, which the
        // constructor does not receive.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }
}
