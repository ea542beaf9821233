/*
 * Wires the fragment's fields to its layout. Required views throw when they are absent. Optional
 * views, and editSearchContainer found with plain findViewById, stay null when absent. Those
 * nullable fields are the search box, its container, the warning summary, the submit wrapper, the
 * submit button and the progress bar. unbind sets every field back to null and throws if it is
 * called a second time.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.RecyclerViewFastScroller;

public class ManualSelectionFragment_ViewBinding implements Unbinder {
  private ManualSelectionFragment target;

  public ManualSelectionFragment_ViewBinding(ManualSelectionFragment target, View source) {
    this.target = target;

    target.editSearchContainer = source.findViewById(R.id.fl_edit_search_container);
    // A layout without this search box leaves editSearch null, and the fragment then adds no text
    // watcher.
    target.editSearch = Utils.findOptionalViewAsType(source, R.id.edit_MMVSelection_Search, "field 'editSearch'", CustomEditText.class);
    target.txtCarInfoSummary = Utils.findOptionalViewAsType(source, R.id.txt_manual_car_info_summary, "field 'txtCarInfoSummary'", CustomTextView.class);
    // Fetched as a plain View without a type check; the fragment only changes its visibility.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.listManualCarInfo = Utils.findRequiredViewAsType(source, R.id.list_manual_car_info, "field 'listManualCarInfo'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.ll_manual_selection_content_container, "field 'contentContainer'", RelativeLayout.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_manual_selection_empty_container, "field 'emptyContainer'", LinearLayout.class);
    target.submitButtonWrapper = Utils.findOptionalViewAsType(source, R.id.rl_manual_flow_submit, "field 'submitButtonWrapper'", RelativeLayout.class);
    target.submitButton = Utils.findOptionalViewAsType(source, R.id.btn_MMVSelection_Submit, "field 'submitButton'", CustomButton.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.pb_manual_flow_car_data, "field 'progressBar'", ProgressBar.class);
    target.carTrimInfoSummary = Utils.findRequiredViewAsType(source, R.id.txt_trim_car_info_summary, "field 'carTrimInfoSummary'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ManualSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so a repeated call fails at the check above
    // instead of touching the fragment again.
    this.target = null;

    target.editSearchContainer = null;
    target.editSearch = null;
    target.txtCarInfoSummary = null;
    target.separator = null;
    target.listManualCarInfo = null;
    target.fastScroller = null;
    target.contentContainer = null;
    target.emptyContainer = null;
    target.submitButtonWrapper = null;
    target.submitButton = null;
    target.progressBar = null;
    target.carTrimInfoSummary = null;
  }
}
