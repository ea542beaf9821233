/*
 * Butter Knife view binding for InspectionActivity. The constructor looks up the container,
 * tooltip scroll view, progress view, overview and next buttons and error text in the inflated
 * layout, assigns them to the activity's fields, and sends clicks on the two buttons and the
 * tooltip button to onClick. unbind reverses this by clearing the fields and listeners before the
 * base binding unbinds.
 */
package com.brisavia.msi.ui.component.inspection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InspectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null on unbind, which is how a second unbind is detected.
   */
  private InspectionActivity target;

  private View overviewButtonView;

  private View nextButtonView;

  private View tooltipButtonView;

  public InspectionActivity_ViewBinding(final InspectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.containerCarInspection = Utils.findRequiredViewAsType(source, R.id.container_car_inspection, "field 'containerCarInspection'", FrameLayout.class);
    target.svTooltipInstructions = Utils.findRequiredViewAsType(source, R.id.view_test_drive_instructions, "field 'svTooltipInstructions'", ScrollView.class);
    target.progressInspectionView = Utils.findRequiredViewAsType(source, R.id.progress_inspection_view, "field 'progressInspectionView'", InspectionProgressView.class);
    view = Utils.findRequiredView(source, R.id.btn_Progress_Overview, "field 'overviewButton' and method 'onClick'");
    target.overviewButton = Utils.castView(view, R.id.btn_Progress_Overview, "field 'overviewButton'", CustomButton.class);
    overviewButtonView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_CarDetails_Next, "field 'btnCarDetailsNext' and method 'onClick'");
    target.btnCarDetailsNext = Utils.castView(view, R.id.btn_CarDetails_Next, "field 'btnCarDetailsNext'", CustomButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtErrorMessage = Utils.findRequiredViewAsType(source, R.id.txt_pending_fields_error, "field 'txtErrorMessage'", CustomTextView.class);
    // The tooltip button only gets a click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.txt_STD_Tooltip_Button, "method 'onClick'");
    tooltipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCarInspection = null;
    target.svTooltipInstructions = null;
    target.progressInspectionView = null;
    target.overviewButton = null;
    target.btnCarDetailsNext = null;
    target.txtErrorMessage = null;

    // Listeners are removed so the views stop holding references to the activity.
    overviewButtonView.setOnClickListener(null);
    overviewButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    tooltipButtonView.setOnClickListener(null);
    tooltipButtonView = null;

    super.unbind();
  }
}
