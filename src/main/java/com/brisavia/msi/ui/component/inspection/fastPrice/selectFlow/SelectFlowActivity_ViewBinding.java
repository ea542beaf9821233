/*
 * ButterKnife binding for SelectFlowActivity. It finds the layout groups and buttons by id and
 * stores the ones the activity keeps as fields. Five views get a debouncing listener that forwards
 * to the activity's onClick, and the private view fields exist so unbind can remove those
 * listeners. The base binding is set up first and released last.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;

public class SelectFlowActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectFlowActivity target;

  /**
   * Listener holders. The fast-price and both tooltip views are bound only for clicks, so the
   * activity has no field for them.
   */
  private View fullInspectionView;

  private View walkinInspectionView;

  private View fastPriceView;

  private View tooltipIconView;

  private View tooltipTextView;

  public SelectFlowActivity_ViewBinding(final SelectFlowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.groupFastPrice = Utils.findRequiredView(source, R.id.group_fast_price, "field 'groupFastPrice'");
    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_full_inspection, "field 'btnFullInspection' and method 'onClick'");
    target.btnFullInspection = view;
    fullInspectionView = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupWalkin = Utils.findRequiredView(source, R.id.group_walkin, "field 'groupWalkin'");
    view = Utils.findRequiredView(source, R.id.btn_walkin_inspection, "field 'btnWalkinInspection' and method 'onClick'");
    // castView throws if the view is not a CustomButton; the listener is still set on the plain
    // View reference.
    target.btnWalkinInspection = Utils.castView(view, R.id.btn_walkin_inspection, "field 'btnWalkinInspection'", CustomButton.class);
    walkinInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fast_price, "method 'onClick'");
    fastPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tooltip, "method 'onClick'");
    tooltipIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tooltips, "method 'onClick'");
    tooltipTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectFlowActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupFastPrice = null;
    target.btnFullInspection = null;
    target.groupWalkin = null;
    target.btnWalkinInspection = null;

    // Listeners are removed before the references are dropped, because these holders are the only
    // way left to reach the views.
    fullInspectionView.setOnClickListener(null);
    fullInspectionView = null;
    walkinInspectionView.setOnClickListener(null);
    walkinInspectionView = null;
    fastPriceView.setOnClickListener(null);
    fastPriceView = null;
    tooltipIconView.setOnClickListener(null);
    tooltipIconView = null;
    tooltipTextView.setOnClickListener(null);
    tooltipTextView = null;

    // The base binding is released last, the reverse of the constructor, which binds it first.
    super.unbind();
  }
}
