/*
 * Butter Knife binding that assigns the nested sections list to TestDriveSectionGroupViewHolder
 * and clears it again in unbind.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class TestDriveSectionGroupViewHolder_ViewBinding implements Unbinder {
  private TestDriveSectionGroupViewHolder target;

  public TestDriveSectionGroupViewHolder_ViewBinding(TestDriveSectionGroupViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the item layout has no RecyclerView with this id.
    target.rvSections = Utils.findRequiredViewAsType(source, R.id.rv_sections, "field 'rvSections'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestDriveSectionGroupViewHolder target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSections = null;
  }
}
