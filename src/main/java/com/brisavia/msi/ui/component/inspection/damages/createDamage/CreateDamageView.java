/*
 * Callbacks a presenter uses to drive the damage creation screen: listing damage types for a
 * selection, listing images for one damage type, showing a damage's details, reporting the chosen
 * car part and showing or hiding a loading state. It adds these to the base view, activity, screen
 * action and error display contracts.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage;

import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.ui.base.BaseActivityView;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.ScreenActions;

import java.util.ArrayList;

public interface CreateDamageView extends BasePresenter.View2, BaseActivityView, ScreenActions, ErrorDisplay {

    void showDamageTypes(DamageSelection damageSelection, ArrayList<DamageTypeModel> options);

    void showDamageImages(String damageType, ArrayList<OptionDetail> options);

    void showDamageDetails(DamageSelection newVehicleDamage);

    void showLoading();

    void hideLoading();

    void onCarPartSelected(DamageCarPartModel selectedDamagePart);
}
