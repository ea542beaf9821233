/*
 * ButterKnife binding for ProgressButton that finds the label and progress bar by id in the source
 * view and stores them in the target's package-level fields. A missing view or a wrong type causes
 * findRequiredViewAsType to throw.
 */
package com.brisavia.msi.ui.views;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class ProgressButton_ViewBinding implements Unbinder {

  private ProgressButton target;

  public ProgressButton_ViewBinding(ProgressButton target, View source) {
    this.target = target;

    target.tvBtnLabel = Utils.findRequiredViewAsType(source, R.id.txt_btn_label, "field 'tvBtnLabel'", CustomTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProgressButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works once: it clears both fields, and a second call throws IllegalStateException.
    this.target = null;

    target.tvBtnLabel = null;
    target.progressBar = null;
  }
}
