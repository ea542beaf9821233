/*
 * Contract driven by DamageSelectCarPartPresenter: receive the car parts to list, then learn which
 * part the user chose.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import com.brisavia.msi.model.inspection.damages.DamageSection;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.List;

public interface DamageSelectCarPartView extends BasePresenter.View2 {
    void showCarParts(List<DamageSection> carParts);

    void onCarPartSelected(DamageSection carParts);
}
