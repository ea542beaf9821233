/*
 * Shows a generic checkout screen with a body text, a call instruction and a phone button, and
 * runs the call-permission flow together with GenericCheckoutPresenter. A phone click goes to
 * presenter.checkCallPermission; the view's own checkCallPermission dials at once when CALL_PHONE
 * is granted, or asks the presenter to request it. Around the system request the fragment records
 * whether a rationale was due before and after, and hands both flags, the grant result and the
 * phone label key to handleResult. Checkout results and errors are forwarded to the host activity,
 * which must implement CheckoutListener.
 */
package com.brisavia.msi.ui.component.checkout.genericCheckoutView;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.v4.content.ContextCompat;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredFragment;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutListener;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.StringUtils;

public class GenericCheckoutFragment extends SessionExpiredFragment implements GenericCheckoutView {

    /**
     * The four view fields are package-private because the view binding class assigns them from
     * the layout.
     */
    CustomTextView btnCallText;

    CustomTextView textBody;

    CustomTextView textCallInstruction;

    LinearLayout btnCall;

    /**
     * Translation key for the phone label, picked in onCreateView from the card status; stays null
     * when no card was passed.
     */
    private String phoneLabelKey;
    /**
     * Whether a rationale was due just before the last permission request; passed to handleResult
     * next to the value read after the result.
     */
    private boolean rationaleShown;
    private GeneralDialog noCallDialog;

    GenericCheckoutPresenter genericCheckoutPresenter;
    translation.TranslationStore translationStore;

    /**
     * Stores the card under the "inspection" argument key that onCreateView reads back.
     */
    public static GenericCheckoutFragment newInstance(CarCard inspection) {
        GenericCheckoutFragment fragment = new GenericCheckoutFragment();
        Bundle args = new Bundle();
        args.putParcelable("inspection", inspection);
        fragment.setArguments(args);
        return fragment;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_CarOverview_AuctionOver_Phone:
                genericCheckoutPresenter.checkCallPermission();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        CarCard carCard = getArguments().getParcelable("inspection");
        if (carCard != null) {
            // IN_REVIEW cards use the in-review phone key; every other status uses the accepted
            // one.
            phoneLabelKey = carCard.resolveStatus() == CarCardStatus.IN_REVIEW ?
                    "MSI_CarOverview_InReview_Phone_Number" : "MSI_CarOverview_Accepted_Phone_Number";
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // The scheduled refresh is cancelled both on pause and on destroy, before the superclass
        // call.
        genericCheckoutPresenter.cancelScheduledRefresh();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        genericCheckoutPresenter.cancelScheduledRefresh();
        super.onPause();
    }

    /**
     * Left empty, so calls to this fragment's finish close nothing; showVerificationFailed calls
     * the activity's finish directly instead.
     */
    @Override
    public void finish() {
        // deliberately ignore this.
    }

    @Override
    protected void initViews() {
        // Stores the presenter in the base-class field, then attaches this fragment as its view.
        presenter = genericCheckoutPresenter;
        genericCheckoutPresenter.attachView(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1001, the code used by requestCallPermission, is handled, and only the
        // first grant result is read; an empty result array is ignored.
        if (requestCode == 1001 && grantResults.length > 0) {
            genericCheckoutPresenter.handleResult(grantResults[0], rationaleShown,
                    shouldShowRequestPermissionRationale("android.permission.CALL_PHONE"), phoneLabelKey);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void checkCallPermission() {
        // A granted permission dials straight away with the label key; otherwise the presenter
        // decides how to request it.
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED){
            genericCheckoutPresenter.dialPhoneNumber(phoneLabelKey);
        }else{
            genericCheckoutPresenter.requestCallPermission();
        }

    }

    @Override
    public void onPhoneNotSupported() {
        // disableCallButton runs only when no activity handles ACTION_DIAL; otherwise nothing
        // happens.
        Intent intentCheck = new Intent(Intent.ACTION_DIAL);
        if (StringUtils.isNull(intentCheck.resolveActivity(getContext().getPackageManager()))) {
            genericCheckoutPresenter.disableCallButton();
        }
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void setPhoneText(String phoneNumber) {
        btnCallText.setTranslationKey(phoneNumber);
    }

    /**
     * The host activity must implement CheckoutListener; the cast throws ClassCastException
     * otherwise.
     */
    @Override
    public void showInspection(CarCard inspection) {
        ((CheckoutListener) getActivity()).onPaymentCleared(inspection);
    }

    @Override
    public void showVerificationFailed(CarCard inspection) {
        // Passes true to CarOverviewActivity.start, then closes the host activity rather than
        // calling this fragment's no-op finish.
        CarOverviewActivity.start(getContext(), inspection, true);
        getActivity().finish();
    }

    @Override
    public void showError(String error) {
        ((CheckoutListener) getActivity()).showError(error);
    }

    @Override
    public void setBodyText(String value) {
        textBody.setTranslationKey(value);
    }

    @Override
    public void setCallLabelText(String value) {
        textCallInstruction.setTranslationKey(value);
    }

    @Override
    public void disableCallButton() {
        btnCall.setEnabled(false);
    }

    @Override
    public void showCallPermissionDialog() {
        noCallDialog = GeneralDialog.newInstance("MSI_NoCall_Title", "MSI_NoCall_Body",
                "MSI_NoCall_Cancel", "MSI_NoCall_Settings");
        // A positive click dismisses the dialog and opens the app settings; a negative click only
        // dismisses it.
        noCallDialog.setButtonListener(noCallDialogListener);
        noCallDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
    }

    /**
     * Created together with the fragment. It relies on noCallDialog having been assigned in
     * showCallPermissionDialog before any click.
     */
    private final GeneralDialog.OnNegativeListener noCallDialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            noCallDialog.dismiss();
            ActivityUtils.openSettings(getActivity());
        }

        @Override
        public void onNegativeClick() {
            noCallDialog.dismiss();
        }
    };

    @Override
    public void dialPhoneNumber(String phone) {
        // ACTION_CALL starts the call directly and requires the CALL_PHONE permission; without it
        // Android throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format("tel:%s", phone)));
        startActivity(intent);
    }

    @Override
    public void requestCallPermission() {
        // The rationale flag is read before the request, since its value can change once the user
        // answers.
        rationaleShown = shouldShowRequestPermissionRationale("android.permission.CALL_PHONE");
        requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1001);
    }

    @Override
    public ScreenName getScreenName() {
        // The screen name follows the presenter's current status presentation.
        return genericCheckoutPresenter.getStatusPresentation();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_checkout_generic;
    }
}
