/*
 * Contract the sub-part presenter calls to show a car part's sub-parts, on top of the base View2
 * contract.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.List;

public interface DamageSelectCarSubPartView extends BasePresenter.View2 {

	void showSubParts(final List<DamageCarSubPartModel> subParts);
}
