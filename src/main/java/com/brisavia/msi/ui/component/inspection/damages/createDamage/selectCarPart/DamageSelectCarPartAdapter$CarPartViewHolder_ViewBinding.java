/*
 * Wires a CarPartViewHolder's three view fields to views in an inflated car part row, and clears
 * them on unbind. The constructor does every lookup at once, and unbind may run only once per
 * binding.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class DamageSelectCarPartAdapter$CarPartViewHolder_ViewBinding implements Unbinder {
  private DamageSelectCarPartAdapter.CarPartViewHolder target;

  public DamageSelectCarPartAdapter$CarPartViewHolder_ViewBinding(
      DamageSelectCarPartAdapter.CarPartViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and these fields must change together.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.card_view_damage_item, "field 'parentView'", LinearLayout.class);
    target.ivDamageIcon = Utils.findRequiredViewAsType(source, R.id.iv_damages_type, "field 'ivDamageIcon'", ImageView.class);
    target.txtViewDamageName = Utils.findRequiredViewAsType(source, R.id.txt_damage_type_name, "field 'txtViewDamageName'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    DamageSelectCarPartAdapter.CarPartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing a holder twice.
    this.target = null;

    target.parentView = null;
    target.ivDamageIcon = null;
    target.txtViewDamageName = null;
  }
}
