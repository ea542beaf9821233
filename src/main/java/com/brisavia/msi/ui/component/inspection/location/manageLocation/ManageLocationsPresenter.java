/*
 * Holds the car-location list state for ManageLocationsActivity. It reads the incoming list in
 * onRestoreState and loads branch address texts for the current language. Items are formatted
 * through PickerData.formatAddress as they are added or come back from editing, and hasChanges
 * records whether anything changed. exit returns the adapter's list as the result only when
 * hasChanges is set.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import android.os.Bundle;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.fastprice2.CacheMapProvider;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageLocationsPresenter extends BasePresenter<ManageLocationsView> {

    private final LocaleManager localeManager;

    private ArrayList<OrderItem> carLocations;

    private final CacheMapProvider branchRepository;

    /**
     * False until onAddLocation or onDeleteClicked runs, and never reset, so one change is enough
     * for exit to return the list.
     */
    private boolean hasChanges;

    /**
     * Starts empty and is replaced in onRestoreState; formatAddress calls made before that see an
     * empty map.
     */
    private HashMap<String, String> branchAddresses = new HashMap<>();

    public ManageLocationsPresenter(MainThreadBus eventBus, LocaleManager localeManager, CacheMapProvider branchRepository, EventTracker tracker) {
        eventTracker = tracker;
        this.eventBus = eventBus;
        this.localeManager = localeManager;
        this.branchRepository = branchRepository;
    }

    @Override
    public void onRestoreState(Bundle savedInstance) {
        super.onRestoreState(savedInstance);
        // savedInstance must be non-null, since it is used without a check; a bundle without the
        // key leaves carLocations as it was.
        if (savedInstance.containsKey("car locations payload")) {
            carLocations = savedInstance.getParcelableArrayList("car locations payload");
        }

        if (StringUtils.isNull((Object) carLocations)) {
            view.showEmptyState();
        } else {
            view.showLocations(carLocations);
        }

        // Loaded after the list is shown; only later add and edit results need it.
        branchAddresses = branchRepository.getCacheMap(localeManager.getLanguage());
    }

    public void onEditClicked(OrderItem location) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLabel("edit_branch");
        event.setAction("Edit");
        event.setCategory("UserEvent");
        eventTracker.sendEvent(event);
        view.editLocation(location);
    }

    public void onDeleteClicked(OrderItem location) {
        hasChanges = true;
        PickerData.formatAddress(location, branchAddresses);
        view.deleteLocation(location);
    }

    public void onAddClicked() {
        view.openAddLocation();
    }

    @Override
    public void exit() {
        List<OrderItem> carLocations = view.getCarLocations();
        if (!StringUtils.isNull((Object) carLocations) && hasChanges) {
            view.setResultPayload(carLocations);
        }

        super.exit();
    }

    public void onAddLocation(OrderItem location) {
        hasChanges = true;
        PickerData.formatAddress(location, branchAddresses);
        view.addLocation(location);
    }
}
