/*
 * Restores a damage selection and its candidate damage types from a Bundle, wraps each type as an
 * unselected choice for the list, and records the chosen type on the selection. On restore it
 * drives the view in a fixed order: the image first, then the choice list.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import android.os.Bundle;

import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeChoice;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DamageSelectTypePresenter extends BasePresenter<SelectDamageTypeView> {

	private DamageSelection damageModel;
	private List<DamageTypeChoice> damageTypeItems = null;
	private List<DamageTypeModel> damageTypes = null;

	/**
	 * Rebuilds the choice list from damageTypes, with each choice starting unselected. It both
	 * assigns the field and returns it. damageTypes must be non-null.
	 */
	private List<DamageTypeChoice> buildDamageTypeItems() {
		damageTypeItems = new ArrayList<>(damageTypes.size());
		for (DamageTypeModel type : damageTypes) {
			damageTypeItems.add(new DamageTypeChoice(type, false));
		}
		return damageTypeItems;
	}

	@Override
	public void onRestoreState(final Bundle savedInstanceState) {
		super.onRestoreState(savedInstanceState);

		damageModel = savedInstanceState.getParcelable("damage_Model");
		damageTypes = savedInstanceState.getParcelableArrayList("damageModelList");

		// Passes the part key and the comment as the directory and file name for the view's image
		// loading.
		view.showError(damageModel.getPartKey(), damageModel.getComment());

		damageTypeItems = buildDamageTypeItems();

		view.showDamageTypes(damageTypeItems);
	}

	public boolean canSubmit() {
		return false;
	}

	void submit() {
		view.showDamageType(damageModel.getDamageType(), damageModel.getComment());
	}

	public void selectType(final int i) {
		// i indexes the same list the adapter shows, so position 2 picks the third type. The type
		// is written into the restored selection, which submit later reads.
		damageModel.setDamageType(damageTypeItems.get(i).getDamageType());
		view.hideLoading();
	}

}
