/*
 * Connects a CarPartImagesViewHolder's view fields to the children of its item layout through
 * ButterKnife, and sets them back to null on unbind.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomCheckBox;
import com.brisavia.msi.ui.views.CustomTextView;

public class CarImagesAdapter$CarPartImagesViewHolder_ViewBinding implements Unbinder {
  private CarImagesAdapter.CarPartImagesViewHolder target;

  public CarImagesAdapter$CarPartImagesViewHolder_ViewBinding(CarImagesAdapter.CarPartImagesViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id and casts it to the given class. The quoted field
    // text goes into the exception message when a view is missing or has another type.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.ll_list_item_car_main_images, "field 'parentView'", LinearLayout.class);
    target.ivCarPartImage =     Utils.findRequiredViewAsType(source, R.id.iv_car_part_image, "field 'ivCarPartImage'", ImageView.class);
    target.txtCarPartImageName =     Utils.findRequiredViewAsType(source, R.id.txt_car_part_image_name, "field 'txtCarPartImageName'", CustomTextView.class);
    target.cbCarPartImageNotAvailable =     Utils.findRequiredViewAsType(source, R.id.cb_MainImages_NA, "field 'cbCarPartImageNotAvailable'", CustomCheckBox.class);
    target.rlCarPartImageContainer =     Utils.findRequiredViewAsType(source, R.id.rl_car_part_image_container, "field 'rlCarPartImageContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarImagesAdapter.CarPartImagesViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding counts as used from this point
    // on.
    this.target = null;

    // Nulling each field lets go of the views, so the holder no longer points at the layout.
    target.parentView = null;
    target.ivCarPartImage = null;
    target.txtCarPartImageName = null;
    target.cbCarPartImageNotAvailable = null;
    target.rlCarPartImageContainer = null;
  }
}
