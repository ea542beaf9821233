/*
 * Lists the custom view types ViewComponent can inject, one overload per type; Builder.build
 * returns this interface. Overloads bind at compile time by the declared type, so a view must be
 * passed as its exact listed class. InspectionSummaryView is injected through AppComponent
 * instead.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.ui.views.CustomAutoCompleteTextView;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomCheckBox;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomRadioButton;
import com.brisavia.msi.ui.views.CustomSectionTitleLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionProgressView;
import com.brisavia.msi.ui.views.datePicker.CustomDatePicker;

public interface ViewInjector {
    void inject(CustomSignEditText target);

    void inject(CustomSectionTitleLayout target);

    void inject(CustomTextView target);

    void inject(CustomRadioButton target);

    void inject(CustomEditText target);

    void inject(CustomCheckBox target);

    void inject(CustomButton target);

    void inject(InspectionProgressView target);

    void inject(CustomAutoCompleteTextView target);

    void inject(CustomDatePicker target);
}
