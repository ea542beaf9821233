/*
 * Receives the car part section chosen in DamageSelectCarPartFragment, which calls it only when
 * set.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import com.brisavia.msi.model.inspection.damages.DamageSection;

public interface CarPartSelectListener {
    void onCarPartSelected(DamageSection carPart);
}
