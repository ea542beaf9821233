/*
 * Shows the additional-details step of a car inspection as a form, sends every user edit to an
 * injected presenter, and takes the presenter's values, options, errors and visibility changes
 * back through the AdditionalDetailsView setters. setupListeners binds text watchers, spinner
 * listeners and up/down clicks, and all of them lead into one id-based dispatch that calls a
 * single presenter method per field. The error setters share the scrolledToError flag, so a
 * validation pass scrolls only to the first field that reports an error, and reload clears the
 * flag for the next pass. The COC photo flow uses two request codes: 1000 asks for the camera
 * permission, and 1001 starts TakePictureActivity, whose result paths go back to the presenter.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.adapter.BottomSheetAdapter;
import com.brisavia.msi.ui.base.adapter.TranslatedStringAdapter;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.component.takePicture.TakePictureActivity;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomFrameLayout;
import com.brisavia.msi.ui.views.CustomLinearLayout;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomToggleButton;
import com.brisavia.msi.ui.views.CustomUpDownView;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.util.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import translation.TranslationStore;

import java.util.ArrayList;

/**
 * Implements the presenter's view contract, and also listens to global layout changes to track the
 * soft keyboard and to section layout changes so the scroll position follows sections that appear.
 */
public class AdditionalDetailsFragment extends BaseFragment implements AdditionalDetailsView,
        ViewTreeObserver.OnGlobalLayoutListener, View.OnLayoutChangeListener
{
    /**
     * None of these view fields is null-checked except coordinatorLayout, so all of them must be
     * bound before setupListeners or any presenter callback runs.
     */
    Context                       context;
    TranslationStore              translator;
    AdditionalDetailsPresenter    additionalDetailsPresenter;
    CustomSignEditText            editMileage;
    CustomSignEditText            editEngineExchangeMileage;
    CustomSignEditText            editRepairCost;
    CustomEditText                editLicensePlate;
    CustomEditText                editTuningComment;
    CustomSignEditText            editCo2Emission;
    CustomEditText                editLPGNote;
    SwitchCompat                  switchVATStatus;
    SwitchCompat                  switchOriginalEngine;
    CustomToggleButton            btnKey1;
    CustomToggleButton            btnKey2;
    CustomToggleButton            btnKey3;
    CustomToggleButton            btnKey4;
    SwitchCompat                  switchNonCommercial;
    SwitchCompat                  switchDeregistered;
    CustomAppCompatSpinner        spMonthFirstRegistration;
    CustomAppCompatSpinner        spYearFirstRegistration;
    CustomAppCompatSpinner        spMonthInspectionExpiry;
    CustomAppCompatSpinner        spYearInspectionExpiry;
    CustomAppCompatSpinner        spMonthDeregistered;
    CustomAppCompatSpinner        spYearDeregistered;
    CustomAppCompatSpinner        spEnvClass;
    CustomRelativeLayout          rlEnvClass;
    CustomAppCompatSpinner        spCommercialType;
    CustomLinearLayout            llCommercialType;
    SwitchCompat                  switchTuningCar;
    SwitchCompat                  switchCo2;
    CustomRelativeLayout          rlLicensePlate;
    CustomRelativeLayout          rlEngineExchangeMileage;
    CustomRelativeLayout          rlRepairCost;
    CustomAppCompatSpinner        spInventoryType;
    CustomRelativeLayout          rlInventoryType;
    CustomLinearLayout            llFirstRegistration;
    CustomLinearLayout            llInspectionExpiry;
    CustomLinearLayout            llTuningComment;
    CustomLinearLayout            llCo2Data;
    CustomLinearLayout            llLPGNote;
    CoordinatorLayout             coordinatorLayout;
    SwitchCompat                  switchAccidentCar;
    CustomAppCompatSpinner        spOriginCountry;
    CustomRelativeLayout          rlRegistrationCountry;
    CustomAppCompatSpinner        spRegistrationCountry;
    CustomRelativeLayout          rlOriginalCountry;
    CustomUpDownView              customUpDownSeats;
    CustomUpDownView              customUpDownOwners;
    CustomFrameLayout             flMileage;
    CustomTextView                txtMileageTitle;
    CustomTextView                txtOriginalCountryTitle;
    CustomTextView                txtRegistrationCountryTitle;
    CustomTextView                txtInspectionExpirationTitle;
    CustomTextView                txtFirstRegistrationTitle;
    CustomTextView                txtEnvironmentalClassTitle;
    CustomTextView                txtInventoryTypeTitle;
    CustomTextView                txtLicensePlateTitle;
    CustomRelativeLayout          rlAccidentCarTitle;
    CustomLinearLayout            llDeregisteredDate;
    CustomTextView                txtHandoverCountTitle;
    CustomLinearLayout            llHandoverCount;
    ImageView                     ivRemoveCoc;
    RelativeLayout                rlCameraCapture;
    ImageView                     ivCameraCapture;
    View                          vSpace;
    ScrollView                    svCarDetails;
    CustomTextView                tvCarDetailCOC;
    SwitchCompat                  switchLPG;
    CustomRelativeLayout          rlLPGNoteTitle;
    CustomRelativeLayout          rlTuningCommentTitle;
    CustomRelativeLayout          rlCommercialTypeTitle;
    CustomRelativeLayout          rlOriginalEngineTitle;
    CustomRelativeLayout          rlDeregisteredDateTitle;
    CustomRelativeLayout          rlCo2Title;

    /**
     * Keyboard state from the last global layout pass, so onGlobalLayout acts only when the state
     * flips and not on every layout.
     */
    private boolean keyboardVisible;
    /**
     * Rationale flag read just before the camera permission request, so it can be compared with
     * the value read after the result arrives.
     */
    private boolean cameraRationaleShown;
    /**
     * Kept in a field so the dialog's button listener can dismiss the same instance that onRefresh
     * showed.
     */
    private GeneralDialog noCameraDialog;
    /**
     * Set by the first error scroll and cleared only by reload, so later error setters in the same
     * pass do not scroll again.
     */
    private boolean     scrolledToError;

    /**
     * Builds the fragment with the car card stored as a Parcelable argument.
     */
    public static AdditionalDetailsFragment newInstance(CarCard carCard)
    {
        AdditionalDetailsFragment fragment = new AdditionalDetailsFragment();

        // The card is stored under the key "inspection".
        Bundle args = new Bundle();
        args.putParcelable("inspection", carCard);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_inspection_additional_details;
    }

    /**
     * Fills the injected fields through the application's component, so the host activity's
     * application must be a MsiApplication.
     */
    @Override
    protected void injectDependencies()
    {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    /**
     * Relies on injection having run first: if additionalDetailsPresenter is still null,
     * attachView throws a NullPointerException.
     */
    @Override
    protected void initViews()
    {
        // Passes the presenter to the base class field so the base class can use it, then attaches
        // this fragment as its view.
        presenter = additionalDetailsPresenter;
        presenter.attachView(this);
    }

    /**
     * Sends clicks through the same id dispatch that text and spinner changes use.
     */
    public void onClick(View v)
    {
        onFieldChanged(v.getId());
    }

    /**
     * Reads the current value from the view that has the given id and hands it to exactly one
     * presenter method; ids not listed here are ignored.
     */
    private void onFieldChanged(int viewId)
    {
        // The presenter methods are called as named here: for example repair cost text goes to
        // setVin and license plate text to setRegistration, so follow this table when tracing a
        // field into the presenter.
        switch (viewId) {

            case R.id.btn_key_1:
                additionalDetailsPresenter.selectStep1();
                break;

            case R.id.btn_key_2:
                additionalDetailsPresenter.selectStep2();
                break;

            case R.id.btn_key_3:
                additionalDetailsPresenter.selectStep3();
                break;

            case R.id.btn_key_4:
                additionalDetailsPresenter.selectStep4();
                break;

            // Text fields pass their full current text as a raw string on every change; any
            // parsing or trimming is up to the presenter.
            case R.id.edit_mileage:
                additionalDetailsPresenter.setMileage(editMileage.getText().toString());
                break;

            case R.id.edit_repair_cost:
                additionalDetailsPresenter.setVin(editRepairCost.getText().toString());
                break;

            case R.id.edit_license_plate:
                additionalDetailsPresenter.setRegistration(editLicensePlate.getText().toString());
                break;

            case R.id.edit_tuning_comment:
                additionalDetailsPresenter.setOwnerName(editTuningComment.getText().toString());
                break;

            case R.id.edit_co2:
                additionalDetailsPresenter.setPowerText(editCo2Emission.getText().toString());
                break;

            case R.id.edit_lpg_note:
                additionalDetailsPresenter.setTransmission(editLPGNote.getText().toString());
                break;

            case R.id.edit_engine_exchange_mileage:
                additionalDetailsPresenter.setVehicleName(editEngineExchangeMileage.getText().toString());
                break;

            // Spinner cases pass the selected position, not the item text, so the presenter's
            // indexes must match the adapter order.
            case R.id.sp_month_deregistered:
                additionalDetailsPresenter.setVariantIndex(spMonthDeregistered.getSelectedItemPosition());
                break;

            case R.id.sp_year_deregistered:
                additionalDetailsPresenter.setFuelIndex(spYearDeregistered.getSelectedItemPosition());
                break;

            case R.id.sp_month_first_registration:
                additionalDetailsPresenter.setSeatIndex(spMonthFirstRegistration.getSelectedItemPosition());
                break;

            case R.id.sp_year_first_registration:
                additionalDetailsPresenter.setFuelTypeIndex(spYearFirstRegistration.getSelectedItemPosition());
                break;

            case R.id.sp_month_inspection_expiry:
                additionalDetailsPresenter.setBrandIndex(spMonthInspectionExpiry.getSelectedItemPosition());
                break;

            case R.id.sp_year_inspection_expiry:
                additionalDetailsPresenter.setModelIndex(spYearInspectionExpiry.getSelectedItemPosition());
                break;

            case R.id.sp_env_class:
                additionalDetailsPresenter.setRegisteredIndex(spEnvClass.getSelectedItemPosition());
                break;

            case R.id.sp_inventory_type:
                additionalDetailsPresenter.setBodyTypeIndex(spInventoryType.getSelectedItemPosition());
                break;

            case R.id.sp_commercial_type:
                additionalDetailsPresenter.setTaxIndex(spCommercialType.getSelectedItemPosition());
                break;

            // The camera frame and the remove-COC icon are dispatched here too, although no
            // listener for them is bound in setupListeners.
            case R.id.fl_CarDetail_Camera:
                additionalDetailsPresenter.openDetailsScreen();
                break;

            case R.id.ic_remove_coc:
                additionalDetailsPresenter.uploadDocument();
                break;

            default:
                break;
        }
    }

    /**
     * Maps each switch id to one presenter call and passes the new checked state; other ids do
     * nothing.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Mapping as it stands: for example the deregistered switch calls setDealerFlag and the
        // accident car switch calls setSoldFlag.
        switch (buttonView.getId()) {

            case R.id.switch_vat_status:
                additionalDetailsPresenter.onSoldToggled(isChecked);
                break;

            case R.id.switch_original_engine:
                additionalDetailsPresenter.onRegisteredToggled(isChecked);
                break;

            case R.id.switch_non_commercial:
                additionalDetailsPresenter.onDamageToggled(isChecked);
                break;

            case R.id.switch_deregistered:
                additionalDetailsPresenter.setDealerFlag(isChecked);
                break;

            case R.id.switch_tuning_car:
                additionalDetailsPresenter.onOwnerToggled(isChecked);
                break;

            case R.id.switch_co2:
                additionalDetailsPresenter.onTaxToggled(isChecked);
                break;

            case R.id.switch_lpg:
                additionalDetailsPresenter.onDealerToggled(isChecked);
                break;

            case R.id.switch_accident_car:
                additionalDetailsPresenter.setSoldFlag(isChecked);
                break;

            default:
                break;
        }
    }

    /**
     * Called to re-run the screen's load; the scroll flag is cleared first so errors raised while
     * the presenter resumes can scroll the form again.
     */
    @Override
    public void reload()
    {
        scrolledToError = false;
        additionalDetailsPresenter.onResume();
    }

    /**
     * Checks the camera permission: without it the presenter's openAttachments is called, and with
     * it showDetailsInfo is called.
     */
    @Override
    public void onRetry()
    {
        // checkSelfPermission needs an attached activity; before attach getActivity returns null.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
            additionalDetailsPresenter.openAttachments();
        else
            additionalDetailsPresenter.showDetailsInfo();
    }

    /**
     * Starts the camera permission request with request code 1000, which
     * onRequestPermissionsResult matches.
     */
    @Override
    public void onClose()
    {
        // Read before the request so that, after the result, the presenter can compare the
        // rationale state before and after the dialog.
        cameraRationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        requestPermissions(new String[] { Manifest.permission.CAMERA }, 1000);
    }

    /**
     * Shows the no-camera dialog built from translation keys, with cancel as the negative button
     * and settings as the positive button.
     */
    @Override
    public void onRefresh()
    {
        // A new dialog replaces the stored one on each call, so the listener always dismisses the
        // latest one.
        noCameraDialog = GeneralDialog
                .newInstance("MSI_NoCamera_Title", "MSI_NoCamera_Body", "MSI_NoCamera_Cancel", "MSI_NoCamera_Settings");
        noCameraDialog.setButtonListener(noCameraDialogListener);
        noCameraDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
    }

    /**
     * Created with the fragment; both buttons dismiss noCameraDialog, so they rely on onRefresh
     * having set it.
     */
    private GeneralDialog.OnNegativeListener noCameraDialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick()
        {
            // Dismisses before opening the system settings for this app, so the dialog is not left
            // on screen when the user comes back.
            noCameraDialog.dismiss();
            ActivityUtils.openAppSettings(getActivity());
        }

        @Override
        public void onNegativeClick()
        {
            noCameraDialog.dismiss();
        }
    };

    /**
     * Only handles request 1000 with at least one result; an interrupted request delivers empty
     * arrays and is skipped here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Passes the first grant result, the rationale flag captured before the request and the
        // rationale flag now; e.g. false before and true after means the system now wants a
        // rationale shown.
        if (requestCode == 1000 && grantResults.length > 0)
            additionalDetailsPresenter.onCheckedChanged(grantResults[0], cameraRationaleShown, shouldShowRequestPermissionRationale(Manifest.permission.CAMERA));

        // The base implementation still receives every result, including other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Intentionally left empty for this screen.
     */
    @Override
    public void finish() {}

    @Override
    public void showError(String errorTranslationKey)
    {
        new SnackbarBuilder().show(coordinatorLayout, translator.readTranslation(errorTranslationKey));
    }

    /**
     * Casts the host activity to CarDetailsView to enable or disable its proceed control, so a
     * host of any other type throws ClassCastException.
     */
    @Override
    public void onEnabledChanged(boolean canProceed)
    {
        ((CarDetailsView) getActivity()).setCanProceed(canProceed);
    }

    /**
     * Validity for the host is whatever the presenter's shouldShowBack returns.
     */
    @Override
    public boolean isValid()
    {
        return additionalDetailsPresenter.shouldShowBack();
    }

    /**
     * The saved state is the presenter's inspection object, returned as a Parcelable.
     */
    @Override
    public Parcelable getState()
    {
        return additionalDetailsPresenter.getInspection();
    }

    /**
     * Always reports no pending fields.
     */
    @Override
    public boolean hasPendingFields()
    {
        return false;
    }

    /**
     * Saving is delegated to the presenter.
     */
    @Override
    public void commit()
    {
        additionalDetailsPresenter.save();
    }

    /**
     * Binds every input to the dispatch, sets numeric keyboards, and registers the layout
     * observers; it must run after the view fields are bound.
     */
    @Override
    public void setupListeners()
    {
        // Sign edit texts take their watcher through setExternalWatcher, while plain edit texts
        // below use addTextChangedListener.
        bindSignWatcher(editMileage);
        bindSignWatcher(editRepairCost);
        bindSignWatcher(editCo2Emission);
        bindSignWatcher(editEngineExchangeMileage);

        // Because these watchers fire on any text change, presenter-driven setText calls such as
        // setLicensePlate are also sent back to the presenter.
        bindTextWatcher(editLicensePlate);
        bindTextWatcher(editTuningComment);
        bindTextWatcher(editLPGNote);

        // All nine date and option spinners go through the same listener, which filters positions
        // by the adapter count.
        bindSpinnerListener(spMonthFirstRegistration);
        bindSpinnerListener(spYearFirstRegistration);
        bindSpinnerListener(spMonthInspectionExpiry);
        bindSpinnerListener(spYearInspectionExpiry);
        bindSpinnerListener(spEnvClass);
        bindSpinnerListener(spInventoryType);
        bindSpinnerListener(spCommercialType);
        bindSpinnerListener(spMonthDeregistered);
        bindSpinnerListener(spYearDeregistered);

        // The up/down views report through click listeners; seats go to setDoorCount and owners to
        // setPowerIndex, each with the view's current value.
        customUpDownSeats.setOnClickListener(v -> additionalDetailsPresenter.setDoorCount(customUpDownSeats.getValue()));
        customUpDownOwners.setOnClickListener(v -> additionalDetailsPresenter.setPowerIndex(customUpDownOwners.getValue()));

        // Number-only input with a Done action for the four numeric fields.
        editMileage.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER);
        editCo2Emission.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER);
        editRepairCost.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER);
        editEngineExchangeMileage.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER);

        // The keyboard check runs on every global layout of the coordinator; the conditional
        // sections below are watched so that growing or appearing sections pull the scroll down.
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        llDeregisteredDate.addOnLayoutChangeListener(this);
        rlEngineExchangeMileage.addOnLayoutChangeListener(this);
        rlRepairCost.addOnLayoutChangeListener(this);
        llCommercialType.addOnLayoutChangeListener(this);
        llCo2Data.addOnLayoutChangeListener(this);
        llLPGNote.addOnLayoutChangeListener(this);
        llTuningComment.addOnLayoutChangeListener(this);
    }

    // Shows the spacer view while the soft keyboard is open
    @Override
    public void onGlobalLayout()
    {
        // Guards against a layout callback arriving while the coordinator is unset.
        if (StringUtils.isNull(coordinatorLayout)) return;

        boolean open = KeyboardUtil.isKeyboardVisible(coordinatorLayout);
        // Leaves the view alone unless the keyboard state actually changed since the last pass.
        if (open == keyboardVisible) return;

        keyboardVisible = open;
        if (keyboardVisible) vSpace.setVisibility(View.VISIBLE);
        else vSpace.setVisibility(View.GONE);

    }

    // Scrolls further down when a section appears below the visible area of a scrolled form
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // Does nothing when the form is at the top, so the first layout of a section never scrolls
        // the form.
        int scroll = svCarDetails.getScrollY();
        if (scroll == 0) return;

        // Compares the visible bottom with the section's bottom using its top relative to its
        // parent; e.g. scroll 300 and height 1000 give 1300, a section at top 1250 and 200 tall
        // ends at 1450, so the form scrolls to 500.
        int parentBottom = svCarDetails.getHeight() + scroll;
        int childBottom = top + v.getHeight();
        // The scroll moves down by the whole section height and not just by the hidden part.
        if (parentBottom <= childBottom)
            svCarDetails.smoothScrollTo(0, scroll + v.getHeight());
    }

    /**
     * Handles only the TakePictureActivity result (1001); other request codes are ignored and
     * super is not called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A successful result passes the picture path list to the presenter; a failed one reports
        // a camera error only when the extra flag says so.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // getStringArrayList returns null if the key is absent, and that null goes
                        // to uploadPartCoc unchanged.
                        ArrayList<String> list = bundle.getStringArrayList("PICTURE_PATH_ARRAY_LIST");
                        additionalDetailsPresenter.uploadPartCoc(list);
                    }
                }
            } else {
                // Cancelled results without the camera error flag are ignored.
                if (data != null && data.getBooleanExtra("EXTRA_IS_CAMERA_ERROR", false))
                    additionalDetailsPresenter.showCameraError();
            }
        }
    }

    /**
     * Each error setter marks the container and the input, then asks for a scroll to the section
     * title; the scroll happens only for the first error since the last reload.
     */
    @Override
    public void setEnvClassError(boolean isError)
    {
        rlEnvClass.setError(isError);
        spEnvClass.setError(isError);
        scrollToError(isError, txtEnvironmentalClassTitle);
    }

    @Override
    public void setInventoryTypeError(boolean isError)
    {
        rlInventoryType.setError(isError);
        spInventoryType.setError(isError);
        scrollToError(isError, txtInventoryTypeTitle);
    }

    /**
     * Month and year errors are shown separately, but the container shows an error and the scroll
     * happens if either one is set.
     */
    @Override
    public void setInspectionExpiryError(boolean isInspectionMonthError, boolean isInspectionYearError)
    {
        // e.g. month false and year true mark the container and the year spinner and leave the
        // month spinner plain.
        llInspectionExpiry.setError(isInspectionMonthError || isInspectionYearError);

        spMonthInspectionExpiry.setError(isInspectionMonthError);
        spYearInspectionExpiry.setError(isInspectionYearError);

        boolean shouldScroll = isInspectionMonthError || isInspectionYearError;
        scrollToError(shouldScroll, txtInspectionExpirationTitle);
    }

    @Override
    public void setFirstRegistrationError(boolean isMonthError, boolean isYearError)
    {
        llFirstRegistration.setError(isMonthError || isYearError);

        spMonthFirstRegistration.setError(isMonthError);
        spYearFirstRegistration.setError(isYearError);

        boolean shouldScroll = isMonthError || isYearError;
        scrollToError(shouldScroll, txtFirstRegistrationTitle);
    }

    @Override
    public void setRegistrationCountryError(boolean hasError)
    {
        rlRegistrationCountry.setError(hasError);
        spRegistrationCountry.setError(hasError);

        scrollToError(hasError, txtRegistrationCountryTitle);
    }

    @Override
    public void setHandoverCountError(boolean isError)
    {
        llHandoverCount.setError(isError);
        btnKey1.setError(isError);
        btnKey2.setError(isError);
        btnKey3.setError(isError);
        btnKey4.setError(isError);

        scrollToError(isError, txtHandoverCountTitle);
    }

    @Override
    public void setOriginCountryError(boolean hasError)
    {
        rlOriginalCountry.setError(hasError);
        spOriginCountry.setError(hasError);

        scrollToError(hasError, txtOriginalCountryTitle);
    }

    @Override
    public void setLicensePlateError(boolean isLicensePlateError)
    {
        rlLicensePlate.setError(isLicensePlateError);
        editLicensePlate.setError(isLicensePlateError);

        scrollToError(isLicensePlateError, txtLicensePlateTitle);
    }

    /**
     * The scroll anchor is the original engine title row, not the mileage field itself.
     */
    @Override
    public void setEngineExchangeMileageError(boolean isEngineExchangeMileageError)
    {
        rlEngineExchangeMileage.setError(isEngineExchangeMileageError);
        editEngineExchangeMileage.setError(isEngineExchangeMileageError);

        // Anchors differ from field to field; repair cost, for example, scrolls to the accident
        // car title row below.
        scrollToError(isEngineExchangeMileageError, rlOriginalEngineTitle);
    }

    @Override
    public void setLpgNoteError(boolean isLpgNoteError)
    {
        llLPGNote.setError(isLpgNoteError);
        editLPGNote.setError(isLpgNoteError);

        scrollToError(isLpgNoteError, rlLPGNoteTitle);
    }

    /**
     * Visibility setters clear the text when hiding, so a hidden field does not keep a stale
     * value.
     */
    @Override
    public void setLpgNoteVisible(boolean visible)
    {
        llLPGNote.setVisibility(visible ? View.VISIBLE : View.GONE);

        // For fields bound with addTextChangedListener, this clear fires the watcher, so the
        // presenter receives an empty string.
        if (!visible) editLPGNote.getText().clear();
    }

    @Override
    public void setRepairCostVisible(boolean visible)
    {
        rlRepairCost.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) editRepairCost.getText().clear();
    }

    /**
     * Scrolls to the accident car title, which is the row above the repair cost field.
     */
    @Override
    public void setRepairCostError(boolean isError)
    {
        rlRepairCost.setError(isError);
        editRepairCost.setError(isError);

        scrollToError(isError, rlAccidentCarTitle);

    }

    @Override
    public void setCo2Visible(boolean visible)
    {
        llCo2Data.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) editCo2Emission.getText().clear();
    }

    @Override
    public void setCo2Error(boolean isError)
    {
        llCo2Data.setError(isError);
        editCo2Emission.setError(isError);

        scrollToError(isError, rlCo2Title);

    }

    /**
     * Unlike the text sections, hiding this does not reset the month and year spinners.
     */
    @Override
    public void setDeregisteredDateVisible(boolean visible)
    {
        llDeregisteredDate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeregisteredError(boolean isMonthError, boolean isYearError)
    {
        llDeregisteredDate.setError(isMonthError || isYearError);

        spMonthDeregistered.setError(isMonthError);
        spYearDeregistered.setError(isYearError);

        boolean shouldScroll = isMonthError || isYearError;
        scrollToError(shouldScroll, rlDeregisteredDateTitle);
    }

    @Override
    public void setTuningCommentVisible(boolean visible)
    {
        llTuningComment.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) editTuningComment.getText().clear();
    }

    @Override
    public void setTuningCommentError(boolean isError)
    {
        llTuningComment.setError(isError);
        editTuningComment.setError(isError);

        scrollToError(isError, rlTuningCommentTitle);
    }

    @Override
    public void setCommercialTypeError(boolean isError)
    {
        llCommercialType.setError(isError);
        spCommercialType.setError(isError);

        scrollToError(isError, rlCommercialTypeTitle);
    }

    /**
     * Showing the section keeps its current selection; hiding it also forces the spinner to the
     * given position.
     */
    @Override
    public void hideCommercialType(boolean hidden, int selection)
    {
        llCommercialType.setVisibility(hidden ? View.GONE : View.VISIBLE);

        // The selection is applied only when hidden, e.g. hidden true with 0 selects position 0.
        if (hidden) setCommercialTypeSelection(selection);
    }

    @Override
    public void setMileageError(boolean isMileageError)
    {
        flMileage.setError(isMileageError);
        editMileage.setError(isMileageError);

        scrollToError(isMileageError, txtMileageTitle);
    }

    /**
     * Hides the title together with the input row; the plate text is kept either way.
     */
    @Override
    public void setLicensePlateVisible(boolean visible)
    {
        txtLicensePlateTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        rlLicensePlate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Scrolls to the first field reported with an error, only once until reload
    private void scrollToError(boolean shouldScroll, View error)
    {
        // Requires a real error and no earlier scroll in this pass; the flag is set before the
        // measurement.
        if (!shouldScroll || scrolledToError) return;

        scrolledToError = true;
        // Subtracts the snackbar height so the error title ends up that far below the top of the
        // scroll view and is not hidden by the snackbar.
        int height = getResources().getDimensionPixelSize(R.dimen.snackbar_default_height);
        // e.g. a title at absolute top 900, a scroll view at 100 and a snackbar height of 48 give
        // a scroll target of 752.
        int offset = getAbsoluteTop(error) - getAbsoluteTop(svCarDetails) - height;
        svCarDetails.smoothScrollTo(0, offset);
    }

    // Top of the view measured from the root view
    private int getAbsoluteTop(View v)
    {
        // Adds up getTop along the parent chain until the parent is the root view; e.g. top 40
        // inside a layout at 200 whose parent is the root gives 240. Each ancestor must be a View
        // for the cast.
        if (v.getParent() == v.getRootView()) return v.getTop();
        else return v.getTop() + getAbsoluteTop((View) v.getParent());
    }

    /**
     * Each edit goes back into onFieldChanged with this field's own id.
     */
    private void bindSignWatcher(CustomSignEditText editText)
    {
        editText.setExternalWatcher(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s)
            {
                AdditionalDetailsFragment.this.onFieldChanged(editText.getId());
            }
        });
    }

    /**
     * afterTextChanged fires for user typing and for programmatic setText alike.
     */
    private void bindTextWatcher(CustomEditText editText)
    {
        editText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s)
            {
                AdditionalDetailsFragment.this.onFieldChanged(editText.getId());
            }
        });
    }

    /**
     * Uses the adapter view's id, so one listener instance per spinner is enough for the dispatch.
     */
    private void bindSpinnerListener(Spinner spinner)
    {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Positions at or beyond the adapter's reported count are not passed to
                // onFieldChanged.
                if (i < adapterView.getCount()) AdditionalDetailsFragment.this.onFieldChanged(adapterView.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Option setters install an adapter with a hint key, then select the position equal to the
     * option count, one past the last option.
     */
    @Override
    public void setEnvClassOptions(ArrayList<String> optionsList)
    {
        spEnvClass.setAdapter(new TranslatedStringAdapter(getActivity(), optionsList, "MSI_Global_Please_Select"));
        // e.g. three classes select position 3; the boolean argument animates the change.
        spEnvClass.setSelection(optionsList.size(), true);
    }

    @Override
    public void setInventoryTypeOptions(ArrayList<String> optionsList)
    {
        spInventoryType.setAdapter(new TranslatedStringAdapter(getActivity(), optionsList, "MSI_Global_Please_Select"));
        spInventoryType.setSelection(optionsList.size(), true);
    }

    @Override
    public void setInspectionYearSelection(int selection)
    {
        spYearInspectionExpiry.setSelection(selection, true);
    }

    /**
     * Country spinners are offset by one: presenter index 0 selects position 1, and -1 selects
     * position 0.
     */
    @Override
    public void setOriginCountrySelection(int selection)
    {
        // Other selection setters pass the index through unchanged.
        spOriginCountry.setSelection(selection + 1, true);
    }

    @Override
    public void setInventoryTypeSelection(int selection)
    {
        spInventoryType.setSelection(selection, true);
    }

    @Override
    public void setCommercialTypeSelection(int selection)
    {
        spCommercialType.setSelection(selection, true);
    }

    @Override
    public void setFirstRegistrationYearSelection(int selection)
    {
        spYearFirstRegistration.setSelection(selection, true);
    }

    @Override
    public void setDeregisteredYearSelection(int selection)
    {
        spYearDeregistered.setSelection(selection, true);
    }

    @Override
    public void setFirstRegistrationMonthSelection(int selection)
    {
        spMonthFirstRegistration.setSelection(selection, true);
    }

    @Override
    public void setInspectionMonthSelection(int selection)
    {
        spMonthInspectionExpiry.setSelection(selection, true);
    }

    @Override
    public void setRegistrationCountrySelection(int selection)
    {
        spRegistrationCountry.setSelection(selection + 1, true);
    }

    @Override
    public void setDeregisteredMonthSelection(int selection)
    {
        spMonthDeregistered.setSelection(selection, true);
    }

    /**
     * Resets the commercial type spinner to the position after the last name, as the other option
     * setters do.
     */
    @Override
    public void setCommercialTypeOptions(ArrayList<String> names)
    {
        TranslatedStringAdapter adapter = new TranslatedStringAdapter(getActivity(), names, "MSI_Global_Please_Select");
        spCommercialType.setAdapter(adapter);
        // Goes through setCommercialTypeSelection, the same path hideCommercialType uses.
        setCommercialTypeSelection(names.size());
    }

    @Override
    public void setLicensePlate(String registrationNumber)
    {
        editLicensePlate.setText(registrationNumber);
    }

    /**
     * Switch setters only set the checked state from presenter data.
     */
    @Override
    public void setVatStatus(boolean isVATStatus)
    {
        switchVATStatus.setChecked(isVATStatus);
    }

    @Override
    public void setDeregisteredChecked(boolean isChecked)
    {
        switchDeregistered.setChecked(isChecked);
    }

    @Override
    public void setOriginalEngine(boolean fromEuropeanUnion)
    {
        switchOriginalEngine.setChecked(fromEuropeanUnion);
    }

    @Override
    public void setTuningCar(boolean isTuningCar)
    {
        switchTuningCar.setChecked(isTuningCar);
    }

    @Override
    public void setCo2Checked(boolean isChecked)
    {
        switchCo2.setChecked(isChecked);
    }

    @Override
    public void setLpgChecked(boolean isChecked)
    {
        switchLPG.setChecked(isChecked);
    }

    @Override
    public void setAccidentCar(boolean accidentCar)
    {
        switchAccidentCar.setChecked(accidentCar);
    }

    /**
     * Checks the non-commercial switch from the given flag.
     */
    @Override
    public void setNonCommercial(boolean accidentCar)
    {
        switchNonCommercial.setChecked(accidentCar);
    }

    /**
     * Inspection year has its own adapter with the year hint and starts one past the last year.
     */
    @Override
    public void setInspectionYearOptions(ArrayList<String> years)
    {
        TranslatedStringAdapter adapter = new TranslatedStringAdapter(getActivity(), years, "MSI_Global_YYYY");
        spYearInspectionExpiry.setAdapter(adapter);
        setInspectionYearSelection(years.size());
    }

    /**
     * Checks the button for 1 to 4 keys and tells the presenter the matching step; other counts
     * change nothing.
     */
    @Override
    public void selectKey(Integer numberOfKeys)
    {
        // Switching on a null Integer throws a NullPointerException when it unboxes.
        switch (numberOfKeys) {
            case 1:
                btnKey1.setChecked(true);
                additionalDetailsPresenter.selectStep1();
                break;
            case 2:
                btnKey2.setChecked(true);
                additionalDetailsPresenter.selectStep2();
                break;
            case 3:
                btnKey3.setChecked(true);
                additionalDetailsPresenter.selectStep3();
                break;
            case 4:
                btnKey4.setChecked(true);
                additionalDetailsPresenter.selectStep4();
                break;
            default:
                break;
        }
    }

    /**
     * The four key buttons act as one exclusive group: each selectKey method checks one and clears
     * the other three.
     */
    @Override
    public void selectKey1()
    {
        btnKey1.setChecked(true);
        btnKey2.setChecked(false);
        btnKey3.setChecked(false);
        btnKey4.setChecked(false);
    }

    @Override
    public void selectKey2()
    {
        btnKey2.setChecked(true);
        btnKey1.setChecked(false);
        btnKey3.setChecked(false);
        btnKey4.setChecked(false);
    }

    @Override
    public void selectKey3()
    {
        btnKey3.setChecked(true);
        btnKey1.setChecked(false);
        btnKey2.setChecked(false);
        btnKey4.setChecked(false);
    }

    @Override
    public void selectKey4()
    {
        btnKey4.setChecked(true);
        btnKey1.setChecked(false);
        btnKey2.setChecked(false);
        btnKey3.setChecked(false);
    }

    /**
     * Text setters replace the whole field content with the presenter's string.
     */
    @Override
    public void setMileage(String mileage)
    {
        editMileage.setText(mileage);
    }

    @Override
    public void setRepairCost(String repairCost)
    {
        editRepairCost.setText(repairCost);
    }

    @Override
    public void setCo2Emission(String co2Emission)
    {
        editCo2Emission.setText(co2Emission);
    }

    @Override
    public void setTuningComment(String tuningComment)
    {
        editTuningComment.setText(tuningComment);
    }

    @Override
    public void setLpgNote(String lpgNote)
    {
        editLPGNote.setText(lpgNote);
    }

    @Override
    public void setEngineExchangeMileage(String engineExchangeMileage)
    {
        editEngineExchangeMileage.setText(engineExchangeMileage);
    }

    /**
     * Hiding clears the entered mileage as the other conditional fields do.
     */
    @Override
    public void setEngineExchangeMileageVisible(boolean visible)
    {
        rlEngineExchangeMileage.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) editEngineExchangeMileage.getText().clear();
    }

    /**
     * Both country spinners get the same list and the same start index, but each has its own
     * adapter and selection callback.
     */
    @Override
    public void setCountryOptions(ArrayList<String> list, int damageIndex)
    {
        BottomSheetAdapter registrationAdapter = new BottomSheetAdapter(getActivity(), list, "MSI_Global_Please_Select",
                                                                         registrationCountryListener);
        spRegistrationCountry.setAdapter(registrationAdapter);
        // Selects position damageIndex plus one, as described at the country selection setters.
        setRegistrationCountrySelection(damageIndex);

        BottomSheetAdapter colorAdapter = new BottomSheetAdapter(getActivity(), list, "MSI_Global_Please_Select",
                                                                 originCountryListener);
        spOriginCountry.setAdapter(colorAdapter);
        setOriginCountrySelection(damageIndex);
    }

    /**
     * The origin country index goes to setColorIndex and the registration index to setDamageIndex.
     */
    private final OnValueSelectedListener originCountryListener       = new OnValueSelectedListener()
    {
        @Override
        public void onValueSelected(int index)
        {
            additionalDetailsPresenter.setColorIndex(index);
        }
    };

    private final OnValueSelectedListener registrationCountryListener = new OnValueSelectedListener()
    {
        @Override
        public void onValueSelected(int index)
        {
            additionalDetailsPresenter.setDamageIndex(index);
        }
    };

    @Override
    public void setEnvClassSelection(int selection)
    {
        spEnvClass.setSelection(selection, true);
    }

    /**
     * One adapter is shared by the three month spinners, so they always show the same month list.
     */
    @Override
    public void setMonthOptions(ArrayList<String> monthList)
    {
        TranslatedStringAdapter adapter = new TranslatedStringAdapter(getActivity(), monthList, "MSI_Global_MM");
        spMonthFirstRegistration.setAdapter(adapter);
        spMonthInspectionExpiry.setAdapter(adapter);
        spMonthDeregistered.setAdapter(adapter);

        // All three start on the position after the last month, e.g. 12 for twelve months.
        int selection = monthList.size();
        setFirstRegistrationMonthSelection(selection);
        setInspectionMonthSelection(selection);
        setDeregisteredMonthSelection(selection);
    }

    /**
     * First registration and deregistration share one year list; inspection expiry gets its years
     * from setInspectionYearOptions.
     */
    @Override
    public void setYearOptions(ArrayList<String> yearList)
    {
        TranslatedStringAdapter schoolAdapter = new TranslatedStringAdapter(getActivity(), yearList, "MSI_Global_YYYY");
        spYearFirstRegistration.setAdapter(schoolAdapter);
        spYearDeregistered.setAdapter(schoolAdapter);

        // Both start on the position one past the last year.
        int selection = yearList.size();
        setFirstRegistrationYearSelection(selection);
        setDeregisteredYearSelection(selection);
    }

    @Override
    public void setSeatsValue(Integer value)
    {
        customUpDownSeats.setValue(value);
    }

    /**
     * Sets the counter and refreshes its caption; a null value throws in intValue.
     */
    @Override
    public void setOwnersValue(Integer value)
    {
        customUpDownOwners.setValue(value);
        // The caption is refreshed here because setting the value does not update the caption text
        // in this method.
        setOwnersCount(value.intValue());
    }

    /**
     * The caption shows the translated label followed by count plus one; e.g. count 2 shows the
     * label then 3.
     */
    @Override
    public void setOwnersCount(int count)
    {
        String translatedTotalOwners = translator.readTranslation("MSI_CarDetail_TotalOwners");
        // Translation is looked up again on each call, so the caption follows the current
        // translator.
        customUpDownOwners.setMoreInfo(String.format("%s %s", translatedTotalOwners, (count + 1)));
    }

    @Override
    public ScreenName getScreenName()
    {
        return ScreenName.INSPECTION_ADDITIONAL_DETAILS;
    }

    /**
     * Hides the captured image and the remove icon and shows the capture placeholder instead.
     */
    @Override
    public void showCameraPlaceholder(String cocNumber)
    {
        ivRemoveCoc.setVisibility(View.GONE);
        ivCameraCapture.setVisibility(View.GONE);
        rlCameraCapture.setVisibility(View.VISIBLE);

        // Tells the presenter to clear its note before the form scrolls to the COC section.
        additionalDetailsPresenter.clearNote();

        // Posted so the scroll runs after the visibility changes are laid out and the COC title's
        // top is up to date.
        svCarDetails.post(() -> svCarDetails.smoothScrollTo(0, tvCarDetailCOC.getTop()));
    }

    /**
     * Shows the stored COC picture through Picasso and swaps the placeholder for the image and
     * remove icon.
     */
    @Override
    public void showCocImage(String path)
    {
        ivCameraCapture.setVisibility(View.VISIBLE);

        Uri filePath = FileStorage.getFileUri(context, path);
        RequestCreator requestCreator = Picasso.get().load(filePath);
        // Skips the memory cache so a new capture saved under the same path is read again instead
        // of showing the old bitmap.
        requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
        requestCreator.into(ivCameraCapture);

        rlCameraCapture.setVisibility(View.GONE);
        ivCameraCapture.setFocusable(true);

        ivRemoveCoc.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the step, then opens the capture screen with the parts list and note.
     */
    @Override
    public void showTakePictureView(String note, ArrayList<OptionDetail> partsList)
    {
        CrashLogger.logWithClass(AdditionalDetailsFragment.class,
                                 "#AdditionalDetailsFragment|showTakePictureView -> open TakePictureActivity");
        // Request code 1001 is the one onActivityResult handles.
        TakePictureActivity.start(getActivity(), 1001, partsList, note);
    }

    /**
     * Callback that the bottom sheet adapters use to report a chosen country index, which the two
     * listener fields pass to the presenter.
     */
    public interface OnValueSelectedListener
    {
        void onValueSelected(int index);
    }
}
