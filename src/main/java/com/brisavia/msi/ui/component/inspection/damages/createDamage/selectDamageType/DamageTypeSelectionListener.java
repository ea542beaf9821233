/*
 * Callback through which the type fragment hands the chosen damage type and its comment to its
 * host.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import com.brisavia.msi.model.inspection.damages.DamageTypeModel;

public interface DamageTypeSelectionListener {

	void onDamageTypeSelected(DamageTypeModel damageType, String comment);
}
