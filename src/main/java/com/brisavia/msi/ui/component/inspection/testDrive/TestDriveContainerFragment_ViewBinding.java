/*
 * Binds the container fragment's progress bar from the layout by id, throwing if it is missing,
 * and clears that field on unbind; a second unbind call fails because target has already been set
 * to null.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class TestDriveContainerFragment_ViewBinding implements Unbinder {
  private TestDriveContainerFragment target;

  public TestDriveContainerFragment_ViewBinding(TestDriveContainerFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_test_drive, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TestDriveContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
