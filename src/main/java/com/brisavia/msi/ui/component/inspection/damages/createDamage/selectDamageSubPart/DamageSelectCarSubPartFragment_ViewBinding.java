/*
 * Binds the fragment's RecyclerView from the inflated layout and releases it on unbind. unbind
 * nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class DamageSelectCarSubPartFragment_ViewBinding implements Unbinder {

	private DamageSelectCarSubPartFragment target;

	public DamageSelectCarSubPartFragment_ViewBinding(DamageSelectCarSubPartFragment target, View source) {
		this.target = target;

		// Throws if the layout lacks this id or the view there is not a RecyclerView.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_damages, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DamageSelectCarSubPartFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.recyclerView = null;
	}
}
