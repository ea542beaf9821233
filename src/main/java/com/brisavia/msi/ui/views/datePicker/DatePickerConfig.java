/*
 * Mutable holder of labels, initial day, month and year values, and an enabled flag for
 * CustomDatePicker. Callers chain the setters, and the picker reads the package-private getters.
 * getInstance lazily creates one shared instance, so every caller that uses it reads and
 * overwrites the same settings.
 */
package com.brisavia.msi.ui.views.datePicker;

/**
 * Used to pass custom configurations to the datePicker
 */
public class DatePickerConfig {
    private static DatePickerConfig instance;
    private String dayLabel;
    private String monthLabel;
    private String yearLabel;
    /**
     * Day and month values are 1-based: 1 selects the first entry, and 0 or less leaves that
     * spinner unselected. yearValue must match an entry of the year list to be selected.
     */
    private int dayValue;
    private int monthValue;
    private int yearValue;
    /**
     * When false, the month and day spinners stay disabled, show lists built without the chosen
     * date, and are not rebuilt when a year or month is picked.
     */
    private boolean enabled;

    /**
     * Values set by an earlier caller remain on the shared instance, so every field a picker
     * depends on must be set again.
     */
    public static DatePickerConfig getInstance() {
        if (instance == null) {
            instance = new DatePickerConfig();
        }

        return instance;
    }

    public DatePickerConfig setDayLabel(String dayLabel) {
        this.dayLabel = dayLabel;
        return this;
    }

    public DatePickerConfig setMonthLabel(String monthLabel) {
        this.monthLabel = monthLabel;
        return this;
    }

    public DatePickerConfig setYearLabel(String yearLabel) {
        this.yearLabel = yearLabel;
        return this;
    }

    String getMonthLabel() {
        return monthLabel;
    }

    int getYearValue() {
        return yearValue;
    }

    String getYearLabel() {
        return yearLabel;
    }

    boolean isEnabled() {
        return enabled;
    }

    public DatePickerConfig setDayValue(int dayValue) {
        this.dayValue = dayValue;
        return this;
    }

    public DatePickerConfig setMonthValue(int monthValue) {
        this.monthValue = monthValue;
        return this;
    }

    public DatePickerConfig setYearValue(int yearValue) {
        this.yearValue = yearValue;
        return this;
    }

    public DatePickerConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    String getDayLabel() {
        return dayLabel;
    }

    int getMonthValue() {
        return monthValue;
    }

    int getDayValue() {
        return dayValue;
    }
}
