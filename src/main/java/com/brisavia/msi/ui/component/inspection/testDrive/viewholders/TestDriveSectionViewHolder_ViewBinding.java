/*
 * Butter Knife binding for TestDriveSectionViewHolder. It assigns the sidebar, the title view and
 * the options list to the holder, and clears them in unbind.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class TestDriveSectionViewHolder_ViewBinding implements Unbinder {
  private TestDriveSectionViewHolder target;

  public TestDriveSectionViewHolder_ViewBinding(TestDriveSectionViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so the sidebar can be any view type in the layout.
    target.viewSidebar = Utils.findRequiredView(source, R.id.view_sidebar, "field 'viewSidebar'");
    // Throws IllegalStateException if the view with this id is missing or is not a CustomTextView.
    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.txt_section_title, "field 'tvSectionTitle'", CustomTextView.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestDriveSectionViewHolder target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSidebar = null;
    target.tvSectionTitle = null;
    target.rvOptions = null;
  }
}
