/*
 * Contract for the damage-type selection screen, on top of BasePresenter.View2 and
 * SectionFragment: show the list of choices or one chosen type with its status, report an error
 * with title and message, and hide loading.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import com.brisavia.msi.model.inspection.damages.DamageTypeChoice;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

import java.util.List;

public interface SelectDamageTypeView extends BasePresenter.View2, SectionFragment {
    void showDamageTypes(List<DamageTypeChoice> damageTypes);

    void showDamageType(DamageTypeModel damages, String currentStatus);

    void showError(String title, String message);

    void hideLoading();
}
