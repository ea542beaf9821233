/*
 * Fragment screen for free-text test-drive notes, acting as the view of TestDriveNotesPresenter.
 * The presenter is injected and then attached in initViews. When the presenter restores state, it
 * asks the fragment to hook up the text watcher and mark the step enabled, and later to show the
 * loaded notes and enable editing. Each text edit is pushed to the presenter, and commit asks it
 * to save. newInstance stores the inspection under "inspection", the key the presenter reads from
 * its restore bundle.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.otherNotes;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextWatcher;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.SnackbarBuilder;

public class TestDriveNotesFragment extends BaseFragment implements TestDriveNotesView {

    /**
     * Left package-private so the generated view binding and members injector can assign these
     * fields directly.
     */
    CoordinatorLayout coordinatorLayout;
    CustomEditText editOtherNotes;
    TestDriveNotesPresenter presenter;

    private final TextWatcher notesWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Only afterTextChanged forwards anything, always with the full text; once the watcher is
        // bound, text set by showNotes also passes through here.
        @Override public void afterTextChanged(Editable s) {
            presenter.updateNotes(s.toString());
        }
    };

    public static TestDriveNotesFragment newInstance(CarCard inspection) {
        TestDriveNotesFragment f = new TestDriveNotesFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("inspection", inspection);

        f.setArguments(bundle);

        return f;
    }

    @Override protected void initViews() {
        // The presenter must already be injected here, since the same instance is handed to the
        // base class and attached to this view.
        super.presenter = presenter;
        super.presenter.attachView(this);
    }

    @Override public void showNotes(String notes) {
        editOtherNotes.setText(notes);
    }

    @Override public void bindTextWatcher() {
        editOtherNotes.addTextChangedListener(notesWatcher);
    }

    @Override public void enableEditing() {
        editOtherNotes.setEnabled(true);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_inspection_test_drive_othernotes;
    }

    @Override protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override public Parcelable getState() {
        return presenter.getSavedState();
    }

    @Override public void reload() {

    }

    @Override public boolean isValid() {
        // Returns the presenter's hasUnsavedChanges result, which the presenter fixes at false.
        return presenter.hasUnsavedChanges();
    }

    @Override public void commit() {
        presenter.saveNotes();
    }

    @Override public void finish() {

    }

    /**
     * Casts the host activity, so this fragment must live in an activity that implements
     * CarDetailsView.
     */
    @Override public void onEnabledChanged(boolean enabled) {
        ((CarDetailsView) getActivity()).setCanProceed(enabled);
    }

    @Override public boolean hasPendingFields() {
        return false;
    }

    @Override public void showError(String error) {
        new SnackbarBuilder().show(coordinatorLayout, error);
    }

    @Override public ScreenName getScreenName() {
        return ScreenName.INSPECTION_TEST_DRIVE;
    }
}
