/*
 * Connects TakePictureActivity to its inflated layout. The constructor looks up thirteen views and
 * stores them in the activity's fields, then wires five click sources to the activity's single
 * onClick. unbind undoes both steps and may run only once per binding. The five views this object
 * keeps are held only so that unbind can detach their listeners.
 */
package com.brisavia.msi.ui.component.takePicture;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.DrawingView;

/**
 * Binds TakePictureActivity's fields and routes the camera screen's buttons to its onClick. The
 * click sources are optional, as the activity's @Optional onClick says.
 */
public class TakePictureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TakePictureActivity target;

  private View viewTakePicture;

  private View viewWireframeSwitch;

  private View viewGallery;

  private View viewSkip;

  private View viewCancel;

  public TakePictureActivity_ViewBinding(final TakePictureActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception whose message names the field when the id is
    // absent from the layout or has another view type, so a layout change breaks binding at once
    // rather than leaving a null field.
    target.ivTakePicture = Utils.findRequiredViewAsType(source, R.id.ic_take_new_picture, "field 'ivTakePicture'", ImageView.class);
    target.ivSkeleton = Utils.findRequiredViewAsType(source, R.id.iv_skeleton, "field 'ivSkeleton'", ImageView.class);
    target.ivWireframeSwitch = Utils.findRequiredViewAsType(source, R.id.iv_wireframe_switch, "field 'ivWireframeSwitch'", ImageView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_CarDetails_Skip, "field 'btnSkip'", CustomButton.class);
    target.txtImageSubscreenHeader = Utils.findRequiredViewAsType(source, R.id.txt_image_subscreen_header, "field 'txtImageSubscreenHeader'", CustomTextView.class);
    target.txtCarDetailsWireframe = Utils.findRequiredViewAsType(source, R.id.txt_MainImages_Wireframe, "field 'txtCarDetailsWireframe'", CustomTextView.class);
    target.llWireframeContainer = Utils.findRequiredViewAsType(source, R.id.ll_wireframe_container, "field 'llWireframeContainer'", LinearLayout.class);
    target.llPreviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_preview_container, "field 'llPreviewContainer'", LinearLayout.class);
    target.drawingView = Utils.findRequiredViewAsType(source, R.id.view_focus_drawing, "field 'drawingView'", DrawingView.class);
    target.viewTakePictureSubscreen = Utils.findRequiredView(source, R.id.view_take_picture_subscreen, "field 'viewTakePictureSubscreen'");
    target.viewTakePictureOverlay = Utils.findRequiredView(source, R.id.view_take_picture_overlay, "field 'viewTakePictureOverlay'");
    target.rlTakePictureLoaderContainer = Utils.findRequiredViewAsType(source, R.id.rl_take_picture_loader_container, "field 'rlTakePictureLoaderContainer'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);

    // The take-picture, wireframe and skip ids are also bound as required fields above, so these
    // three are never null here. Only the gallery and cancel views can come back null.
    viewTakePicture = bindClick(target, source, R.id.ic_take_new_picture);
    viewWireframeSwitch = bindClick(target, source, R.id.iv_wireframe_switch);
    viewGallery = bindClick(target, source, R.id.ic_take_gallery_picture);
    viewSkip = bindClick(target, source, R.id.btn_CarDetails_Skip);
    viewCancel = bindClick(target, source, R.id.btn_MainImages_Cancel);
  }

  /**
   * Debouncing drops repeated taps in quick succession, so one tap cannot start two captures.
   */
  private static View bindClick(final TakePictureActivity target, View source, int id) {
    // A plain lookup rather than a required one, so a layout without this id still binds. The
    // click is then simply not wired, and null is returned.
    View view = source.findViewById(id);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five views route here with themselves as the argument, so onClick has to tell them
          // apart by the view it receives.
          target.onClick(p0);
        }
      });
    }
    // The returned view is stored so that unbind can detach this listener later.
    return view;
  }

  @Override
  public void unbind() {
    TakePictureActivity target = this.target;
    // target is cleared before any other work, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTakePicture = null;
    target.ivSkeleton = null;
    target.ivWireframeSwitch = null;
    target.btnSkip = null;
    target.txtImageSubscreenHeader = null;
    target.txtCarDetailsWireframe = null;
    target.llWireframeContainer = null;
    target.llPreviewContainer = null;
    target.drawingView = null;
    target.viewTakePictureSubscreen = null;
    target.viewTakePictureOverlay = null;
    target.rlTakePictureLoaderContainer = null;
    target.coordinatorLayout = null;

    // The null check covers the gallery and cancel views that bindClick may have returned as null.
    for (View view : new View[] {viewTakePicture, viewWireframeSwitch, viewGallery, viewSkip, viewCancel}) {
      if (view != null) {
        // Each listener captures the activity, so detaching it stops these views from keeping the
        // activity reachable after unbind.
        view.setOnClickListener(null);
      }
    }
    viewTakePicture = null;
    viewWireframeSwitch = null;
    viewGallery = null;
    viewSkip = null;
    viewCancel = null;

    super.unbind();
  }
}
