/*
 * Binds the three views of PendingDecisionFragment from the inflated layout and routes clicks on
 * the submit button to the fragment's onClick. unbind clears these fields and the listener, and it
 * works only once.
 */
package com.brisavia.msi.ui.component.checkout.pendingDecision;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class PendingDecisionFragment_ViewBinding implements Unbinder {
  private PendingDecisionFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment fields are nulled.
   */
  private View submitButtonView;

  public PendingDecisionFragment_ViewBinding(final PendingDecisionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // field name given here appears in the message.
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_waiting_decision_description, "field 'txtDescription'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_NonDm_SubmissionButton, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_NonDm_SubmissionButton, "field 'btnSubmit'", CustomButton.class);
    submitButtonView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pbUserDataLoad = Utils.findRequiredViewAsType(source, R.id.pb_pending_decision, "field 'pbUserDataLoad'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PendingDecisionFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
    target.btnSubmit = null;
    target.pbUserDataLoad = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
