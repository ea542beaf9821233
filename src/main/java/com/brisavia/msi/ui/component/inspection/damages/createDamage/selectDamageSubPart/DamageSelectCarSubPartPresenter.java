/*
 * Pulls a car part out of a restored Bundle and pushes its sub-part list to the attached view.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import android.os.Bundle;

import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.List;

public class DamageSelectCarSubPartPresenter extends BasePresenter<DamageSelectCarSubPartView> {


	private List<DamageCarSubPartModel> subParts;

	public DamageSelectCarSubPartPresenter() {
		super();
	}

	@Override
	public void onRestoreState(final Bundle savedInstanceState) {
		super.onRestoreState(savedInstanceState);

		// Expects a DamageCarPartModel under the key that newInstance writes. If the entry is
		// missing, the next line throws NullPointerException; another type throws
		// ClassCastException.
		DamageCarPartModel damageCarPart = (DamageCarPartModel) savedInstanceState.get("damageCarPart");
		subParts = damageCarPart.getDamageCarSubPartModelList();

		// Uses the view field from BasePresenter, so attachView must have run before the state is
		// restored.
		view.showSubParts(subParts);
	}
}
