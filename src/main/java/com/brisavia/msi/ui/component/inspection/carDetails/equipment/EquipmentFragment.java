/*
 * Hosts the equipment step of the car details inspection, wiring the equipment list and the value
 * picker sheet to EquipmentPresenter. Row callbacks go to the presenter, replaceItem when a switch
 * changes and showItemDetails on a header tap, and the presenter calls back into this view to fill
 * the list, mark or unmark rows, open the picker and dismiss it. Saving state, pending-change
 * checks and committing are all delegated to the presenter.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredFragment;
import com.brisavia.msi.ui.base.receiver.SelectionListener;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import translation.TranslationStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class EquipmentFragment extends SessionExpiredFragment implements EquipmentView {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.rv_car_equipment)
    RecyclerView listCarEquipment;

    @BindView(R.id.pb_equipment)
    ProgressBar progress;

    @BindView(R.id.txt_Equipment_EmptyCase)
    CustomTextView txtEmptyCase;

    @Inject
    EquipmentPresenter equipmentPresenter;

    @Inject
    TranslationStore translationStore;

    private EquipmentAdapter adapter;
    private EquipmentBottomSheet bottomSheet;

    /**
     * Bridges adapter row events to the presenter, passing the adapter position unchanged.
     */
    private final EquipmentChangeListener itemListener = new EquipmentChangeListener() {
        @Override
        public void onItemUpdated(int position, VehicleOption item) {
            equipmentPresenter.replaceItem(position, item);
        }

        @Override
        public void onItemClicked(int position) {
            equipmentPresenter.showItemDetails(position);
        }
    };

    /**
     * Brings the row whose switch was just turned on into view.
     */
    private final SelectionListener spinnerListener = new SelectionListener() {
        @Override
        public void onSelected(int position) {
            listCarEquipment.scrollToPosition(position);
        }
    };

    /**
     * Stores the inspection in the fragment arguments, which are kept when the fragment is
     * recreated.
     */
    public static EquipmentFragment newInstance(CarCard currentInspection) {
        EquipmentFragment fragment = new EquipmentFragment();
        Bundle args = new Bundle();
        args.putParcelable("inspection", currentInspection);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a fresh adapter on every call, which starts with the given rows in the error state.
     * markItemChecked, highlightItem, refreshItem and showCheckedItems use the adapter, so this
     * must run first.
     */
    @Override
    public void showItems(List<VehicleOption> data, Set<Integer> selectedPositions) {

        // set equipment adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        listCarEquipment.setLayoutManager(linearLayoutManager);

        adapter = new EquipmentAdapter(data, itemListener, spinnerListener);
        // The positions are set before the adapter is attached, so its notify calls have no bound
        // rows to redraw yet.
        adapter.setSelectedPositions(selectedPositions);
        listCarEquipment.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message) {
        // A message here only turns on the progress bar; clearMessage hides it again.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_car_equipment;
    }

    @Override
    protected void injectDependencies() {
        // Assumes the host application is MsiApplication; its component fills the @Inject fields.
        MsiApplication application = ((MsiApplication) getActivity().getApplication());
        application.getAppComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // equipmentPresenter must already be injected here, or presenter is set to null.
        presenter = equipmentPresenter;
        presenter.attachView(this);
    }

    @Override
    public void clearMessage() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void markItemChecked(int position) {
        // added in the set
        adapter.addSelection(position);
    }

    @Override
    public void highlightItem(int position) {
        // removed in the set
        adapter.removeSelection(position);
    }

    @Override
    public void showItemDetails(ArrayList<OptionValue> itemList, int originalItemListSize) {

        bottomSheet = EquipmentBottomSheet.newInstance(itemList, originalItemListSize);

        // The sheet reports an index into the value list, not an adapter row, and it goes straight
        // to the presenter's setSelectedValue.
        bottomSheet.setListener(position -> {
            equipmentPresenter.setSelectedValue(position);
        });

        bottomSheet.show(getFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public void hideLoading() {
        // Dismisses the sheet opened most recently by showItemDetails; bottomSheet is null before
        // the first one, so this must follow showItemDetails.
        bottomSheet.dismiss();
    }

    @Override
    public void showError(String errorKey) {
        // display snack bar
        new SnackbarBuilder().show(coordinatorLayout, translationStore.readTranslation(errorKey));
    }

    @Override
    public void reload() {
        equipmentPresenter.restoreSelection();
    }

    @Override
    public void refreshItem(int position) {
        // Redraws one row without changing the error set.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showEmpty() {
        txtEmptyCase.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckedItems(Set<Integer> selectedPositions) {
        adapter.setSelectedPositions(selectedPositions);
    }

    @Override
    public Parcelable getState() {
        return equipmentPresenter.saveState();
    }

    @Override
    public void finish() {
        // not implemented
    }

    @Override
    public boolean hasPendingFields() {
        return equipmentPresenter.hasUnsavedChanges();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void commit() {
        equipmentPresenter.saveItems();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.INSPECTION_EQUIPMENT;
    }

    /**
     * The host activity must implement CarDetailsView, or the cast throws ClassCastException.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        ((CarDetailsView) getActivity()).setCanProceed(enabled);
    }
}
