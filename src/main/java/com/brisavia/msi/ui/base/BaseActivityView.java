package com.brisavia.msi.ui.base;

import com.brisavia.msi.inspection.model.CarCard;

/**
 * Navigation and toolbar-title operations a presenter can request from its activity.
 */
public interface BaseActivityView {
    void setToolbarTitle(String key);

    void openSettings();

    void openHome(CarCard card);
}
