/*
 * Drives the location selection screen. It loads the user's locations, formats each address with
 * country names for the current language, tracks the location the user picked, and on submit loads
 * a ranked list to decide which screen comes next. Loads start on state restore and on connection
 * changes, and their results are ignored while the started flag is false. A submit result goes to
 * removeLocation when no selected ranked item has a mode other than full, and to
 * showLocationDetails otherwise.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OrderListLoader;
import com.brisavia.msi.fastprice2.RemoteListLoader;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.inspection.model.PricingMode;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.Logger;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectLocationPresenter extends BasePresenter<SelectLocationView>
        implements ConnectionChangeListener {


    private final LoggingCallback<List<OrderItem>> locationsCallback = new LoggingCallback<List<OrderItem>>(SelectLocationPresenter.class) {
        @Override
        public void onSuccess(List<OrderItem> data) {
            // Results are dropped while the base class's started flag is false, so the view is not
            // touched then.
            if (!started.get()) return;
            view.clearMessage();
            view.setLoading(true);

            // A null or empty result shows the empty state and hides the content; otherwise the
            // reverse happens, and the rows are formatted and shown.
            if (StringUtils.isNullOrEmpty(data)) {
                view.setButtonEnabled(false);
                view.setSaveEnabled(true);
            } else {

                view.setSaveEnabled(false);
                view.setButtonEnabled(true);
                updateLocations(data);
            }
        }

        @Override
        public void onError(ApiError data) {
            // The base callback's onError runs first, even when the result is then dropped.
            super.onError(data);
            if (!started.get()) return;
            view.clearMessage();
            view.setLoading(false);

            // The view is cast to ErrorDisplay, so any view attached here must implement it or the
            // cast throws ClassCastException.
            handleResponse(data, (ErrorDisplay) view);

        }
    };
    private final OrderListLoader loadLocationsUseCase;
    private final LocaleManager localeManager;
    private final RemoteListLoader locationsRepository;
    private final RxSchedulers schedulerProvider;
    /**
     * Null until the first row tap; submit passes it on as it is.
     */
    private OrderItem selectedLocation = null;
    /**
     * Country names for the current language. loadLocations refills it, and formatAddress reads it
     * for each location.
     */
    private HashMap<String, String> pageParams = new HashMap<>();

    public SelectLocationPresenter(
            OrderListLoader loadLocationsUseCase,
            LocaleManager localeManager,
            UserProfileService userProfileService, RemoteListLoader locationsRepository,
            RxSchedulers schedulerProvider) {
        this.loadLocationsUseCase = loadLocationsUseCase;
        this.localeManager = localeManager;
        this.locationsRepository = locationsRepository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every item is formatted before the list reaches the view, so the adapter shows the already
     * formatted values.
     */
    private void updateLocations(List<OrderItem> data) {
        for (OrderItem location : data) {
            PickerData.formatAddress(location, pageParams);
        }
        view.addLocations(data);

        view.hideList();
    }

    /**
     * Before loading, the spinner is shown, the title hidden and submit disabled. The callback
     * then hides the spinner; on success it also shows the title again.
     */
    private void loadLocations() {
        view.showMessage(null);
        view.setLoading(false);
        view.showNoLocations();
        loadLocationsUseCase.loadOrders(locationsCallback);
        pageParams = PickerData.getCountryNames(localeManager.getLanguage());
    }

    public void saveLocation(OrderItem location) {
        // Null or empty input is ignored. Otherwise every existing active flag is cleared and
        // submit disabled, then the new item is formatted and appended, and the content, manage
        // button and list replace the empty state.
        if (!StringUtils.isNullOrEmpty(location)) {
            unselectLocations(view.getLocations());
            PickerData.formatAddress(location, pageParams);
            view.selectLocation(location);

            view.setSaveEnabled(false);
            view.setButtonEnabled(true);
            view.hideList();
        }
    }

    public void onNewLocationClicked() {
        view.openMap();
    }

    public void onManageClicked() {
        // Passes the view's current list, the same list the adapter holds, to the manage screen.
        List<OrderItem> locations = view.getLocations();
        view.replaceLocations(locations);
    }

    void submit() {
        // clearSelection shows the submit spinner and disables submit. Both the success and the
        // error path call hideLoading, which restores the label and enables submit again.
        view.clearSelection();
        subscriptions.add(locationsRepository.loadList()
                                  .compose(schedulerProvider.applyIo())
                                  .subscribe(data -> {
                                      view.hideLoading();
                                      // Example: ranked items [selected FULL, unselected of
                                      // another mode] pass the check and go to removeLocation;
                                      // [selected of another mode] goes to showLocationDetails.
                                      if (canStartInspection(data)) {
                                          view.removeLocation(selectedLocation);
                                      } else {

                                          view.showLocationDetails(selectedLocation, data);
                                      }
                                  }, error -> {
                                      view.hideLoading();
                                      view.showErrorMessage("MSI_Global_ServerError");
                                      Logger.errorWithThrowable(error.getMessage(), error);
                                  }));
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        loadLocations();
    }

    public void onLocationsReturned(ArrayList<OrderItem> locations) {
        List<OrderItem> oldLocations = view.getLocations();
        // Lists are compared by hashCode, which for a List follows its elements in order. A
        // returned list with the same hash leaves the view alone; a different one is shown with
        // every active flag cleared.
        if (oldLocations.hashCode() != locations.hashCode()) {
            unselectLocations(locations);
            view.setLocations(locations);
        }
    }

    /**
     * With every flag cleared no row is selected any more, so submit is disabled too.
     */
    private void unselectLocations(List<OrderItem> data) {
        for (OrderItem location: data) {
            location.setActive(false);
        }
        view.showNoLocations();
    }

    @Override
    public void onConnectionChanged() {
        loadLocations();
    }

    public void selectLocation(OrderItem carLocation) {
        // Trace: on the first tap the tapped item is stored, the equals check below is false, and
        // only submit is enabled. Tapping B while A is held clears A's flag, stores B and rebinds
        // the rows so A's radio unchecks. Tapping the held item again only enables submit.
        if (this.selectedLocation == null) {
            selectedLocation = carLocation;
        }
        if (!carLocation.equals(this.selectedLocation)) {
            this.selectedLocation.setActive(false);
            this.selectedLocation = carLocation;
            view.refreshLocations();
        }
        view.finishScreen();
    }

    // False as soon as a selected item is not in full pricing mode; items without a mode are reported and skipped.
    private boolean canStartInspection(List<RankedItem> rankedItems) {
        // An empty ranked list counts as able to start.
        if (rankedItems.isEmpty()) return true;

        final PricingMode fullMode = PricingMode.FULL;
        for (RankedItem item: rankedItems) {
            PricingMode pricingMode = item.getPriority();
            if (pricingMode == null) {
                CrashLogger.logThrowable(new Throwable("Type is not handled or not defined"));
                continue;
            }
            boolean selected = item.isSelected();
            boolean isFullMode = pricingMode == fullMode;
            if (selected && !isFullMode) {
                return false;
            }
        }
        return true;
    }
}
