/*
 * Contract the notes presenter drives: besides the base view, error display, section and enabled
 * callbacks, it can show loaded notes, start watching edits and enable editing.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.otherNotes;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

public interface TestDriveNotesView extends BasePresenter.View2, ErrorDisplay, SectionFragment, EnabledListener {
    void showNotes(String notes);
    void bindTextWatcher();
    void enableEditing();
}
