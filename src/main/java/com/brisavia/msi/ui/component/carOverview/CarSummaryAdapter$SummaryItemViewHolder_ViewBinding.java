/*
 * Attaches the summary row's two text views, found by id in the row layout, to the view holder.
 * unbind detaches them and throws if it is called a second time.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class CarSummaryAdapter$SummaryItemViewHolder_ViewBinding implements Unbinder {
  private CarSummaryAdapter.SummaryItemViewHolder target;

  public CarSummaryAdapter$SummaryItemViewHolder_ViewBinding(CarSummaryAdapter.SummaryItemViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout as CustomTextView, or the holder cannot be built.
    target.first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'first'", CustomTextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'second'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CarSummaryAdapter.SummaryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first = null;
    target.second = null;
  }
}
