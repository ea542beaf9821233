/*
 * Shows the fast price additional-data step: a VAT switch, a seat counter, main and secondary
 * tire-season and rim-type spinners, and a notes field, each edit forwarded to the presenter,
 * which writes it into the FastPriceInput model. onStart runs presenter.start, which calls
 * setupListeners, then fills the four spinners, then pushes the model's current values into every
 * control. onStop clears the spinner adapters so the next start rebuilds them. The input arrives
 * as a Parcelable argument from newInstance, and getModel answers the step host from that same
 * presenter state.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.fastprice.FastPriceInput;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;
import com.brisavia.msi.ui.component.inspection.tires.OptionSpinnerAdapter;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomSectionTitleLayout;
import com.brisavia.msi.ui.views.CustomUpDownView;

import java.util.List;

public class FastPriceAdditionalDataFragment extends BaseFragment implements FastPriceAdditionalDataView {

    /**
     * Filled by injectDependencies through the app component; initViews and every listener below
     * dereference it.
     */
    FastPriceAdditionalDataPresenter presenter;

    SwitchCompat switchVATStatus;
    CustomUpDownView customUpDownSeats;
    CustomSectionTitleLayout viewCarDetailSeats;
    FrameLayout flMainTireType;
    FrameLayout flMainRimTypeContainer;
    FrameLayout flSecondaryTireType;
    FrameLayout flSecondaryRimType;
    CustomEditText editOtherNotes;
    CustomSectionTitleLayout viewOtherNotes;

    CoordinatorLayout coordinatorLayout;
    ScrollView svFastPriceAdditionalData;
    /**
     * The four spinners are not bound by id; findSpinners fills them from inside the included
     * frames, so they stay null until setupListeners has run.
     */
    AppCompatSpinner mainTireTypeSpinner;
    AppCompatSpinner secondaryTireTypeSpinner;
    AppCompatSpinner mainRimTypeSpinner;
    AppCompatSpinner secondaryRimTypeSpinner;

    /**
     * Both tire includes use the same spinner id, and both rim includes do too, so each spinner is
     * looked up inside its own frame; a lookup over the whole layout would return the first match
     * for both.
     */
    private void findSpinners() {
        mainTireTypeSpinner = (AppCompatSpinner) flMainTireType.findViewById(R.id.spinner_tire_type);
        secondaryTireTypeSpinner = (AppCompatSpinner) flSecondaryTireType.findViewById(R.id.spinner_tire_type);
        flMainRimTypeContainer = (FrameLayout) flMainRimTypeContainer.findViewById(R.id.fl_tires_rim_type_container);
        mainRimTypeSpinner = (AppCompatSpinner) flMainRimTypeContainer.findViewById(R.id.spinner_tire_rim_type);
        secondaryRimTypeSpinner = (AppCompatSpinner) flSecondaryRimType.findViewById(R.id.spinner_tire_rim_type);
    }

    public FastPriceAdditionalDataFragment() {
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    @Override
    public void finish() {

    }

    /**
     * Packs the input under the key fpAdditionalModel; the presenter's onRestoreState demands that
     * same key and throws without it.
     */
    public static FastPriceAdditionalDataFragment newInstance(FastPriceInput fpInputData) {
        FastPriceAdditionalDataFragment fragment = new FastPriceAdditionalDataFragment();
        Bundle args = new Bundle();
        args.putParcelable("fpAdditionalModel", fpInputData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the presenter's FastPriceInput, which the listeners below update in place as the
     * user edits.
     */
    @Override
    public FastPriceInspectionModel getModel() {
        return presenter.getModel();
    }

    /**
     * The second argument asks the spinner to animate the change; the same call pattern is used by
     * every select method here.
     */
    @Override
    public void selectSecondaryRimType(int index) {
        secondaryRimTypeSpinner.setSelection(index, true);
    }

    @Override
    public void selectMainRimType(int index) {
        mainRimTypeSpinner.setSelection(index, true);
    }

    @Override
    public void setSeats(int count) {
        customUpDownSeats.setValue(count);
    }

    @Override
    public void selectMainTireType(int index) {
        mainTireTypeSpinner.setSelection(index, true);
    }

    /**
     * Tells the step host this step is required.
     */
    @Override
    public boolean isMandatory() {
        return true;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fast_price_additional_data;
    }

    /**
     * Hands the injected presenter to BaseFragment's own field and attaches this view, so the
     * presenter's view calls land on this fragment.
     */
    @Override
    protected void initViews() {
        super.presenter = presenter;
        presenter.attachView(this);
    }

    /**
     * Injection needs the activity's application to reach the app component, so it only runs while
     * the fragment is attached.
     */
    @Override
    protected void injectDependencies() {
        if (getActivity() != null)
            ((MsiApplication) (getActivity().getApplication())).getAppComponent().inject(this);
    }

    @Override
    public void selectSecondaryTireType(int index) {
        secondaryTireTypeSpinner.setSelection(index, true);
    }

    /**
     * Called by the presenter at the beginning of each start, before the spinners are filled;
     * findSpinners must come first because populateSpinner and the select methods use the spinner
     * fields it sets.
     */
    @Override
    public void setupListeners() {
        findSpinners();

        // Reports the counter's current value after each click, not a delta.
        customUpDownSeats.setOnClickListener(v -> {
            presenter.onSeatsChanged(customUpDownSeats.getValue());
        });

        // Sends the whole text after every change; because bindModel runs after this watcher is
        // attached, its setOtherNotes call also triggers it and writes the shown text back into
        // the model.
        editOtherNotes.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                presenter.onOtherNotesChanged(editOtherNotes.getText().toString());
            }

            //Not needed
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            //Not needed
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Marks the seats section optional and binds the notes tooltip through its translation
        // keys.
        viewCarDetailSeats.setOptional(true);
        viewOtherNotes.bindTooltip("MSI_FastPrice_OtherNotes_Tooltip_Title", "MSI_FastPrice_OtherNotes_Tooltip_Body",
                getFragmentManager());

        //reset scroll position when screen is shown.
        svFastPriceAdditionalData.smoothScrollTo(0, 0);
    }


    /**
     * Each of the four show methods builds a fresh adapter and reports a picked position straight
     * to the presenter, which resolves it by index, so the order of options must match the list
     * the presenter keeps.
     */
    @Override
    public void showMainRimTypes(List options, int defaultIndex) {
        populateSpinner(options, defaultIndex, mainRimTypeSpinner, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onMainRimTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void showSecondaryTireTypes(List options, int defaultIndex) {
        populateSpinner(options, defaultIndex, secondaryTireTypeSpinner, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onSecondaryTireTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showMainTireTypes(List options, int defaultIndex) {
        populateSpinner(options, defaultIndex, mainTireTypeSpinner, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onMainTireTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Runs on stop; the next start's populateSpinners sets new adapters and listeners.
     */
    @Override
    public void clearSpinnerAdapters() {
        this.mainTireTypeSpinner.setAdapter(null);
        this.mainRimTypeSpinner.setAdapter(null);
        this.secondaryTireTypeSpinner.setAdapter(null);
        this.secondaryRimTypeSpinner.setAdapter(null);
    }

    @Override
    public void showSecondaryRimTypes(List options, int defaultIndex) {
        populateSpinner(options, defaultIndex, this.secondaryRimTypeSpinner, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onSecondaryRimTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * setChecked fires the switch's checked listener when the state changes, so this also calls
     * presenter.onVatStatusChanged with the same value.
     */
    @Override
    public void setVatStatus(boolean selected) {
        switchVATStatus.setChecked(selected);
    }

    @Override
    public void setOtherNotes(String comment) {
        editOtherNotes.setText(comment);
    }

    /**
     * Starting the presenter here rebuilds listeners, spinners and shown values on every return to
     * the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    /**
     * Pairs with onStart: the adapters dropped here are recreated by the next presenter.start.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    /**
     * Sets an adapter with the given options on the spinner, selects the given index
     * and attaches the listener that reports selection changes.
     */
    private void populateSpinner(List options, int defaultSelectionIndex, AppCompatSpinner spinner,
                                 AdapterView.OnItemSelectedListener itemSelectedListener) {
        OptionSpinnerAdapter adapter = new OptionSpinnerAdapter(getActivity(), options);
        spinner.setAdapter(adapter);
        spinner.setSelection(defaultSelectionIndex);
        spinner.setOnItemSelectedListener(itemSelectedListener);
    }


    /**
     * Called by the view binding's checked-change listener on the VAT switch; only the new state
     * is passed on.
     */
    public void onVatStatusChanged(CompoundButton button, boolean checked) {
        presenter.onVatStatusChanged(checked);
    }
}
