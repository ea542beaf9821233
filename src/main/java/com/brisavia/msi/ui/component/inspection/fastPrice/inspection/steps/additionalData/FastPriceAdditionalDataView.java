/*
 * Contract the presenter drives: show methods fill a spinner with a list and default index, select
 * and set methods mirror model values, clearSpinnerAdapters runs on stop, and setupListeners must
 * run before any spinner call; extending FastPriceStepHost lets a host read the model and
 * mandatory flag.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceStepHost;

import java.util.List;

public interface FastPriceAdditionalDataView extends BasePresenter.View2, FastPriceStepHost {

    void selectSecondaryRimType(int index);

    void setSeats(int count);

    void selectMainTireType(int index);

    void selectMainRimType(int index);

    void selectSecondaryTireType(int index);

    void showMainRimTypes(List rimTypes, int selectedIndex);

    void showSecondaryTireTypes(List tireSeasons, int selectedIndex);

    void showMainTireTypes(List tireSeasons, int selectedIndex);

    void clearSpinnerAdapters();

    void showSecondaryRimTypes(List rimTypes, int selectedIndex);

    void setVatStatus(boolean selected);

    void setOtherNotes(String comment);

    void setupListeners();
}
