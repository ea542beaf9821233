/*
 * The contract PendingDecisionPresenter drives: visibility of the submit button and description, a
 * description translation key, and navigation to the overview. The message methods the presenter
 * calls come from the extended interfaces.
 */
package com.brisavia.msi.ui.component.checkout.pendingDecision;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.ArrayList;

public interface PendingDecisionView extends BasePresenter.View2, SessionExpiredView, MessageView {
    void setSubmitVisible(boolean visible);

    void setDescriptionVisible(boolean visible);

    /**
     * eligibleOptions is whatever the last successful fetch returned, and it is null if no fetch
     * has succeeded.
     */
    void showOverview(CarCard inspection, ArrayList<PricingSetting> eligibleOptions);

    void showDescription(String description);
}
