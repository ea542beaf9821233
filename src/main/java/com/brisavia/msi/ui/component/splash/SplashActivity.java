/*
 * Splash screen that gets its presenter injected, hands itself to that presenter as the view, and
 * then carries out what the presenter decides: a delayed move to onboarding, home or login,
 * opening a car in overview or checkout, a kill switch dialog, an error snackbar, or clearing
 * leftover notifications. The delays it receives come from SplashPresenter as the rest of a
 * one-second splash window, so 300 ms spent loading leaves a 700 ms delay.
 */
package com.brisavia.msi.ui.component.splash;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.InternetAwareActivity;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.dialog.KillSwitchDialog;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.component.onboarding.OnBoardingActivity;
import com.brisavia.msi.ui.views.SnackbarBuilder;

import java.util.Arrays;

public class SplashActivity extends InternetAwareActivity implements SplashView {

    /**
     * Set by SplashActivity_MembersInjector during initViews, then copied into the base class
     * field in initData.
     */
    SplashPresenter presenter;

    /**
     * Bound from R.id.coordinatorLayout by SplashActivity_ViewBinding and cleared on unbind; error
     * snackbars are anchored to it.
     */
    CoordinatorLayout coordinatorLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }


    @Override
    public void navigateOnBoardingAfter(long timeDelay) {
        // A Handler created without a Looper posts to the calling thread's looper, so navigation
        // and finish run on that thread once the delay has passed.
        new Handler().postDelayed(() -> {
            OnBoardingActivity.start(SplashActivity.this);
            finish();
        }, timeDelay);
    }


    @Override
    public void navigateHomeAfter(long timeDelay) {
        new Handler().postDelayed(() -> {
            HomeActivity.start(this, false);
            finish();
        }, timeDelay);
    }

    @Override
    public void openCarOverview(CarCard car) {
        CarOverviewActivity.start(this, car, false);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SPLASH;
    }


    @Override
    public void showError(String message) {
        new SnackbarBuilder().show(coordinatorLayout, message);
    }

    @Override
    public void showKillSwitch(String killSwitchMessage) {
        FragmentManager fm = getSupportFragmentManager();
        KillSwitchDialog dialog = KillSwitchDialog.newInstance(killSwitchMessage);
        dialog.show(fm, KillSwitchDialog.class.getSimpleName());
        // The listener is set after show; accepting calls the presenter, which calls exitApp and
        // then finish on this view.
        dialog.setClickListener(v -> presenter.onKillSwitchAccepted());
    }

    @Override
    public void navigateLoginAfter(long timeLeft) {
        new Handler().postDelayed(() -> LoginActivity.start(SplashActivity.this), timeLeft);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void cancelFastPriceNotifications() {
        // SplashPresenter calls this only on Android 7.0 or later, and only when a car was
        // requested by stock number.
        NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mgr == null) {
            return;
        }
        Iterable<StatusBarNotification> activeNotifications = Arrays.asList(mgr.getActiveNotifications());
        // Counts active notifications in the group: three members give 3 and nothing is cancelled,
        // while a lone member gives 1 and the notification with id 1723 is cancelled.
        int cnt = 0;
        for (StatusBarNotification notification : activeNotifications) {
            // getGroup returns null for ungrouped notifications, hence the null check before
            // equals.
            String group = notification.getNotification().getGroup();
            if (group != null && group.equals("fast_price_group")) {
                cnt++;
            }
        }
        // only the group summary is left, so remove it as well
        if (cnt == 1) {
            mgr.cancel(1723);
        }
    }


    @Override
    public void exitApp() {
        AppExitHelper.exit(this);
    }

    @Override
    public void openCheckout(CarCard car) {
        CheckoutActivity.start(this, car);
    }

}
