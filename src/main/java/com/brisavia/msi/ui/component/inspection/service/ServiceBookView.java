/*
 * Declares the screen operations that ServiceBookPresenter calls to show the loaded record, the
 * photo list, spinner choices, validation indicators and submit state.
 */
package com.brisavia.msi.ui.component.inspection.service;

import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.appointment.AppointmentNote;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.ScreenActions;
import com.brisavia.msi.ui.component.inspection.SectionFragment;
import com.brisavia.msi.ui.component.inspection.service.ServiceBookAdapter.ChangeType;

import java.util.ArrayList;
import java.util.List;

public interface ServiceBookView extends BasePresenter.View2, SectionFragment, ScreenActions, ErrorDisplay {
    void showImageList(String color, ArrayList<OptionDetail> details);

    void showMessage(boolean required, String capacity);

    void showCountText(String text);

    void showServiceBook(AppointmentDetails serviceBook, List<AppointmentNote> bookImages);

    /**
     * Numeric values of -1 mean unset, as stored by the presenter.
     */
    void showOptionValues(List<String> bookNames, int page, int damage, int severity);

    void showPartValues(List<String> bookNames, int count, int capacity, int pages);

    /**
     * The index equals the size of optionNames when the record has no matching status.
     */
    void showSpinner(List<String> optionNames, int index);

    void showNoneWarning(boolean show);

    void showAddEnabled(boolean enabled);

    void showDeleteEnabled(boolean enabled);

    void showError(boolean show);

    void setSubmitEnabled(boolean enabled);

    void showSaved();

    void setOptionsEnabled(boolean enabled);

    void showRetakeHint(boolean show);

    void refreshList();

    /**
     * The position is a place in the photo list last passed to showServiceBook.
     */
    void notifyImageChanged(ChangeType type, int position);
}
