/*
 * Fragment for the paint section, with two spinners, three numeric text fields and two switches
 * that relay edits to an injected CarPaintPresenter, which calls back through the PaintView
 * methods to fill values and flag errors. PaintFragment_ViewBinding binds the fields and switch
 * listeners, and PaintFragment_MembersInjector sets the presenter; injectDependencies must run
 * before initViews, which attaches the view. Text watchers and spinner listeners are wired only in
 * clearPaintOptions, so typed text and spinner choices reach the presenter only after it has
 * called that. Host calls such as commit, getState and isValid go straight to the presenter.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.paint;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.adapter.TranslatedStringAdapter;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.SnackbarBuilder;

import java.util.ArrayList;

public class PaintFragment extends BaseFragment implements PaintView, AdapterView.OnItemSelectedListener {

    CarPaintPresenter presenter;

    CoordinatorLayout coordinatorLayout;
    CustomRelativeLayout containerExteriorColor;
    CustomAppCompatSpinner spExteriorColor;
    CustomRelativeLayout containerUpholsteryColor;
    CustomAppCompatSpinner spUpholstery;
    CustomRelativeLayout containerPaintHood;
    CustomSignEditText editHood;
    CustomRelativeLayout containerPaintDriverDoor;
    CustomSignEditText editDriversDoor;
    CustomRelativeLayout getContainerPaintPassengerDoor;
    CustomSignEditText editPassengerDoor;
    SwitchCompat switchPaintMetallic;
    SwitchCompat switchPaintOriginal;

    public static PaintFragment newInstance(CarCard carCard) {
        PaintFragment fragment = new PaintFragment();
        Bundle arguments = new Bundle();
        // The card goes under the "inspection" key, the same key EquipmentPresenter reads its card
        // from on restore.
        arguments.putParcelable("inspection", carCard);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void injectDependencies() {
        MsiApplication app = (MsiApplication) getActivity().getApplication();
        app.getAppComponent().inject(this);
    }

    /**
     * Copies the injected presenter into the base-class field and attaches this view in one step;
     * presenter must already be injected or attachView is called on null.
     */
    @Override
    protected void initViews() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_paint;
    }

    /**
     * Despite its name this resets no values: it wires the text watchers and spinner listeners,
     * sets numeric decimal input with Next on the hood and driver door fields and Done on the
     * passenger door, the last field, and enables both switches.
     */
    @Override
    public void clearPaintOptions() {
        attachTextWatcher(editHood);
        attachTextWatcher(editDriversDoor);
        attachTextWatcher(editPassengerDoor);

        editHood.setImeAndInputType(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER
            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editDriversDoor.setImeAndInputType(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER
            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editPassengerDoor.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER
            | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        spExteriorColor.setOnItemSelectedListener(this);
        spUpholstery.setOnItemSelectedListener(this);

        switchPaintMetallic.setEnabled(true);
        switchPaintOriginal.setEnabled(true);
    }

    /**
     * Receives both switch listeners from the view binding and routes by view id: metallic to
     * setPrimaryFlag, original to setSelectionFlag; other ids are ignored.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_paint_metallic:
                presenter.setPrimaryFlag(isChecked);
                break;
            case R.id.switch_paint_original:
                presenter.setSelectionFlag(isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * The five error setters each mark a container and its field together; third to fifth map to
     * hood, driver door and passenger door, first and second to exterior colour and upholstery.
     */
    @Override
    public void setThirdCheckbox(final boolean isError) {
        containerPaintHood.setError(isError);
        editHood.setError(isError);
    }

    @Override
    public void setFourthCheckbox(final boolean isError) {
        containerPaintDriverDoor.setError(isError);
        editDriversDoor.setError(isError);
    }

    @Override
    public void setFifthCheckbox(final boolean isError) {
        getContainerPaintPassengerDoor.setError(isError);
        editPassengerDoor.setError(isError);
    }

    @Override
    public void setFirstCheckbox(final boolean isError) {
        containerExteriorColor.setError(isError);
        spExteriorColor.setError(isError);
    }

    @Override
    public void setSecondCheckbox(final boolean isError) {
        containerUpholsteryColor.setError(isError);
        spUpholstery.setError(isError);
    }

    @Override
    public void showPaintTypes(final ArrayList<String> items) {
        // The hint key is passed to the adapter alongside the items.
        TranslatedStringAdapter adapter = new TranslatedStringAdapter(getActivity(), items, "MSI_Global_Please_Select");
        spExteriorColor.setAdapter(adapter);
        int length = items.size();
        // Selects position items.size(), one past the last item index; for three items that is 3,
        // and which row it shows depends on the adapter.
        setPaintTypeSelection(length);
    }

    @Override
    public void showConditionTypes(final ArrayList<String> items) {
        TranslatedStringAdapter adapter = new TranslatedStringAdapter(getActivity(), items, "MSI_Global_Please_Select");
        spUpholstery.setAdapter(adapter);
        int length = items.size();
        setConditionTypeSelection(length);
    }

    @Override
    public void setPaintTypeSelection(int position) {
        spExteriorColor.setSelection(position, true);
    }

    @Override
    public void setConditionTypeSelection(int position) {
        spUpholstery.setSelection(position, true);
    }

    @Override
    public boolean hasPendingFields() {
        return false;
    }

    /**
     * setChecked fires the switch's change listener when the state changes, so this also calls
     * back into the presenter through onCheckedChanged.
     */
    @Override
    public void setPaintSelected(final boolean isSwitchChecked) {
        switchPaintMetallic.setChecked(isSwitchChecked);
    }

    /**
     * As with setPaintSelected, a state change here also reaches setSelectionFlag.
     */
    @Override
    public void setSelectionEnabled(final boolean isSwitchChecked) {
        switchPaintOriginal.setChecked(isSwitchChecked);
    }

    @Override
    public void setPaintValueOne(final String hoodText) {
        editHood.setText(hoodText);
    }

    @Override
    public void setPaintValueTwo(final String driverDoorText) {
        editDriversDoor.setText(driverDoorText);
    }

    @Override
    public void setPaintValueThree(final String passengerDoorText) {
        editPassengerDoor.setText(passengerDoorText);
    }

    @Override
    public void showError(String message) {
        new SnackbarBuilder().show(coordinatorLayout, message);
    }

    @Override
    public void reload() {
        presenter.enableCheckboxSync();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.INSPECTION_PAINT;
    }

    @Override
    public Parcelable getState() {
        return presenter.getInspection();
    }

    @Override
    public void commit() {
        presenter.saveInspectionPaint();
    }

    /**
     * Nothing is cleaned up here; state leaves only through getState and commit.
     */
    @Override
    public void finish() {

    }

    @Override
    public boolean isValid() {
        return presenter.shouldRetainState();
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        switch (parent.getId()) {
            case R.id.sp_paint_exteriorColor:
                presenter.selectPaintType(position);
                break;
            case R.id.sp_paint_upholstery:
                presenter.selectConditionType(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    /**
     * Each watcher sends the field's full current text on every change, routed by view id to
     * setPaintValueOne, Two or Three; the presenter field is read when the change happens, not
     * when the watcher is attached.
     */
    private void attachTextWatcher(final CustomSignEditText editText) {
        editText.setExternalWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                switch (editText.getId()) {
                    case R.id.edit_hood:
                        CarPaintPresenter paintPresenter = presenter;
                        paintPresenter.setPaintValueOne(editText.getText().toString());
                        break;
                    case R.id.edit_drivers_door:
                        paintPresenter = presenter;
                        paintPresenter.setPaintValueTwo(editText.getText().toString());
                        break;
                    case R.id.edit_passenger_door:
                        paintPresenter = presenter;
                        paintPresenter.setPaintValueThree(editText.getText().toString());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The host activity must implement CarDetailsView, or the cast throws ClassCastException; the
     * flag goes straight to setCanProceed.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        ((CarDetailsView) getActivity()).setCanProceed(enabled);
    }
}
