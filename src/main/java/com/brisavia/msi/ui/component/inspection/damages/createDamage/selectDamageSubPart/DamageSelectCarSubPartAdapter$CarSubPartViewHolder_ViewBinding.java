/*
 * Binds the sub-part row holder's text view and clickable container from an inflated row, and
 * clears them again on unbind. The constructor fills the holder's fields by resource id. unbind
 * nulls those fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class DamageSelectCarSubPartAdapter$CarSubPartViewHolder_ViewBinding implements Unbinder {

	private DamageSelectCarSubPartAdapter.CarSubPartViewHolder target;

	public DamageSelectCarSubPartAdapter$CarSubPartViewHolder_ViewBinding(
			DamageSelectCarSubPartAdapter.CarSubPartViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the row layout lacks this id or holds a different view
		// type. The quoted text names the field in that error.
		target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", CustomTextView.class);
		target.parentView = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'parentView'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		DamageSelectCarSubPartAdapter.CarSubPartViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.txtContent = null;
		target.parentView = null;
	}
}
