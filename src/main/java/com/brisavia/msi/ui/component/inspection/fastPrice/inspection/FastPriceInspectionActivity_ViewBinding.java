/*
 * Wires the fast price activity's views through Butterknife. The constructor looks up the progress
 * view, the error text and the next button, and routes next-button clicks to the activity's
 * onClick. unbind reverses all of it and then lets the base binding release its own views.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionProgressView;

public class FastPriceInspectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FastPriceInspectionActivity target;

  private View nextButtonView;

  public FastPriceInspectionActivity_ViewBinding(FastPriceInspectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or of another type,
    // so the layout must contain both views.
    target.progressInspectionView = Utils.findRequiredViewAsType(source, R.id.progress_inspection_view, "field 'progressInspectionView'", InspectionProgressView.class);
    target.txtErrorMessage = Utils.findRequiredViewAsType(source, R.id.txt_pending_fields_error, "field 'txtErrorMessage'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_FastPrice_Next, "method 'onClick'");
    nextButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on next reaches onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FastPriceInspectionActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressInspectionView = null;
    target.txtErrorMessage = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous listener.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
