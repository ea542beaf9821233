/*
 * Contract that SplashPresenter drives, on top of BasePresenter.View2 and NoInternetView: delayed
 * navigation, opening a car in overview or checkout, the kill switch, app exit and notification
 * cleanup.
 */
package com.brisavia.msi.ui.component.splash;

import android.annotation.TargetApi;
import android.os.Build;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.NoInternetView;

public interface SplashView extends BasePresenter.View2, NoInternetView {

    /**
     * timeLeft is in milliseconds; SplashPresenter never passes less than 0.
     */
    void navigateOnBoardingAfter(long timeLeft);

    void navigateHomeAfter(long timeLeft);

    void openCarOverview(CarCard car);

    void showKillSwitch(String killSwitchMessage);

    void navigateLoginAfter(long timeLeft);

    @TargetApi(Build.VERSION_CODES.M)
    void cancelFastPriceNotifications();

    void exitApp();

    void openCheckout(CarCard car);
}
