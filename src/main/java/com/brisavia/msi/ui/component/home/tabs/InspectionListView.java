package com.brisavia.msi.ui.component.home.tabs;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.ReloadListener;

import java.util.List;

/**
 * Screen contract driven by InspectionListPresenter. Positions given to updateInspection and
 * refreshInspection are indexes into the presenter's list.
 */
public interface InspectionListView
        extends BasePresenter.View2, SessionExpiredView, ReloadListener {

    void showLoader();

    void initAdapter();

    void setupViews();

    void hideInspectionsList();

    void showInspectionsContainer();

    void showEmptyView();

    void stopRefreshing();

    void hideLoader();

    void updateInspection(int position, CarCard car);

    void hideInspectionsContainer();

    void hideEmptyView();

    void showListProgress();

    void hideListProgress();

    void openCarOverview(CarCard car);

    void openCheckout(CarCard car);

    void showInspections(List<CarCard> inspections);

    /**
     * Receives only items not already shown, because repeated ones go through updateInspection
     * first.
     */
    void addInspections(List<CarCard> page);

    void refreshInspection(int position);

}
