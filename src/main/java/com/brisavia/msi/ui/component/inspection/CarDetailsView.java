/*
 * Lets sections relabel the next button and allow or block proceeding.
 */
package com.brisavia.msi.ui.component.inspection;

public interface CarDetailsView {

    void setNextButtonSkipMode(boolean skip);

    void setCanProceed(boolean canProceed);

}
