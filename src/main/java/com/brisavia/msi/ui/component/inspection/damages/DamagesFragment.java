/*
 * Shows the damages section of an inspection: DamagesPresenter holds the data and logic, and this
 * fragment turns the presenter's calls into changes on a DamagesAdapter, the edit label, the add
 * button's spinner and the host activity. Row taps go to presenter.onItemSelected; delete icon and
 * label taps go to onItemClicked and deleteDamage. Creating or editing a damage opens
 * CreateDamageActivity with request code 100, and its result is handed to presenter.saveDamage.
 * The host activity must implement CarDetailsView, because skip mode and proceed state are set on
 * it through a cast.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.InternetAwareFragment;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.SnackbarBuilder;

import java.util.List;

import translation.TranslationStore;

public class DamagesFragment extends InternetAwareFragment implements DamagesView {

    CoordinatorLayout coordinatorLayout;
    CustomTextView txtListEdit;
    CustomButton btnAddDamages;
    ProgressBar pbAddDamages;
    RecyclerView listDamages;
    DamagesPresenter presenter;
    TranslationStore translator;
    ProgressBar progressBar;

    private DamagesAdapter damagesAdapter;
    private DamageActionListener damageListener = new DamageActionListener() {
        @Override
        public void onItemClicked(int position) {
            presenter.onItemClicked(position);
        }

        @Override
        public void onDeleteClicked(int position){
            presenter.deleteDamage(position);
        }
    };

    public static DamagesFragment newInstance(CarCard inspection) {
        DamagesFragment fragment = new DamagesFragment();
        Bundle args = new Bundle();
        args.putParcelable("inspection", inspection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // The cast requires the application to be an MsiApplication; otherwise it throws
        // ClassCastException.
        MsiApplication application = (MsiApplication) getActivity().getApplication();
        application.getAppComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // The base class's presenter field is pointed at this same presenter before the view is
        // attached.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    /**
     * Bound to both the add button and the edit label by the view binding; taps on any other id do
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Damages_Add:
                presenter.addDamage();
                break;

            case R.id.txt_Damages_Edit:
                presenter.toggleEditMode();
                break;
        }
    }

    /**
     * This method and showMessage only toggle the list's progress bar; the message text is not
     * shown.
     */
    @Override
    public void clearMessage() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The add button and its spinner take turns, so the button cannot be tapped while loading.
     */
    @Override
    public void hideLoading() {
        btnAddDamages.setVisibility(View.VISIBLE);
        pbAddDamages.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        btnAddDamages.setVisibility(View.GONE);
        pbAddDamages.setVisibility(View.VISIBLE);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.INSPECTION_DAMAGES;
    }

    @Override
    public void hideEditActions() {
        this.txtListEdit.setTranslationKey("MSI_Damages_Edit");
    }

    @Override
    public void showEditActions() {
        this.txtListEdit.setTranslationKey("MSI_Damages_Done");
    }

    /**
     * Each call builds a fresh layout manager and adapter, so selection mode and the selected row
     * start over.
     */
    @Override
    public void showDamages(List<DamageSelection> damages) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listDamages.setLayoutManager(layoutManager);
        damagesAdapter = new DamagesAdapter(damages, position -> presenter.onItemSelected(position), damageListener);
        listDamages.setAdapter(damagesAdapter);
    }

    @Override
    public void addDamage(DamageSelection damage) {
        damagesAdapter.addDamage(damage);
    }

    @Override
    public void updateDamage(DamageSelection damage, int position) {
        damagesAdapter.updateDamage(position, damage);
    }

    @Override
    public void scrollToItem(int position) {
        // Only marks the row selected in the adapter; no scroll happens here.
        damagesAdapter.setSelectedPosition(position);
    }

    @Override
    public void setEditModeActive(boolean editMode) {
        damagesAdapter.setSelectionMode(editMode);
    }

    @Override
    public void removeItem(int position) {
        damagesAdapter.onDamageRemoved(position);
    }

    /**
     * The flag goes straight to the activity's skip mode.
     */
    @Override
    public void setEmptyStateVisible(boolean hasImages) {
        ((CarDetailsView) getActivity()).setNextButtonSkipMode(hasImages);
    }

    @Override
    public void setListVisible(boolean visible) {
        txtListEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored whatever the result code; the request code matches the
        // one used by showDamageForm.
        if (requestCode == 100 && data != null) {
            DamageSelection damage = data.getParcelableExtra("damage");
            presenter.saveDamage(damage);
        }
    }

    @Override
    public void showDamageForm(DamagePartsMap carPartMap, DamageSelection damage, CarCard inspection) {
        CreateDamageActivity.start(getActivity(), 100, carPartMap, damage, inspection);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_damages;
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean hasPendingFields() {
        return false;
    }

    @Override
    public Parcelable getState() {
        // The section's state is the presenter's inspection, and its validity is the presenter's
        // swipe flag.
        return presenter.getInspection();
    }

    @Override
    public boolean isValid() {
        return presenter.isSwipeEnabled();
    }

    @Override
    public void showError(String message) {
        // The message is a translation key, resolved before the snackbar shows.
        new SnackbarBuilder().show(coordinatorLayout, translator.readTranslation(message));
    }

    @Override
    public void finish() {

    }

    @Override
    public void commit() {
        // Committing the section stops the presenter.
        presenter.onStop();
    }

    /**
     * Proceed state is passed on to the host activity.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        ((CarDetailsView) getActivity()).setCanProceed(enabled);
    }
}
