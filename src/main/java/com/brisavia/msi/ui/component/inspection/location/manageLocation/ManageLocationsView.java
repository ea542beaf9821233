/*
 * Operations ManageLocationsPresenter calls on its screen: show the list or the empty state,
 * change single items, open the add or edit flow, and read or return the current list.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface ManageLocationsView extends BasePresenter.View2 {

    void showEmptyState();

    void addLocation(OrderItem carLocation);

    void deleteLocation(OrderItem carLocation);

    void showLocations(ArrayList<OrderItem> carLocations);

    void editLocation(OrderItem carLocation);

    void openAddLocation();

    List<OrderItem> getCarLocations();

    void setResultPayload(List<OrderItem> carLocations);
}
