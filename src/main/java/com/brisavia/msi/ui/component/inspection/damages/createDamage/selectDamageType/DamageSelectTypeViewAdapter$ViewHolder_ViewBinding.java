/*
 * Binds a damage-type row's name text, radio button and clickable container into the adapter's
 * ViewHolder, and clears them again on unbind. Each lookup throws if the row layout lacks the id
 * or holds a different view type. unbind throws IllegalStateException when the bindings are
 * already cleared.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class DamageSelectTypeViewAdapter$ViewHolder_ViewBinding implements Unbinder {

	private DamageSelectTypeViewAdapter.ViewHolder target;

	public DamageSelectTypeViewAdapter$ViewHolder_ViewBinding(
			DamageSelectTypeViewAdapter.ViewHolder target, View source) {
		this.target = target;

		target.txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_damage_type_item, "field 'txtTypeName'", CustomTextView.class);
		// The adapter sets this radio button's checked state from each choice's selected flag.
		target.rbDamageTypeSelected = Utils.findRequiredViewAsType(source, R.id.rb_damages_radioButton, "field 'rbDamageTypeSelected'", RadioButton.class);
		target.rlParentView = Utils.findRequiredViewAsType(source, R.id.rl_damage_type, "field 'rlParentView'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		DamageSelectTypeViewAdapter.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.txtTypeName = null;
		target.rbDamageTypeSelected = null;
		target.rlParentView = null;
	}
}
