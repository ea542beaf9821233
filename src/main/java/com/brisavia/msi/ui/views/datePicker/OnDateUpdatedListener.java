package com.brisavia.msi.ui.views.datePicker;

/**
 * Receives each valid day, month or year picked in CustomDatePicker, as the integer parsed from
 * the selected spinner text.
 */
public interface OnDateUpdatedListener {
    void onDaySelected(int daySelected);
    void onMonthSelected(int monthSelected);
    void onYearSelected(int yearSelected);
}
