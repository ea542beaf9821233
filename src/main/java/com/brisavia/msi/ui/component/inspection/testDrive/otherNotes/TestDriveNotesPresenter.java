/*
 * Loads and saves the test-drive notes for one inspection. onRestoreState reads the CarCard from
 * the bundle and uses its getColor value as the id. It wires up the view and requests the stored
 * comment. The callback fills notes and enables editing on success, and only enables editing on
 * error. Text edits overwrite notes, and saveNotes sends them once they are set.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.otherNotes;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.ui.base.BasePresenter;

public class TestDriveNotesPresenter extends BasePresenter<TestDriveNotesView> {

    private String inspectionId;
    private CarCard inspection;
    private String notes;

    private TestDriveRepository repository;

    public TestDriveNotesPresenter(TestDriveRepository repository) {
        this.repository = repository;
    }

    private final TestDriveRepository.TestDriveAnswerCallback notesListener = new TestDriveRepository.TestDriveAnswerCallback() {
        @Override
        public void onSuccess(String answer) {
            // Results that arrive while started is false are dropped, so the view is not touched
            // then.
            if (!started.get()) return;

            notes = answer;
            view.enableEditing();
            view.showNotes(notes);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) return;
            view.enableEditing();
        }
    };

    public Parcelable getSavedState() {
        return inspection;
    }

    void saveNotes() {
        // Skips the save while neither a load result nor an edit has set notes.
        if(notes != null) repository.saveTestDriveComment(inspectionId, notes);
    }

    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        // The bundle must carry an "inspection" parcelable, since the next line dereferences it.
        this.inspection = state.getParcelable("inspection");
        inspectionId = inspection.getColor();
        view.bindTextWatcher();
        view.onEnabledChanged(true);
        repository.loadTestDriveComment(inspectionId, notesListener);
    }

    void updateNotes(String notes) {
        this.notes = notes;
    }

    public boolean hasUnsavedChanges() {
        return false;
    }
}
