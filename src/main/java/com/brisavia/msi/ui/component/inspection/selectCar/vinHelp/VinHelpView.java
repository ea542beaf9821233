/*
 * Contract through which the help presenter asks its screen to close.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinHelp;

import com.brisavia.msi.ui.base.BasePresenter;

public interface VinHelpView extends BasePresenter.View2 {

    void close();
}
