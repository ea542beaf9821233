package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.ArrayList;
import java.util.List;

/**
 * What SelectLocationPresenter calls on its screen. Errors reach it as an ErrorDisplay through
 * SessionExpiredView; showMessage and clearMessage switch the load progress.
 */
public interface SelectLocationView extends BasePresenter.View2, SessionExpiredView, MessageView {

    void setLoading(boolean loading);

    void hideList();

    void showErrorMessage(String errorCode);

    void setButtonEnabled(boolean enabled);

    /**
     * The rows the adapter currently shows.
     */
    List<OrderItem> getLocations();

    void clearSelection();

    void selectLocation(OrderItem location);

    /**
     * Called when the inspection can start directly with the selected location.
     */
    void removeLocation(OrderItem location);

    void setSaveEnabled(boolean enabled);

    void addLocations(List<OrderItem> locations);

    void replaceLocations(List<OrderItem> items);

    void hideLoading();

    void finishScreen();

    void showNoLocations();

    void openMap();

    void refreshLocations();

    void setLocations(ArrayList<OrderItem> locations);

    void showLocationDetails(OrderItem selectedOrder, ArrayList<RankedItem> rankedItems);
}
