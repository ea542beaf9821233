/*
 * Butter Knife binding for TestDriveSectionsFragment. The constructor looks up the title layout
 * and the section list in the source view, assigns them to the fragment's fields, and routes
 * clicks on the tooltip icon to onToolTipIconClicked. unbind clears all of these references again.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class TestDriveSectionsFragment_ViewBinding implements Unbinder {
  private TestDriveSectionsFragment target;

  private View tooltipView;

  public TestDriveSectionsFragment_ViewBinding(final TestDriveSectionsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or has a different view type. The quoted text names the field in that message.
    target.llTestDriveTitle = Utils.findRequiredViewAsType(source, R.id.ll_testDrive_title, "field 'llTestDriveTitle'", LinearLayout.class);
    target.rvSectionContainer = Utils.findRequiredViewAsType(source, R.id.rv_section_container, "field 'rvSectionContainer'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_test_drive_tooltip, "method 'onToolTipIconClicked'");
    tooltipView = view;
    // DebouncingOnClickListener ignores further clicks that arrive while a click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolTipIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestDriveSectionsFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTestDriveTitle = null;
    target.rvSectionContainer = null;

    // The listener is cleared so the tooltip view no longer holds a reference to the fragment.
    tooltipView.setOnClickListener(null);
    tooltipView = null;
  }
}
