/*
 * Binds the six views of a damage row to the holder's fields by id, and clears them again on
 * unbind.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class DamagesAdapter$DamageViewHolder_ViewBinding implements Unbinder {
  private DamagesAdapter.DamageViewHolder target;

  public DamagesAdapter$DamageViewHolder_ViewBinding(DamagesAdapter.DamageViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, naming the field in the
    // message.
    target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    target.ivDamagePhoto = Utils.findRequiredViewAsType(source, R.id.iv_damage_photo, "field 'ivDamagePhoto'", ImageView.class);
    target.txtDamagePart = Utils.findRequiredViewAsType(source, R.id.txt_damage_part, "field 'txtDamagePart'", CustomTextView.class);
    target.txtDamageSubPart = Utils.findRequiredViewAsType(source, R.id.txt_damage_subpart, "field 'txtDamageSubPart'", CustomTextView.class);
    target.txtDamageType = Utils.findRequiredViewAsType(source, R.id.txt_damage_type, "field 'txtDamageType'", CustomTextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_Damages_Delete, "field 'txtDelete'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    DamagesAdapter.DamageViewHolder target = this.target;
    // A second unbind throws, because the target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; no listeners are detached here, because this class
    // binds none.
    target.ivDeleteIcon = null;
    target.ivDamagePhoto = null;
    target.txtDamagePart = null;
    target.txtDamageSubPart = null;
    target.txtDamageType = null;
    target.txtDelete = null;
  }
}
