package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import android.os.Handler;

import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.ui.component.home.tabs.InspectionListPresenter;
import com.brisavia.msi.util.ScoreCalculator;

import java.util.concurrent.Executor;

/**
 * Presenter for the my-evaluations tab. It differs from the base list presenter only in the
 * repository call used to load pages.
 */
public class MyEvaluationsPresenter extends InspectionListPresenter<MyEvaluationsView> {

    public MyEvaluationsPresenter(InspectionRepository2 store,
                                  UserProfileService service,
                                  ScoreCalculator scoreCalculator,
                                  Executor executor,
                                  Handler handler) {
        // The superclass takes service before store, the reverse of this constructor's order.
        super(service, store, scoreCalculator, executor, handler);
    }

    @Override
    protected void loadPage(final int position, final InspectionRepository2.InspectionResultCallback observer) {
        // position and observer go to loadInspection unchanged.
        loader.loadInspection(position, observer);
    }

}
