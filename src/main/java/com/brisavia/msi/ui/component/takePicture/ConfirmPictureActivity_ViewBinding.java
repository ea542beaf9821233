/*
 * Connects ConfirmPictureActivity to its layout. The constructor looks up each view by id in
 * source, stores it in the activity's field, and gives the five buttons debouncing click listeners
 * that all forward to onClick. unbind undoes this once: it nulls the fields and removes the
 * listeners, then lets the base class unbind its own views.
 */
package com.brisavia.msi.ui.component.takePicture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ConfirmPictureActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private ConfirmPictureActivity target;

  /**
   * These five button references are kept so unbind can remove the listeners after the activity's
   * fields have been cleared.
   */
  private View viewNext;

  private View viewRetake;

  private View viewRotate;

  private View viewSave;

  private View viewTryAgain;

  public ConfirmPictureActivity_ViewBinding(final ConfirmPictureActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the layout lacks the id.
    target.txtImageSubscreenHeader = Utils.findRequiredViewAsType(source, R.id.txt_image_subscreen_header, "field 'txtImageSubscreenHeader'", CustomTextView.class);
    // The Next button is both stored in a field and wired to onClick; the other four buttons only
    // get listeners.
    view = Utils.findRequiredView(source, R.id.btn_CarDetails_Next, "field 'btnCarDetailsNext' and method 'onClick'");
    target.btnCarDetailsNext = Utils.castView(view, R.id.btn_CarDetails_Next, "field 'btnCarDetailsNext'", CustomButton.class);
    viewNext = view;
    // Debouncing listeners ignore rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPreviewHolder = Utils.findRequiredViewAsType(source, R.id.iv_preview_holder, "field 'ivPreviewHolder'", ImageView.class);
    target.rlConfirmPictureContainer = Utils.findRequiredViewAsType(source, R.id.rl_confirm_picture, "field 'rlConfirmPictureContainer'", RelativeLayout.class);
    target.rlConfirmPictureEditContainer = Utils.findRequiredViewAsType(source, R.id.rl_confirm_picture_edit, "field 'rlConfirmPictureEditContainer'", RelativeLayout.class);
    target.txtEditImageSubscreenHeader = Utils.findRequiredViewAsType(source, R.id.txt_edit_image_subscreen_header, "field 'txtEditImageSubscreenHeader'", CustomTextView.class);
    target.ivEditPreviewHolder = Utils.findRequiredViewAsType(source, R.id.iv_edit_preview_holder, "field 'ivEditPreviewHolder'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_MainImages_Retake, "method 'onClick'");
    viewRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_UploadReview_Rotate, "method 'onClick'");
    viewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_UploadReview_Save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_UploadReview_TryAgain, "method 'onClick'");
    viewTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPictureActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtImageSubscreenHeader = null;
    target.btnCarDetailsNext = null;
    target.ivPreviewHolder = null;
    target.rlConfirmPictureContainer = null;
    target.rlConfirmPictureEditContainer = null;
    target.txtEditImageSubscreenHeader = null;
    target.ivEditPreviewHolder = null;

    // Removing the listeners means the views no longer call into the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewRetake.setOnClickListener(null);
    viewRetake = null;
    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;

    // The base class is unbound last, after this class's own views.
    super.unbind();
  }
}
