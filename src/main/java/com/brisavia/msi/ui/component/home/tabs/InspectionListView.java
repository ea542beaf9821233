package com.brisavia.msi.ui.component.home.tabs;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.ReloadListener;

import java.util.List;

/**
 * Screen contract driven by InspectionListPresenter. Positions given to insertItem and refreshItem
 * are indexes into the presenter's list.
 */
public interface InspectionListView
        extends BasePresenter.View2, SessionExpiredView, ReloadListener {

    void showLoading();

    void setupAdapter();

    void clearItems();

    void resetList();

    void showList();

    void showEmptyState();

    void hideRefreshing();

    void hideEmptyState();

    void insertItem(int position, CarCard car);

    void showError();

    void showContent();

    void showLoadingFooter();

    void hideLoadingFooter();

    void showDetails(CarCard car);

    void showSummary(CarCard car);

    void showItems(List<CarCard> inspections);

    /**
     * Receives only items not already shown, because repeated ones go through insertItem first.
     */
    void appendItems(List<CarCard> page);

    void refreshItem(int position);

}
