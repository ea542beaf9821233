/*
 * Display contract that TireInspectionPresenter drives. Pickers receive an option list plus a
 * selected index, wheel indicators switch between default, alert, edited and checked states, and
 * per-field controls are enabled from the record's flags. The inherited roles supply showError and
 * onEnabledChanged, which the presenter calls.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import com.brisavia.msi.tiresbreaks.DamageType;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

import java.util.List;

public interface TireInspectionView extends BasePresenter.View2, ErrorDisplay, SectionFragment, EnabledListener {

    void setModeChecked(boolean checked);

    void setSaveEnabled(boolean enabled);

    void showBasicMode();

    void setBasicEnabled(boolean enabled);

    void showAdvanced();

    void showScore(int average);

    void setWheelLabel(String wheelName);

    void showSeasonOptions(List<TireSeason> seasons, int selected);

    /**
     * The presenter sends the year options here and the tread options to showYears. A selected
     * index equal to the list size means no value, and -1 can arrive when a stored year is missing
     * from the list.
     */
    void showTreadDepths(List<String> labels, int selected);

    void showRimTypeOptions(List<RimMaterial> rimTypes, int selected);

    void showYears(List<String> labels, int current);

    void showDamageTypes(List<DamageType> damageTypes, int selected);

    void setFlagChecked(boolean checked);

    void setRearLeftSelected(boolean selected);

    void setRearRightSelected(boolean selected);

    void showFrontLeftDefault();

    void showFrontLeftAlert();

    void showFrontLeftEdited();

    void showFrontRightDefault();

    void showFrontRightEdited();

    void showFrontRightAlert();

    void showRearLeftDefault();

    void showRearLeftEdited();

    void showRearLeftAlert();

    void showRearRightDefault();

    void showRearRightEdited();

    void showRearRightAlert();

    void setFrontLeftChecked(boolean checked);

    void setFrontRightChecked(boolean checked);

    void setRearLeftChecked(boolean checked);

    void setRearRightEnabled(boolean enabled);

    void setRimChecked(boolean checked);

    /**
     * depth1 and depth5 are true when the record's depth and wear, respectively, are zero or
     * negative.
     */
    void setSpecialChecked(boolean checked, boolean depth1, boolean depth5);

    void setFrontLeftEnabled(boolean enabled);

    void showCopied();

    void showUpdated();

    void showRimWarning();

    void clearRimWarning();

    void openDetailsScreen();

    void showLoading();

    void hideLoading();
}
