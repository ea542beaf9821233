/*
 * Screen that lists car locations, lets the user add or edit them, and returns the changed list to
 * the caller. The list arrives as an ArrayList extra under "car locations payload";
 * ManageLocationsPresenter reads it, chooses between showLocations and showEmptyState, and handles
 * the clicks. Add and edit open EditLocationActivity with request codes 1001 and 1002, and their
 * results come back through onActivityResult to the presenter, which then updates the adapter
 * here. Leaving by back or by the home button goes through presenter.exit, which sets the result
 * only when something changed.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.ListDividerDecoration;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationActivity;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.LocationAdapter;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageLocationsActivity extends SessionExpiredActivity implements ManageLocationsView {

    @Override
    public ScreenName getScreenName() {
        return ScreenName.MANAGE_CAR_LOCATIONS;
    }

    /**
     * Uses the same extra key as start, so the caller reads the result the way this screen read
     * its input. The cast needs carLocations to be an ArrayList at runtime.
     */
    @Override
    public void setResultPayload(List<OrderItem> carLocations) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("car locations payload", (ArrayList<? extends Parcelable>) carLocations);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manage_location;
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Scrolls to the last index, size minus one; with four locations after the add, that is
     * position 3.
     */
    @Override
    public void addLocation(OrderItem carLocation) {
        adapter.addLocation(carLocation);

        rvLocations.smoothScrollToPosition(adapter.getLocations().size() - 1);
    }

    @Override
    public void editLocation(OrderItem carLocation) {
        EditLocationActivity.start(this, 1002, "location_screen_edit", carLocation);
    }

    /**
     * Reached from the edit flow through presenter.onDeleteClicked; it hands the returned item to
     * adapter.updateLocation.
     */
    @Override
    public void deleteLocation(OrderItem carLocation) {
        adapter.updateLocation(carLocation);
    }

    /**
     * Each call sets up the layout manager, the divider and a new LocationAdapter over the given
     * list, so getCarLocations later reads from this adapter.
     */
    @Override
    public void showLocations(ArrayList<OrderItem> carLocations) {
        ListDividerDecoration itemDividerItemDecoration =
                new ListDividerDecoration(ResourcesCompat.getDrawable(getResources(), R.drawable.item_divider, null));
        rvLocations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLocations.addItemDecoration(itemDividerItemDecoration);

        adapter = new LocationAdapter(carLocations, null, itemClickListener, true);
        rvLocations.setAdapter(adapter);
    }

    private final ManageCarLocationViewHolder.CarLocationClickListener itemClickListener = new ManageCarLocationViewHolder.CarLocationClickListener() {
        @Override
        public void onCarLocationClicked(OrderItem location) {
            presenter.onEditClicked(location);
        }
    };

    RecyclerView rvLocations;

    View emptyStateView;

    ManageLocationsPresenter presenter;

    private LocationAdapter adapter;


    /**
     * Request code 1003 lets the calling activity pick this screen's result out of its
     * onActivityResult.
     */
    public static void start(Activity context, List<OrderItem> carLocations) {
        Intent intent = new Intent(context, ManageLocationsActivity.class);
        intent.putParcelableArrayListExtra("car locations payload", (ArrayList<? extends Parcelable>) carLocations);
        context.startActivityForResult(intent, 1003);
    }

    /**
     * Injection fills presenter here, so initData, which uses it, depends on this having run
     * first.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Shares the injected presenter with the base class field before attaching this view to
        // it.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        setToolbarTitle("MSI_CarLocation_ManageLocations_ScreenTitle");
        setHomeAsUpEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null "location_model" item is acted on; cancelled results and
        // other request codes are dropped.
        if (resultCode == Activity.RESULT_OK) {
            OrderItem model = data.getParcelableExtra("location_model");
            if (!StringUtils.isNull(model)) {
                switch (requestCode) {
                    case 1001:
                        presenter.onAddLocation(model);
                        break;

                    // An edited item comes back under 1002 and goes to onDeleteClicked.
                    case 1002:
                        presenter.onDeleteClicked(model);
                        break;
                }
            }
        }

    }

    @Override
    public void showEmptyState() {
        rvLocations.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
    }

    /**
     * Back does not call super; presenter.exit decides the result before BasePresenter.exit runs.
     */
    @Override
    public void onBackPressed() {
        presenter.exit();
    }

    @Override
    public void openAddLocation() {
        EditLocationActivity.start(this, 1001, "location_screen_add", null);
    }

    @Override
    public List<OrderItem> getCarLocations() {
        return adapter.getLocations();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_Add_CarLocation_ManageLocations:
                presenter.onAddClicked();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home takes the same exit path as back, and the item is then still passed to the
        // superclass.
        if (itemId == android.R.id.home) {
            presenter.exit();
        }

        return super.onOptionsItemSelected(item);
    }
}
