/*
 * Shows why a car inspection failed review and lets the user acknowledge it or phone for help.
 * start packs the inspection into the intent. After injection in initViews and attachView in
 * initData, the presenter calls back through the view methods to fill the list and toggle the
 * acknowledge button. A tap on the phone row goes to presenter.checkCallPermission, while the
 * view's own checkCallPermission either dials or requests CALL_PHONE under code 1001.
 * onRequestPermissionsResult hands the outcome back to the presenter, together with the rationale
 * flag saved before the request.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.v4.content.ContextCompat;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.Selection;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

public class VerificationFailedActivity extends SessionExpiredActivity implements VerificationFailedView {

    VerificationFailedPresenter presenter;
    RecyclerView rvRejectionReasons;
    LinearLayout btnCall;
    CustomButton acknowledgeButton;
    RelativeLayout separator;
    /**
     * Holds the rationale flag as it stood just before the permission request, so that
     * onRequestPermissionsResult can pass both the before and after values to the presenter.
     */
    private boolean hasCallPermission;
    /**
     * Null until showCallPermissionDialog first runs; dialogListener reads it at click time, so it
     * acts on the most recently shown dialog.
     */
    private GeneralDialog noCallDialog;
    /**
     * Both buttons dismiss the dialog first; only the positive button then opens the app
     * settings.
     */
    private final GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            noCallDialog.dismiss();
            ActivityUtils.openAppSettings(VerificationFailedActivity.this);
        }

        @Override
        public void onNegativeClick() {
            noCallDialog.dismiss();
        }
    };

    /**
     * Puts the inspection under the "inspection" key, which
     * VerificationFailedPresenter.onRestoreState also reads, then logs the size of the extras; for
     * example, 1234.56 KB logs as "1,234.6 KB" in an English locale.
     */
    public static void start(BaseActivity activity, CarCard inspection) {
        Intent intent = new Intent(activity, VerificationFailedActivity.class);
        intent.putExtra("inspection", inspection);
        CrashLogger.logWithClass(VerificationFailedActivity.class, String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verification_failed;
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Copies the injected presenter into the base class field and attaches this view; presenter
     * stays null until the injection in initViews has run, so that must come first.
     */
    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_CarOverview_ReviewFailed_Title");
    }

    @Override
    public ScreenName getScreenName() {
        return presenter.getScreen();
    }

    @Override
    public void showRejectionReasons(ArrayList<Selection> notes) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The list is disabled and has a fixed size; each call replaces the adapter with a new one
        // over the given list.
        rvRejectionReasons.setEnabled(false);
        rvRejectionReasons.setHasFixedSize(true);
        rvRejectionReasons.setLayoutManager(linearLayoutManager);
        rvRejectionReasons.setAdapter(new RejectionReasonAdapter(notes));
    }

    @Override
    public void showAcknowledgeButton() {
        acknowledgeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAcknowledgeButton() {
        acknowledgeButton.setVisibility(View.GONE);
    }

    @Override
    public void showSeparator() {
        separator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSeparator() {
        separator.setVisibility(View.GONE);
    }

    @Override
    public void openCarOverview(CarCard inspection) {
        // finish removes this screen, so going back from the car overview does not return here;
        // openHomeWithInspection below leaves it on the stack.
        CarOverviewActivity.start(this, inspection, true);
        finish();
    }

    @Override
    public void openHomeWithInspection(CarCard inspection) {
        HomeActivity.startWithInspection(this, inspection);
    }

    @Override
    public void disableCallButton() {
        btnCall.setEnabled(false);
    }

    @Override
    public void requestCallPermission() {
        // Read before requestPermissions, so it reflects the state prior to this request; the
        // result handler reads the flag again afterwards.
        hasCallPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE);
        // Request code 1001 is the one that onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CALL_PHONE},
                1001);
    }

    @Override
    public void onPhoneNotSupported() {
        final Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        // The ACTION_DIAL intent carries no number and only tests whether any dialer activity
        // resolves; when StringUtils.isEmpty judges the result empty, the presenter is asked to
        // disable the call button.
        if (StringUtils.isEmpty(phoneIntent.resolveActivity(getPackageManager()))) {
            presenter.disableCallButton();
        }
    }

    @Override
    public void showCallPermissionDialog() {
        // The keys go in order: title, body, then the two button labels; the listener is attached
        // before show.
        noCallDialog = GeneralDialog.newInstance(
                "MSI_NoCall_Title",
                "MSI_NoCall_Body",
                "MSI_NoCall_Cancel",
                "MSI_NoCall_Settings"
        );
        noCallDialog.setButtonListener(dialogListener);
        noCallDialog.show(getSupportFragmentManager(), GeneralDialog.class.getSimpleName());
    }

    @Override
    public void dialPhoneNumber(String phoneNumberResource) {
        // Builds a tel: URI from the given value, so "123" becomes tel:123; only SecurityException
        // is caught around startActivity.
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format("tel:%s", phoneNumberResource)));
        try {
            startActivity(intent);
        } catch (SecurityException ignored) {
            // without the call permission the call is skipped
        }
    }

    @Override
    public void checkCallPermission() {
        // On grant it dials at once with the phone-number key; otherwise the request is routed
        // through the presenter.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            presenter.dialPhoneNumber("MSI_CarOverview_ReviewFailed_Phone_Number");
        } else {
            presenter.requestCallPermission();
        }
    }

    /**
     * The presenter reports no errors to this screen, so there is nothing to show.
     */
    @Override
    public void showError(String message) {
        // errors are not shown on this screen
    }

    @Override
    public void onClick(View v) {
        // Both bound views route here. The phone row goes to checkCallPermission, and any other id
        // falls through to the base class.
        switch (v.getId()) {
            case R.id.ll_CarOverview_ReviewFailed_Phone:
                presenter.checkCallPermission();
                break;
            // Acknowledge leads through presenter.onAcknowledge to openCarOverview, which finishes
            // this activity.
            case R.id.btn_CarOverview_ReviewFailed_AcknowledgeLabel:
                presenter.onAcknowledge();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1001:
                // An empty grantResults means the request was interrupted, so nothing is passed
                // on; only the first result counts because just one permission was requested.
                if (grantResults.length > 0) {
                    final boolean permissionExplanationRequired =
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE);
                    // Passes the grant result, the rationale flag from before the request, the one
                    // read now, and the phone-number key.
                    presenter.handleResult(
                            grantResults[0],
                            hasCallPermission,
                            permissionExplanationRequired,
                            "MSI_CarOverview_ReviewFailed_Phone_Number");
                }
                break;
        }
        // The base handler runs for every request code, including 1001.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
