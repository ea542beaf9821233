/*
 * Wires a BodyTypeViewHolder to the views of one row. The constructor looks up the container, icon
 * and label by id and stores them in the holder's fields, and unbind clears them again. Butter
 * Knife's findRequiredViewAsType throws if an id is missing from the row or has another type, so
 * the row layout must contain all three.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class BodyTypeAdapter$BodyTypeViewHolder_ViewBinding implements Unbinder {
  private BodyTypeAdapter.BodyTypeViewHolder target;

  public BodyTypeAdapter$BodyTypeViewHolder_ViewBinding(BodyTypeAdapter.BodyTypeViewHolder target, View source) {
    this.target = target;

    target.parentView = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'parentView'", LinearLayout.class);
    target.ivBodyTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_body_type_icon, "field 'ivBodyTypeIcon'", ImageView.class);
    target.textViewCountry = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'textViewCountry'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BodyTypeAdapter.BodyTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.ivBodyTypeIcon = null;
    target.textViewCountry = null;
  }
}
