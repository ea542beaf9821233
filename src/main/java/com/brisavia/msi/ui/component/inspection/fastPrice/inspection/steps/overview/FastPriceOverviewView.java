/*
 * FastPriceOverviewPresenter calls these to update the fast-price overview. The error and
 * market-price strings are translation keys, while showCarTitle receives display text.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview;

import android.util.Pair;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.List;

public interface FastPriceOverviewView extends BasePresenter.View2, MessageView {
    void showCarDetails(List<Pair<String, String>> carDetails);

    void showCarTitle(String carTitle);

    void showError(String messageTranslationKey);

    void openCarOverview(CarCard submittedInspection);

    void setSubmitEnabled(boolean visibility);

    void openHome();

    void showMarketPriceScreen(String titleKey);

    void showMarketPriceIp(String titleKey);
}
