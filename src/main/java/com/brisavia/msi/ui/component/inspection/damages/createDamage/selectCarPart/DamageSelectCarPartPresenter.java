/*
 * Offers every DamageSection constant, in declaration order, as a selectable car part, and turns a
 * tapped position back into its section for the view.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import android.os.Bundle;

import com.brisavia.msi.model.inspection.damages.DamageSection;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

public class DamageSelectCarPartPresenter extends BasePresenter<DamageSelectCarPartView> {

    private final List<DamageSection> carParts = Arrays.asList(DamageSection.values());

    public DamageSelectCarPartPresenter() {
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);

        view.showCarParts(carParts);
    }


    public void onCarPartClicked(int index) {
        // The index comes from the adapter over this same list; e.g. 0 is the first declared
        // constant, and an out-of-range index throws.
        DamageSection carPart = carParts.get(index);
        view.onCarPartSelected(carPart);
    }
}
