/*
 * Binds the damage-type fragment's image, instruction text, list and submit button from the
 * inflated layout, and wires the submit button's clicks to the fragment's onClick. unbind clears
 * each field and detaches the click listener. A second unbind throws because the stored target is
 * already null.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class DamageSelectTypeFragment_ViewBinding implements Unbinder {

	private DamageSelectTypeFragment target;

	/**
	 * Kept apart from the typed button field so that unbind can remove the click listener after
	 * the target's fields are cleared.
	 */
	private View submitView;

	public DamageSelectTypeFragment_ViewBinding(DamageSelectTypeFragment target, View source) {
		this.target = target;

		target.ivDamageTypeImage = Utils.findRequiredViewAsType(source, R.id.iv_damage_type_image, "field 'ivDamageTypeImage'", ImageView.class);
		target.txtMSIDamagesInstructions = Utils.findRequiredViewAsType(source, R.id.txt_Damages_Instructions, "field 'txtMSIDamagesInstructions'", CustomTextView.class);
		target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
		View view;
		// Fetched as a plain View first and then cast, so the same view serves both the typed
		// field and the click wiring.
		view = Utils.findRequiredView(source, R.id.btn_Damages_Submit, "field 'btnMSIDamagesSubmit' and method 'onClick'");
		target.btnMSIDamagesSubmit = Utils.castView(view, R.id.btn_Damages_Submit, "field 'btnMSIDamagesSubmit'", CustomButton.class);
		submitView = view;
		// DebouncingOnClickListener ignores a click that follows another before clicks are
		// re-enabled, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		DamageSelectTypeFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.ivDamageTypeImage = null;
		target.txtMSIDamagesInstructions = null;
		target.rvRecyclerView = null;
		target.btnMSIDamagesSubmit = null;

		submitView.setOnClickListener(null);
		submitView = null;
	}
}
