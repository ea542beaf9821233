/*
 * Binds the progress text, the bar container and the indicator of an InspectionProgressView into
 * its fields and clears them on unbind. Each lookup throws if its id is missing.
 */
package com.brisavia.msi.ui.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class InspectionProgressView_ViewBinding implements Unbinder {
  private InspectionProgressView target;

  public InspectionProgressView_ViewBinding(InspectionProgressView target, View source) {
    this.target = target;

    target.txtProgressIndicator = Utils.findRequiredViewAsType(source, R.id.txt_progress_indicator, "field 'txtProgressIndicator'", CustomTextView.class);
    target.llProgressItemBar = Utils.findRequiredViewAsType(source, R.id.ll_progress_item_bar, "field 'llProgressItemBar'", LinearLayout.class);
    // The indicator is taken as a plain View, so the lookup only checks that it is present. Its
    // layout weight is what updateProgress sets to fill the bar.
    target.indicator = Utils.findRequiredView(source, R.id.view_progress_indicator, "field 'indicator'");
  }

  @Override
  public void unbind() {
    InspectionProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProgressIndicator = null;
    target.llProgressItemBar = null;
    target.indicator = null;
  }
}
