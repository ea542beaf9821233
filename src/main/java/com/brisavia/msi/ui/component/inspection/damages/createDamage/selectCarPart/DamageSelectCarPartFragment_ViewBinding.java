/*
 * Binds the fragment's recyclerView to the rv_damages view of its layout and clears it on unbind;
 * showCarParts needs this binding in place.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class DamageSelectCarPartFragment_ViewBinding implements Unbinder {
  private DamageSelectCarPartFragment target;

  public DamageSelectCarPartFragment_ViewBinding(DamageSelectCarPartFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no rv_damages view or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_damages, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DamageSelectCarPartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
