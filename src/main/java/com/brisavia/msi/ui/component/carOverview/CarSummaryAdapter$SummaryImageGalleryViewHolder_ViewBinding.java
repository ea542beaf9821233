/*
 * Finds the gallery row's pager and page indicator by id in the inflated view and stores them on
 * the view holder. unbind nulls both references and may run only once.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.WrapContentViewPager;
import com.rd.PageIndicatorView;

public class CarSummaryAdapter$SummaryImageGalleryViewHolder_ViewBinding implements Unbinder {
  private CarSummaryAdapter.SummaryImageGalleryViewHolder target;

  public CarSummaryAdapter$SummaryImageGalleryViewHolder_ViewBinding(CarSummaryAdapter.SummaryImageGalleryViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type, and the error message
    // names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_overview_summary, "field 'viewPager'", WrapContentViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_overview_summary_pager, "field 'indicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    CarSummaryAdapter.SummaryImageGalleryViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicatorView = null;
  }
}
