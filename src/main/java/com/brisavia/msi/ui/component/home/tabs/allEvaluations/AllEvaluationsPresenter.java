package com.brisavia.msi.ui.component.home.tabs.allEvaluations;

import android.os.Handler;

import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.ui.component.home.tabs.InspectionListPresenter;
import com.brisavia.msi.util.ScoreCalculator;

import java.util.concurrent.Executor;

/**
 * Presenter for the all-evaluations tab. It differs from the base list presenter only in the
 * repository call used to load pages.
 */
public class AllEvaluationsPresenter extends InspectionListPresenter<AllEvaluationsView> {

    public AllEvaluationsPresenter(InspectionRepository2 store,
                                   UserProfileService service,
                                   ScoreCalculator scoreCalculator,
                                   Executor executor,
                                   Handler handler) {
        // The superclass takes service before store, the reverse of this constructor's order.
        super(service, store, scoreCalculator, executor, handler);
    }

    @Override
    protected void loadPage(final int position, final InspectionRepository2.InspectionResultCallback observer) {
        // position and observer go to loadInspectionCached unchanged.
        loader.loadInspectionCached(position, observer);
    }

}
