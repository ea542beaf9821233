/*
 * Butter Knife binding for TestDriveOptionViewHolder. It assigns the row layout and the checkable
 * text view to the holder, and sends clicks on that text view to onOptionClicked. unbind clears
 * the fields and the listener.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.viewholders;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class TestDriveOptionViewHolder_ViewBinding implements Unbinder {
  private TestDriveOptionViewHolder target;

  private View optionView;

  public TestDriveOptionViewHolder_ViewBinding(final TestDriveOptionViewHolder target, View source) {
    this.target = target;

    View view;
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the view is found once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.tv_checked_option, "field 'tvCheckedOption' and method 'onOptionClicked'");
    // castView throws IllegalStateException if the view with this id is not a CheckedTextView.
    target.tvCheckedOption = Utils.castView(view, R.id.tv_checked_option, "field 'tvCheckedOption'", CheckedTextView.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestDriveOptionViewHolder target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOption = null;
    target.tvCheckedOption = null;

    optionView.setOnClickListener(null);
    optionView = null;
  }
}
