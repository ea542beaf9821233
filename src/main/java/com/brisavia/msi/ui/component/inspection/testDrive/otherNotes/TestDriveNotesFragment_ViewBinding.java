/*
 * Butter Knife binding that looks up the coordinator layout and the notes edit text in the source
 * view and assigns them to the fragment. A missing id or a view of another type fails the lookup.
 * unbind nulls both fields and may run only once.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.otherNotes;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomEditText;

public class TestDriveNotesFragment_ViewBinding implements Unbinder {
  private TestDriveNotesFragment target;

  public TestDriveNotesFragment_ViewBinding(TestDriveNotesFragment target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.editOtherNotes = Utils.findRequiredViewAsType(source, R.id.edit_test_drive_other_notes, "field 'editOtherNotes'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    TestDriveNotesFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.editOtherNotes = null;
  }
}
