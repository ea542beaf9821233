/*
 * Ends the help screen by telling the attached view to close.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinHelp;

import com.brisavia.msi.ui.base.BasePresenter;

public class VinHelpPresenter extends BasePresenter<VinHelpView> {

    public void onGotIt() {
        view.close();
    }
}
