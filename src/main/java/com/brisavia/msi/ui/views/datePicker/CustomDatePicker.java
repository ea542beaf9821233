/*
 * Compound view of day, month and year spinners whose contents depend on one another. The year
 * list comes from setData, the month names from PickerData for the chosen year, and the day list
 * from PickerData for the chosen month and year. A caller calls setData with years and a
 * DatePickerConfig, and setupSpinner fills each spinner with its initial selection. When the
 * config is enabled, picking a year rebuilds months and days, and picking a month rebuilds days.
 * Each valid pick goes to OnDateUpdatedListener.
 */
package com.brisavia.msi.ui.views.datePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.ui.component.inspection.service.StringSpinnerAdapter;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.ViewUtils;

import java.util.List;

/**
 * Visual Component to track the date
 */
public class CustomDatePicker extends LinearLayout {

    CustomAppCompatSpinner spinnerDays;
    CustomAppCompatSpinner spinnerMonths;
    CustomAppCompatSpinner spinnerYears;

    /**
     * Set by injection, not by the constructor. getMonthsList passes this context to PickerData.
     */
    Context context;
    ViewUtils validator;

    private List<String> years;
    private OnDateUpdatedListener dateUpdatedListener;
    /**
     * Null until setData runs, so refresh or any spinner callback before setData throws
     * NullPointerException on config.isEnabled().
     */
    private DatePickerConfig config;

    private boolean showDays = true;
    /**
     * Kept so that the month and day spinners rebuilt by the update methods get the last error
     * state passed to setErrorState.
     */
    private boolean hasError = false;

    public CustomDatePicker(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Days are enabled only when the config is enabled and neither month nor year sits at position
     * getCount(). That position is treated as nothing chosen.
     */
    private boolean isDayEnabled() {
        return config.isEnabled()
                && spinnerMonths.getSelectedItemPosition() != spinnerMonths.getCount()
                && spinnerYears.getSelectedItemPosition() != spinnerYears.getCount();
    }

    private boolean isMonthEnabled() {
        return config.isEnabled()
                && spinnerYears.getSelectedItemPosition() != spinnerYears.getCount();
    }

    private List<String> getDaysList() {
        final int month = spinnerMonths.getSelectedItemPosition();
        final int year = spinnerYears.getSelectedItemPosition();

        // When the checks pass, the month position and the parsed year text pick the list. For
        // example, position 1 with year "2020" calls getDaysInMonth(1, 2020). A disabled config or
        // an unselected month or year falls back to PickerData.getDays().
        if (config.isEnabled() && month < spinnerMonths.getCount() && year < years.size()) {
            final String selectedYear = (String) spinnerYears.getSelectedItem();
            return PickerData.getDaysInMonth(month, Integer.parseInt(selectedYear));
        }

        return PickerData.getDays();
    }

    private List<String> getMonthsList() {
        final int year = spinnerYears.getSelectedItemPosition();
        // yearValue is null when the config is disabled or no year in range is chosen, and
        // PickerData then builds the month list without a year.
        final Integer yearValue = config.isEnabled() && year < years.size() ? Integer.parseInt(years.get(year)) : null;

        return PickerData.getMonthNames(context, yearValue);
    }

    enum DateField {
        DAYS,
        MONTHS,
        YEARS
    }

    public void setOnDateUpdatedListener(OnDateUpdatedListener listener) {
        this.dateUpdatedListener = listener;
    }

    private void updateDaysSpinner() {
        final boolean enabled = isDayEnabled();
        final List<String> daysList = getDaysList();

        // The day spinner is always rebuilt at position daysList.size(), the unselected slot, so
        // an earlier day choice is dropped each time the days are rebuilt.
        populateSpinner(spinnerDays,
                config.getDayLabel(),
                daysList,
                daysList.size(),
                enabled,
                dayListener);

        spinnerDays.setError(hasError);
    }

    private void updateMonthsSpinner() {
        final boolean enabled = isMonthEnabled();
        final List<String> monthsList = getMonthsList();

        populateSpinner(spinnerMonths,
                config.getMonthLabel(),
                monthsList,
                monthsList.size(),
                enabled,
                monthListener);

        spinnerMonths.setError(hasError);
    }

    private void updateYearsSpinner() {
        // Rebuilt at position years.size(), so refresh leaves all three spinners unselected.
        populateSpinner(spinnerYears,
                config.getYearLabel(),
                this.years,
                this.years.size(),
                true,
                yearListener);
    }

    /**
     * years must be stored before setupSpinner(YEARS), which reads it. The order years, months,
     * days matters because the month and day state are computed from the spinners already filled.
     */
    public void setData(List<String> years, DatePickerConfig config) {
        this.years = years;

        setupSpinner(DateField.YEARS, config);
        setupSpinner(DateField.MONTHS, config);

        if (showDays) {
            setupSpinner(DateField.DAYS, config);
        }
    }

    public void setErrorState (boolean state) {
        hasError = state;

        // A spinner is flagged only when state is true and it has no selected item. Passing false
        // clears all three flags.
        final boolean errorDd = !validator.isSpinnerItemSelected(spinnerDays) & state;
        final boolean errorMm = !validator.isSpinnerItemSelected(spinnerMonths) & state;
        final boolean errorYyyy = !validator.isSpinnerItemSelected(spinnerYears) & state;

        if (spinnerDays != null) {
            spinnerDays.setError(errorDd);
        }

        if (spinnerMonths != null) {
            spinnerMonths.setError(errorMm);
        }

        if (spinnerYears != null) {
            spinnerYears.setError(errorYyyy);
        }
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void refresh() {
        updateYearsSpinner();
        updateMonthsSpinner();
        updateDaysSpinner();
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.date_picker, this);
        ButterKnife.bind(this);
        injectDependencies(context);

        if (!isInEditMode() && attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomDatePicker, 0, 0);

            try {
                // Attribute index 0 controls whether the day spinner shows, and defaults to true.
                // If reading it throws a RuntimeException, the trace is printed and showDays keeps
                // its value of true.
                showDays = array.getBoolean(0, true);
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            } finally {
                array.recycle();
            }
        }

        // When hidden, setData also skips the day setup.
        if (!showDays) {
            spinnerDays.setVisibility(GONE);
        }
    }

    private void setupSpinner(DateField target, DatePickerConfig config) {
        this.config = config;

        String label = null;
        List<String> list = null;
        int initialSelection = -1;
        Spinner spinner = null;
        boolean enabled = true;
        AdapterView.OnItemSelectedListener listener = null;

        switch (target) {
            case DAYS:
                spinner = spinnerDays;
                label = config.getDayLabel();
                // Day values are 1-based: 15 selects position 14, and 0 gives -1, which
                // populateSpinner's caller turns into the unselected slot.
                initialSelection = config.getDayValue() > 0
                        ? (config.getDayValue() - 1) : -1;
                listener = dayListener;
                enabled = isDayEnabled();
                list = getDaysList();
                break;
            case MONTHS:
                spinner = spinnerMonths;
                label = config.getMonthLabel();
                // Month 0 gives -1, just as negative months do, so only values from 1 up select
                // position value minus 1.
                initialSelection = config.getMonthValue() >= 0
                        ? (config.getMonthValue() - 1) : -1;
                listener = monthListener;
                enabled = isMonthEnabled();
                list = getMonthsList();
                break;
            case YEARS:
                spinner = spinnerYears;
                label = config.getYearLabel();
                // The year is matched as text in the list. For example, 2015 finds "2015", and a
                // year not in the list gives -1, which is the unselected slot.
                initialSelection = years.indexOf(String.valueOf(config.getYearValue()));
                list = years;
                enabled = true;
                listener = yearListener;
                break;
        }

        if (spinner != null) {
            populateSpinner(spinner,
                    label,
                    list,
                    initialSelection < 0 ? list.size() : initialSelection,
                    enabled,
                    listener);
        }
    }

    private void populateSpinner(Spinner spinner,
                                 String label,
                                 List<String> list,
                                 int selection,
                                 boolean enabled,
                                 AdapterView.OnItemSelectedListener listener) {

        // Each call installs a new adapter, so the previous list and selection are replaced
        // completely.
        spinner.setAdapter(new StringSpinnerAdapter(getContext(), list, label));
        // The listener is detached while setSelection runs and reattached afterwards, so any
        // callback that setSelection makes synchronously reaches no listener.
        spinner.setOnItemSelectedListener(null);
        spinner.setSelection(selection, false);
        spinner.setOnItemSelectedListener(listener);
        spinner.setEnabled(enabled);
    }

    private final AdapterView.OnItemSelectedListener dayListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // With no dateUpdatedListener, the pick is neither reported nor used to update this
            // spinner's error flag.
            if (dateUpdatedListener != null) {
                final boolean isValid = validator.isValidPosition(parent, position);
                if (isValid) {
                    // Integer.valueOf requires the selected item's text to be numeric.
                    dateUpdatedListener.onDaySelected(Integer.valueOf((String) spinnerDays.getSelectedItem()));
                }
                spinnerDays.setError(!isValid);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private final AdapterView.OnItemSelectedListener monthListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (dateUpdatedListener != null) {
                final boolean isValid = validator.isValidPosition(parent, position);
                if (isValid) {
                    dateUpdatedListener.onMonthSelected(Integer.valueOf((String)spinnerMonths.getSelectedItem()));
                }
                spinnerMonths.setError(!isValid);
            }

            // Days are rebuilt whether or not the month pick was valid, and are reset to the
            // unselected slot.
            if (config.isEnabled()) {
                updateDaysSpinner();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private final AdapterView.OnItemSelectedListener yearListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (dateUpdatedListener != null) {
                final boolean isValid = validator.isValidPosition(parent, position);
                if (isValid) {
                    dateUpdatedListener.onYearSelected(Integer.valueOf((String) spinnerYears.getSelectedItem()));
                }
                spinnerYears.setError(!isValid);
            }

            if (config.isEnabled()) {
                // Months are rebuilt before days, because the day list and day enabled state read
                // the month spinner that was just reset.
                updateMonthsSpinner();
                updateDaysSpinner();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private void injectDependencies(Context context) {
        // The application context must be an MsiApplication, or the cast throws
        // ClassCastException.
        final MsiApplication application = (MsiApplication) context.getApplicationContext();
        application.getDataComponent().inject(this);
    }
}
