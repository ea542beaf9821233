/*
 * Screen where the user picks a car location from a list, adds a new one through a map screen, or
 * opens the manage screen, then submits to continue an inspection. The presenter drives it through
 * the SelectLocationView methods, each of which only toggles one view's visibility or enabled
 * state, changes the adapter's list, or starts another screen. Clicks on the three buttons and on
 * rows go back to the presenter. onActivityResult hands an added location or a managed list back
 * to the presenter. The locations field and the adapter are kept pointing at the same list.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.ListDividerDecoration;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationActivity;
import com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.ErrorMessageView;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationActivity extends SessionExpiredActivity implements SelectLocationView {

    /**
     * onActivityResult reads a single added location under this request code, and openMap starts
     * the map screen with it.
     */
    private final static int LOCATION_REQUEST_CODE = 1001;
    /**
     * onActivityResult reads a whole returned list under this request code.
     */
    private final static int LOCATION_MANAGER_REQUEST_CODE = 1003;
    /**
     * The lambda reads the presenter field only when a row is tapped, so injection just has to
     * finish before the first tap.
     */
    private final CarLocationViewHolder.LocationSelectListener listener = location -> {
        this.presenter.selectLocation(location);
    };
    /**
     * Set by SelectLocationActivityMembersInjector. The view fields below are package-visible so
     * SelectLocationActivity_ViewBinding can assign them.
     */
    SelectLocationPresenter presenter;
    CustomTextView titleTextView;
    RecyclerView locationRecyclerView;
    ContentLoadingProgressBar progressBar;
    View btnSubmit;
    View viewLocationEmptyLayoutContainer;
    View viewLocationContentContainer;
    CustomButton manageLocationsButton;
    View tvSubmit;
    View pbInspection;
    ErrorMessageView errorMessageView;
    private LocationAdapter adapter;
    private List<OrderItem> locations = new ArrayList<>();


    /**
     * locationRecyclerView must already be bound, so this runs after super.onCreate. The adapter
     * is built in select mode with no manage listener, and it receives the locations field's list
     * itself.
     */
    private void bindViews() {
        ListDividerDecoration divider = new ListDividerDecoration(
                ResourcesCompat.getDrawable(getResources(), R.drawable.item_divider, null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new LocationAdapter(locations, listener, null, false);
        locationRecyclerView.setLayoutManager(linearLayoutManager);
        locationRecyclerView.addItemDecoration(divider);
        locationRecyclerView.setAdapter(adapter);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showError(String errorCode) {

    }

    @Override
    public void setLoading(boolean loading) {
        // Only the title's visibility follows the flag: it is shown for true and gone for false.
        titleTextView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideList() {
        // Makes the manage button visible and leaves the list itself untouched.
        manageLocationsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String errorCode) {
        errorMessageView.showMessage(errorCode);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // The flag toggles the content container, not the submit button.
        viewLocationContentContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public List<OrderItem> getLocations() {
        // After setLocations or addLocations, the adapter's list is also the one held in the
        // locations field.
        return adapter.getLocations();
    }

    /**
     * initData relies on presenter being set, and this injection through the application component
     * is what sets it.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Copies the injected presenter into the base class's presenter field and attaches this screen
     * as its view, in one expression.
     */
    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_MobileFlow_Inspection");
    }

    @Override
    public void clearSelection() {
        // Shows the submit spinner, hides the submit label and, through showNoLocations, disables
        // the submit button while submit waits for a result.
        pbInspection.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
        showNoLocations();
    }

    /**
     * The error code is ignored; only the loading bar is shown.
     */
    @Override
    public void showMessage(String errorCode) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectLocation(OrderItem location) {
        // Appends to the list shared by the adapter and the field, and the adapter notifies only
        // the new last row.
        adapter.addLocation(location);
    }

    @Override
    public void removeLocation(OrderItem location) {
        // Starts SelectVinTypeActivity for the given location with 1 as its last argument. No row
        // is removed from the list.
        SelectVinTypeActivity.start(this, location, 1);
    }

    @Override
    public void clearMessage() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // The flag toggles the empty-state container.
        viewLocationEmptyLayoutContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addLocations(List<OrderItem> locations) {
        // Replacing the field as well keeps onActivityResult's emptiness check on the same list
        // the adapter shows.
        this.locations = locations;
        adapter.setLocations(this.locations);
    }

    @Override
    public void replaceLocations(List<OrderItem> items) {
        // Opens the manage screen with the current list.
        ManageLocationsActivity.start(this, items);
    }

    @Override
    public void hideLoading() {
        // Restores the submit label; finishScreen then enables the submit button again.
        pbInspection.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
        finishScreen();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    /**
     * Only enables the submit button; the activity stays open.
     */
    @Override
    public void finishScreen() {
        btnSubmit.setEnabled(true);
    }

    @Override
    public void showNoLocations() {
        btnSubmit.setEnabled(false);
    }

    @Override
    public void openMap() {
        // Opens the map screen for a new location with null as its last argument. Its result comes
        // back under LOCATION_REQUEST_CODE.
        EditLocationActivity.start(this, LOCATION_REQUEST_CODE, "location_screen_add", null);
    }

    @Override
    public void refreshLocations() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.START_INSPECTION;
    }

    @Override
    public void setLocations(ArrayList<OrderItem> locations) {
        // Keeps the field and the adapter on the same list, as addLocations does.
        this.locations = locations;
        adapter.setLocations(this.locations);
    }

    @Override
    public void showLocationDetails(OrderItem selectedOrder, ArrayList<RankedItem> rankedItems) {
        SelectFlowActivity.start(this, selectedOrder, rankedItems);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start_inspection;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carries data. Any other result leaves the list unchanged and only
        // redraws the empty or filled state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case LOCATION_REQUEST_CODE:
                    // The new location is read under the key location_model. The presenter formats
                    // it and appends it.
                    OrderItem orderItem = data.getParcelableExtra("location_model");
                    presenter.saveLocation(orderItem);
                    break;
                case LOCATION_MANAGER_REQUEST_CODE:

                    // The managed list comes back under the key car locations payload, and the
                    // presenter replaces the shown list only when it differs.
                    ArrayList<OrderItem> codeList = data.getParcelableArrayListExtra("car locations payload");
                    presenter.onLocationsReturned(codeList);

                    break;

            }
        } else {
            // With no locations, the content is hidden and the empty state shown, as the presenter
            // does for an empty load. Otherwise the rows are rebound so each radio follows its
            // item's active flag.
            if (locations.isEmpty()) {
                setButtonEnabled(false);
                setSaveEnabled(true);

            } else {
                refreshLocations();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // These are the three buttons that SelectLocationActivity_ViewBinding wires to this
        // method; any other id goes to the base class.
        switch (v.getId()) {
            case R.id.btn_MobileFlow_Inspection_Next:
                presenter.submit();
                break;
            case R.id.btn_CarLocation_NewLocation_Button:
                presenter.onNewLocationClicked();
                break;
            case R.id.btn_CarLocation_ManageLocations_button:
                presenter.onManageClicked();
                break;

            default: super.onClick(v);
        }
    }
}
