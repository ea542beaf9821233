package com.brisavia.msi.ui.component.expectedPrice;

import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUploader;

/**
 * Builds a new presenter on every get(), passing the constructor dependencies and then applying
 * field injection.
 */
public final class ExpectedPricePresenterFactory implements c.c.b_2<ExpectedPricePresenter> {
    private final c.b_2<ExpectedPricePresenter> membersInjector;

    private final e.a.a_2<InspectionUploader> directSubmitterProvider;

    private final e.a.a_2<InspectionUpdater> auctionSubmitterProvider;

    private final e.a.a_2<InspectionRepository2> submitterProvider;

    private final e.a.a_2<FieldCopier> inspectionUpdaterProvider;

    public ExpectedPricePresenterFactory(c.b_2<ExpectedPricePresenter> membersInjector, e.a.a_2<InspectionUploader> directSubmitterProvider, e.a.a_2<InspectionUpdater> auctionSubmitterProvider, e.a.a_2<InspectionRepository2> submitterProvider, e.a.a_2<FieldCopier> inspectionUpdaterProvider) {
        this.membersInjector = membersInjector;
        this.directSubmitterProvider = directSubmitterProvider;
        this.auctionSubmitterProvider = auctionSubmitterProvider;
        this.submitterProvider = submitterProvider;
        this.inspectionUpdaterProvider = inspectionUpdaterProvider;

    }

    public static c.c.b_2<ExpectedPricePresenter> create(c.b_2<ExpectedPricePresenter> membersInjector, e.a.a_2<InspectionUploader> directSubmitterProvider, e.a.a_2<InspectionUpdater> auctionSubmitterProvider, e.a.a_2<InspectionRepository2> submitterProvider, e.a.a_2<FieldCopier> inspectionUpdaterProvider) {
        return new ExpectedPricePresenterFactory(membersInjector, directSubmitterProvider, auctionSubmitterProvider, submitterProvider, inspectionUpdaterProvider);
    }

    @Override
    public ExpectedPricePresenter get() {
        ExpectedPricePresenter presenter = new ExpectedPricePresenter(this.directSubmitterProvider.get(), this.auctionSubmitterProvider.get(), this.submitterProvider.get(), this.inspectionUpdaterProvider.get());
        // Field injection runs after construction, so the constructor cannot use the injected base
        // fields.
        c.c.c_2.a(this.membersInjector, presenter);
        return presenter;
    }
}
