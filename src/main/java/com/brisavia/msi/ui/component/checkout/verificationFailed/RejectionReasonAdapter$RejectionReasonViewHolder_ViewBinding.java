/*
 * Butter Knife binding that fills the view holder's two text fields from the row view and clears
 * them on unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class RejectionReasonAdapter$RejectionReasonViewHolder_ViewBinding implements Unbinder {
  private RejectionReasonAdapter.RejectionReasonViewHolder target;

  public RejectionReasonAdapter$RejectionReasonViewHolder_ViewBinding(
      RejectionReasonAdapter.RejectionReasonViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws during binding, and the message names the field.
    target.txtRejectionTitle = Utils.findRequiredViewAsType(source, R.id.txt_rejection_title, "field 'txtRejectionTitle'", CustomTextView.class);
    target.txtRejectionDescription = Utils.findRequiredViewAsType(source, R.id.txt_rejection_description, "field 'txtRejectionDescription'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    RejectionReasonAdapter.RejectionReasonViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRejectionTitle = null;
    target.txtRejectionDescription = null;
  }
}
