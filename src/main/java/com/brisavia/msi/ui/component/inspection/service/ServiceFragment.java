/*
 * Lifecycle: injectDependencies fills serviceBookPresenter and spinnerHelper through the app
 * component, and initViews then attaches this fragment to that presenter as its view. From then on
 * the presenter pushes state through the show* methods, which fill the widgets and only then
 * attach their listeners. The camera flow runs in two steps. onClose asks for CAMERA permission
 * with request code 1000, and the answer goes back to the presenter. showImageList then starts
 * TakePictureActivity with request code 2, and onActivityResult returns the picture paths. A
 * global layout listener on layoutRoot shows or hides a spacer view as the soft keyboard opens or
 * closes.
 */
package com.brisavia.msi.ui.component.inspection.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.appointment.AppointmentNote;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.adapter.TranslatedStringAdapter;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.component.takePicture.TakePictureActivity;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;
import com.brisavia.msi.ui.views.CustomLinearLayout;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.ui.views.datePicker.CustomDatePicker;
import com.brisavia.msi.ui.views.datePicker.DatePickerConfig;
import com.brisavia.msi.ui.views.datePicker.OnDateUpdatedListener;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Service-book inspection screen. It forwards input from the spinner, mileage fields, date pickers
 * and drive-belt switch to serviceBookPresenter, and draws what the presenter sends back. The view fields
 * are filled by ServiceFragment_ViewBinding and set to null on unbind, so view callbacks must only
 * run while bound.
 */
public class ServiceFragment extends BaseFragment implements ServiceBookView {

    /**
     * Injected by ServiceFragment_MembersInjector together with serviceBookPresenter, so it is null until
     * injectDependencies has run.
     */
    ViewUtils spinnerHelper;

    /**
     * These view fields are all set by the view binding and set back to null on unbind.
     */
    CoordinatorLayout coordinatorLayout;
    NestedScrollView scrollView;
    CustomLinearLayout containerServiceAppointment;
    CustomAppCompatSpinner spServiceAppointment;
    RelativeLayout rlLastServiceMileage;
    CustomSignEditText editLastServiceMileage;
    CustomRelativeLayout containerLastServiceDate;
    CustomDatePicker lastServiceDatePicker;
    RecyclerView recyclerView;
    CustomRelativeLayout containerDriveBeltChangeDate;
    SwitchCompat switchDriveBeltChange;
    CustomDatePicker driveBeltChangeDatePicker;
    CustomRelativeLayout containerDriveBeltChangeMileage;
    CustomSignEditText driveBeltChangeMileage;
    View vSpace;
    LinearLayout layoutRoot;

    /**
     * Set by the members injector. initViews also copies it into the base-class presenter field.
     */
    ServiceBookPresenter serviceBookPresenter;

    /**
     * Both buttons dismiss the dialog field, which onRefresh sets before it shows the dialog. The
     * positive button also opens the app's settings screen.
     */
    private final GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            dialog.dismiss();
            ActivityUtils.openSettings(getActivity());
        }

        @Override
        public void onNegativeClick() {
            dialog.dismiss();
        }
    };

    /**
     * Stays null until showServiceBook creates it, so refreshList and notifyImageChanged must come
     * after that call.
     */
    private ServiceBookAdapter adapter;
    private LinearLayoutManager layoutManager;
    private GeneralDialog dialog;
    /**
     * Holds the permission-rationale flag as it was at the moment onClose asked for CAMERA.
     * onRequestPermissionsResult hands it to the presenter next to the flag read after the answer.
     */
    private boolean cameraPermissionRequested;
    /**
     * The last keyboard state seen by layoutListener, so the spacer changes only when that state
     * flips.
     */
    private boolean keyboardVisible;

    /**
     * Single route from the widgets and list rows into serviceBookPresenter; the adapter receives this same
     * listener.
     */
    private final ServiceListener serviceListener = new ServiceListener() {
        @Override
        public void onAppointmentSelected(int position) {
            serviceBookPresenter.setOptionIndex(position);
        }

        @Override
        public void onDriveBeltMileageChanged(String value) {
            serviceBookPresenter.setPartText(value);
        }

        @Override
        public void onMileageInput(String value) {
            serviceBookPresenter.setGroupName(value);
        }

        @Override
        public void onLastServiceMileageChanged(String value) {
            serviceBookPresenter.setCountInput(value);
        }

        @Override
        public void onServiceBookUpdated(AppointmentNote item) {
            // Rows send a note here, and it is passed to the presenter's deleteImage.
            serviceBookPresenter.deleteImage(item);
        }
    };

    private final AdapterView.OnItemSelectedListener appointmentSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Positions that spinnerHelper rejects are dropped and never reach the presenter.
            if (spinnerHelper.isValidPosition(parent, position)) {
                serviceListener.onAppointmentSelected(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // method not used
        }
    };

    private final TextWatcher lastServiceMileageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sends the whole current text after each edit, not just the changed part.
            serviceListener.onLastServiceMileageChanged(s.toString());
        }
    };

    private final TextWatcher driveBeltMileageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            serviceListener.onDriveBeltMileageChanged(s.toString());
        }
    };

    private final OnDateUpdatedListener lastServiceDateListener = new OnDateUpdatedListener() {
        @Override
        public void onDaySelected(int day) {
            // The day, year and month each go to their own presenter setter as soon as that part
            // is picked.
            serviceBookPresenter.setPageIndex(day);
        }

        @Override
        public void onYearSelected(int year) {
            serviceBookPresenter.setSeverityIndex(year);
        }

        @Override
        public void onMonthSelected(int month) {
            serviceBookPresenter.setDamageIndex(month);
        }
    };

    private final OnDateUpdatedListener driveBeltDateListener = new OnDateUpdatedListener() {
        @Override
        public void onDaySelected(int day) {
            // The drive-belt picker uses a separate set of presenter setters from the last-service
            // picker.
            serviceBookPresenter.setSelectedOption(day);
        }

        @Override
        public void onYearSelected(int year) {
            serviceBookPresenter.setPageCount(year);
        }

        @Override
        public void onMonthSelected(int month) {
            serviceBookPresenter.setPartIndex(month);
        }
    };

    private final CompoundButton.OnCheckedChangeListener driveBeltCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
            // showMessage removes this listener while it sets the switch in code, so only user
            // toggles get here.
            serviceBookPresenter.setReadOnly(isChecked);
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Runs only while layoutRoot is visible. It returns early when the keyboard state has
            // not changed, so setVisibility is called only when the state changes.
            if (StringUtils.isViewVisible(layoutRoot)) {
                boolean shown = KeyboardUtil.isKeyboardVisible(layoutRoot);
                if (shown == keyboardVisible) {
                    return;
                }
                keyboardVisible = shown;
                vSpace.setVisibility(keyboardVisible ? View.VISIBLE : View.GONE);
            }
        }
    };

    public ServiceFragment() {

    }

    /**
     * The card is placed in the arguments bundle under "key_inspection", which the framework keeps
     * when it re-creates the fragment.
     */
    public static ServiceFragment newInstance(CarCard card) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_inspection", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The base-class presenter field is assigned before attachView, so the base class and this
        // fragment share one presenter instance.
        presenter = serviceBookPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the listener that showMessage adds before the base class tears the views down.
        // Without this, layout callbacks could fire on a layoutRoot that has been set to null.
        layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.INSPECTION_SERVICE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_service;
    }

    @Override
    public void onRefresh() {
        // The four strings are translation keys for the title, body, cancel and settings labels.
        // The button listener is dialogListener.
        dialog = GeneralDialog.newInstance("MSI_NoCamera_Title", "MSI_NoCamera_Body", "MSI_NoCamera_Cancel", "MSI_NoCamera_Settings");
        dialog.setButtonListener(dialogListener);
        dialog.show(getActivity().getSupportFragmentManager(), GeneralDialog.class.getSimpleName());
    }

    @Override
    public void reload() {
        serviceBookPresenter.enableValidation();
    }

    @Override
    public void finish() {

    }

    @Override
    public void onRetry() {
        // Without camera permission the presenter's showEmptyState runs. With permission it goes
        // straight to uploadServiceBookImage.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            serviceBookPresenter.showEmptyState();
        } else {
            serviceBookPresenter.uploadServiceBookImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The value 2 matches the request code used in showImageList. With RESULT_OK and extras,
        // the path list goes to onPartsLoaded, and it may be null if the key is missing. Any other
        // result that carries the camera-error flag calls showCameraError. A cancel without that
        // flag calls onPartsLoaded(null). RESULT_OK with no data or no extras does nothing.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        ArrayList<String> imagesPathList = extras.getStringArrayList("PICTURE_PATH_ARRAY_LIST");
                        serviceBookPresenter.onPartsLoaded(imagesPathList);
                    }
                }
            } else if (data != null && data.getBooleanExtra("EXTRA_IS_CAMERA_ERROR", false)) {
                serviceBookPresenter.showCameraError();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                serviceBookPresenter.onPartsLoaded(null);
            }
        }
    }

    public void onClick(View view) {
        // The only id handled is the clear button that the view binding wires to this method.
        if (view.getId() == R.id.txt_ServiceDate_Clear_Button) {
            serviceBookPresenter.resetFields();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The presenter gets the rationale flag from before the request and the one read now, so
        // it can compare the two.
        serviceBookPresenter.onPermissionResult(requestCode, permissions, grantResults, cameraPermissionRequested,
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA));

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Requires the host activity to implement CarDetailsView, or the cast throws.
     */
    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        ((CarDetailsView) getActivity()).setCanProceed(isEnabled);
    }

    @Override
    public void showOptionValues(List<String> options, int day, int month, int year) {
        // The day, month and year labels are translation keys. The picker is always enabled, and
        // its listener is attached after setData.
        DatePickerConfig config = DatePickerConfig.getInstance()
                .setDayLabel("MSI_Global_DD")
                .setMonthLabel("MSI_Global_MM")
                .setYearLabel("MSI_Global_YYYY")
                .setDayValue(day)
                .setMonthValue(month)
                .setYearValue(year)
                .setEnabled(true);
        lastServiceDatePicker.setData(options, config);
        lastServiceDatePicker.setOnDateUpdatedListener(lastServiceDateListener);
    }

    @Override
    public void showPartValues(List<String> parts, int day, int month, int year) {
        // Same configuration as the last-service picker, but wired to driveBeltDateListener.
        DatePickerConfig config = DatePickerConfig.getInstance()
                .setDayLabel("MSI_Global_DD")
                .setMonthLabel("MSI_Global_MM")
                .setYearLabel("MSI_Global_YYYY")
                .setDayValue(day)
                .setMonthValue(month)
                .setYearValue(year)
                .setEnabled(true);
        driveBeltChangeDatePicker.setData(parts, config);
        driveBeltChangeDatePicker.setOnDateUpdatedListener(driveBeltDateListener);
    }

    @Override
    public void showDeleteEnabled(boolean isError) {
        containerDriveBeltChangeDate.setError(isError);
        driveBeltChangeDatePicker.setErrorState(isError);
    }

    @Override
    public void setOptionsEnabled(boolean isChecked) {
        // The flag shows or hides both the last-service mileage row and the last-service date row
        // together.
        rlLastServiceMileage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        containerLastServiceDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSpinner(List<String> items, int index) {
        // Builds a new adapter on each call, with a translated "please select" hint. The listener
        // is attached after the adapter and the selection are set.
        TranslatedStringAdapter adapter = new TranslatedStringAdapter(getContext(), items, "MSI_Global_Please_Select");
        spServiceAppointment.setAdapter(adapter);
        spServiceAppointment.setSelection(index, true);
        spServiceAppointment.setOnItemSelectedListener(appointmentSelectedListener);
    }

    @Override
    public void showServiceBook(AppointmentDetails details, List<AppointmentNote> entries) {
        // Only creates the adapter. The RecyclerView does not show it until refreshList attaches
        // it.
        adapter = new ServiceBookAdapter(entries, serviceListener);
    }

    @Override
    public void showError(boolean isError) {
        containerServiceAppointment.setError(isError);
        spServiceAppointment.setError(isError);
    }

    @Override
    public void showMessage(boolean isChecked, String value) {
        // The layout listener is removed before it is added again, so repeated calls leave exactly
        // one registration.
        driveBeltChangeMileage.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER);
        layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        driveBeltChangeMileage.setText(value);
        driveBeltChangeMileage.setExternalWatcher(driveBeltMileageWatcher);
        // The switch listener is cleared while setChecked runs, so a state set in code is not sent
        // back to the presenter's setReadOnly. It is attached again at the end.
        switchDriveBeltChange.setOnCheckedChangeListener(null);
        switchDriveBeltChange.setChecked(isChecked);
        containerDriveBeltChangeDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        containerDriveBeltChangeMileage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        switchDriveBeltChange.setOnCheckedChangeListener(driveBeltCheckedListener);
    }

    @Override
    public void showCountText(String countText) {
        // As with the drive-belt field, the text is set before the watcher is attached.
        editLastServiceMileage.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER);
        editLastServiceMileage.setText(countText);
        editLastServiceMileage.setExternalWatcher(lastServiceMileageWatcher);
    }

    @Override
    public void refreshList() {
        // Each call makes a new layout manager and attaches the adapter again, and the adapter
        // must already exist.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyImageChanged(ServiceBookAdapter.ChangeType type, int position) {
        adapter.notifyChange(type, position);
    }

    @Override
    public void showAddEnabled(boolean isEnabled) {
        containerDriveBeltChangeDate.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        containerDriveBeltChangeMileage.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        if (isEnabled) {
            // Waits 200 ms so the newly shown containers can be laid out before scrolling to the
            // bottom. The null check covers the case where unbind has cleared scrollView before
            // the runnable runs.
            scrollView.postDelayed(() -> {
                if (scrollView != null) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 200);
        }
    }

    @Override
    public void showSaved() {
        lastServiceDatePicker.refresh();
    }

    @Override
    public void showError(String errorMessage) {
        new SnackbarBuilder().show(coordinatorLayout, errorMessage);
    }

    @Override
    public void commit() {
        // Commit passes straight to the presenter's openServiceBook.
        serviceBookPresenter.openServiceBook();
    }

    @Override
    public void showRetakeHint(boolean isVisible) {
        containerLastServiceDate.setError(isVisible);
        lastServiceDatePicker.setErrorState(isVisible);
    }

    @Override
    public void showNoneWarning(boolean isVisible) {
        containerDriveBeltChangeMileage.setError(isVisible);
        driveBeltChangeMileage.setError(isVisible);
    }

    @Override
    public Parcelable getState() {
        // The saved state comes only from the presenter.
        return serviceBookPresenter.getInspectionState();
    }

    @Override
    public boolean hasPendingFields() {
        // Always reports that no field is pending.
        return false;
    }

    @Override
    public boolean isValid() {
        // Returns whatever the presenter's isBusy returns.
        return serviceBookPresenter.isBusy();
    }

    @Override
    public void showImageList(String note, ArrayList<OptionDetail> items) {
        CrashLogger.logWithClass(ServiceFragment.class, "#ServiceFragment|gotoTakePictureView -> open TakePictureActivity");
        // Request code 2 is the code that onActivityResult checks for.
        TakePictureActivity.start(getActivity(), 2, items, note);
    }

    @Override
    public void onClose() {
        // The rationale flag is captured before the request so that onRequestPermissionsResult can
        // pass it along. The request code is 1000.
        cameraPermissionRequested = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
    }
}
