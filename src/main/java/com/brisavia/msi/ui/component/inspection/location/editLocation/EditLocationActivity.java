/*
 * Runs the screen where a location entry's name, phone and address are entered or edited, then
 * hands the result back to the calling activity. The presenter drives the screen through the view
 * methods, most of which just forward to GoogleLocationProvider or toggle a widget. Callbacks from
 * that provider (connection, location updates, settings checks, geocoding, autocomplete results)
 * are passed back to the presenter. Several fields carry state between calls: lastStatus is set by
 * the settings callback and read by showLocationError, placesAdapter is built in hideProgress, and
 * the constraint sets are built in initMap before the address field can expand or collapse.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.location.googleProvider.GoogleClientNotInitiated;
import com.brisavia.msi.ui.component.inspection.location.googleProvider.GoogleLocationProvider;
import com.brisavia.msi.ui.component.inspection.location.googleProvider.GooglePlayErrorDialogFragment;
import com.brisavia.msi.ui.views.CustomAutoCompleteTextView;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.util.StringUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import translation.TranslationStore;

public class EditLocationActivity extends SessionExpiredActivity implements EditLocationView, GoogleLocationProvider.GeocodeCallback {

    /**
     * Request codes that tag the permission request, the location-settings resolution and the Play
     * services resolution; onRequestPermissionsResult matches 1001 and onActivityResult matches
     * 100.
     */
    private static final int REQUEST_CORP_LOCATION = 1001;
    private static final int REQUEST_CHECK_SETTINGS = 100;
    private static final int REQUEST_GOOGLE_PLAY = 200;

    /**
     * Package-private so EditLocationActivity_ViewBinding can assign them; they are null after its
     * unbind.
     */
    CoordinatorLayout coordinatorLayout;
    CustomRelativeLayout rlBranchName;
    CustomRelativeLayout rlBranchPhone;
    CustomRelativeLayout rlBranchAddress;
    CustomEditText editBranchName;
    CustomEditText editBranchPhone;
    CustomAutoCompleteTextView editBranchAddress;
    CustomTextView txtLocationButton;
    RelativeLayout rlLocationButton;
    ProgressBar pbLocation;
    ProgressBar pbCurrentLocation;
    ImageView ivCurrentLocation;
    CustomTextView txtErrorMessage;
    ConstraintLayout clEditBranchAddress;

    /**
     * Null until initViews runs the injection; presenter is also copied into the base class field
     * in initData.
     */
    @Inject
    EditLocationPresenter presenter;
    @Inject
    GoogleLocationProvider locationProvider;
    @Inject
    Context context;
    @Inject
    TranslationStore stringProvider;

    /**
     * Set only by the presenter through setScreenType and returned by getScreenName, so it is null
     * before that call.
     */
    private ScreenName screenType;
    /**
     * Guards onConnectionFailed so that only one resolution or error dialog is open at a time.
     * setLocationEnabled also writes it.
     */
    private boolean resolutionInProgress;
    /**
     * True only when the rationale applies to both coarse and fine location; captured before the
     * request so the presenter gets the before and after values together.
     */
    private boolean shouldShowRationaleBefore;
    /**
     * Null until hideProgress creates it; the suggestion click listener reads items from it by
     * position.
     */
    private PlaceAutocompleteAdapter placesAdapter;
    /**
     * Starts true, becomes false while the adapter holds results and true again when they are
     * empty; passed to validateOnFocusChange when the drop-down closes.
     */
    private boolean suggestionsEnabled = true;
    /**
     * collapsedConstraints is a snapshot of the address layout taken in initMap;
     * expandedConstraints is rebuilt from it on each expansion. Both are null before initMap, so
     * setAddressEditing needs initMap to have run.
     */
    private ConstraintSet expandedConstraints;
    private ConstraintSet collapsedConstraints;
    /**
     * Written by resolutionCallback and read by showLocationError; null until the first settings
     * result arrives.
     */
    private Status lastStatus;
    private GeneralDialog permissionDialog;
    /**
     * A successful connection starts the presenter's search; suspension is ignored.
     */
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            presenter.startSearch();
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }
    };
    /**
     * The same listener instance is passed to request, remove and disconnect, so the provider can
     * stop the updates it started.
     */
    private final LocationListener locationCallback = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            presenter.onLocationReceived(location);
        }
    };
    private final AdapterView.OnItemClickListener suggestionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            presenter.onPredictionSelected(placesAdapter.getItem(position));
        }
    };
    /**
     * The flag is set to false when results exist and true when there are none.
     */
    private final PlaceAutocompleteAdapter.ResultCallback adapterListener = new PlaceAutocompleteAdapter.ResultCallback() {
        @Override
        public void onResultsAvailable() {
            suggestionsEnabled = false;
        }

        @Override
        public void onResultsEmpty() {
            suggestionsEnabled = true;
        }
    };

    /**
     * Both buttons dismiss first; only the positive one then opens the app's system settings page.
     */
    private final GeneralDialog.OnNegativeListener permissionDialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            permissionDialog.dismiss();
            ActivityUtils.openAppSettings(getApplication());
        }

        @Override
        public void onNegativeClick() {
            permissionDialog.dismiss();
        }
    };

    /**
     * Once the show animation ends, the hide animation starts and the message is set to GONE.
     */
    private final Animation.AnimationListener errorAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            txtErrorMessage.startAnimation(AnimationUtils.loadAnimation(EditLocationActivity.this, R.anim.hide_from_bottom));
            txtErrorMessage.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * The model and screen type travel as intent extras, and the edited model comes back under the
     * same "location_model" key. The logged size uses grouping and one decimal, so 1234.56 KB
     * becomes "1,234.6 KB" in an English locale.
     */
    public static void start(Activity activity, int requestCode, String screenType, OrderItem model) {
        Intent intent = new Intent(activity, EditLocationActivity.class);
        intent.putExtra("location_screen_type", screenType);
        intent.putExtra("location_model", model);
        CrashLogger.logWithClass(EditLocationActivity.class, String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_location;
    }

    /**
     * Injection must come before initData, which attaches the injected presenter.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Stores the presenter in the base class field and attaches this view in a single expression.
     */
    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
    }

    /**
     * Undoes showMessage by re-enabling the save button and hiding its spinner.
     */
    @Override
    public void clearMessage() {
        rlLocationButton.setEnabled(true);
        pbLocation.setVisibility(View.GONE);
    }

    @Override
    public void showRetryDialog() {
        new SnackbarBuilder().show(coordinatorLayout, stringProvider.readTranslation("MSI_CarLocation_PermissionDenied_Message"));
    }

    /**
     * The rationale state is read before the permission request, because the request itself can
     * change it. The answer arrives in onRequestPermissionsResult with code 1001.
     */
    @Override
    public void showSearch() {
        shouldShowRationaleBefore = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CORP_LOCATION);
    }

    /**
     * Starts location updates, which are delivered to locationCallback.
     */
    @Override
    public void showSettingsDialog() {
        locationProvider.requestLocationUpdates(locationCallback);
    }

    @Override
    public void finishSaving() {
        txtLocationButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        txtLocationButton.setVisibility(View.VISIBLE);
    }

    /**
     * Needs lastStatus from an earlier settings result; with RESOLUTION_REQUIRED this opens the
     * system dialog, and the answer returns to onActivityResult as REQUEST_CHECK_SETTINGS. If no
     * result has arrived yet, lastStatus is null here.
     */
    @Override
    public void showLocationError() {
        try {
            lastStatus.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
        } catch (IntentSender.SendIntentException e) {
            CrashLogger.logThrowable(e);
        }
    }

    @Override
    public void hideMapCursor() {
        // either location permission is enough to continue
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Went back to finishSearch, which calls this again: endless once permission is held.
            // Held permission goes on as a granted request does (onFocusChanged(0) → clearMap).
            presenter.clearMap();
        } else {
            presenter.disableMapSearch();
        }
    }

    @Override
    public void showLocationLoading() {
        locationProvider.disconnectClient(locationCallback);
    }

    /**
     * Starts a location-settings check whose result lands in resolutionCallback.
     */
    @Override
    public void hideLocationLoading() {
        locationProvider.requestLocationSettings(resolutionCallback);
    }

    /**
     * True makes onConnectionFailed return early; false lets the next failure start a resolution
     * or error dialog again.
     */
    @Override
    public void setLocationEnabled(boolean enabled) {
        resolutionInProgress = enabled;
    }

    /**
     * Reuses the launching intent, so its other extras stay, replaces the model, returns RESULT_OK
     * and closes.
     */
    @Override
    public void setSavedLocation(OrderItem orderItem) {
        Intent intent = getIntent();
        intent.putExtra("location_model", orderItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void prepareAddMode() {
        setToolbarTitle("MSI_CarLocation_ManageLocations_New_ScreenTitle");
        txtLocationButton.setTranslationKey("MSI_CarLocation_ManageLocations_New_AddButton");
    }

    /**
     * The flag goes unchanged to both the container and the field, so their error styling follows
     * the presenter's value; the two setters below work the same way.
     */
    @Override
    public void setNameInvalid(boolean valid) {
        rlBranchName.setError(valid);
        editBranchName.setError(valid);
    }

    @Override
    public void setPhoneValid(boolean valid) {
        rlBranchPhone.setError(valid);
        editBranchPhone.setError(valid);
    }

    @Override
    public void setAddressValid(boolean valid) {
        rlBranchAddress.setError(valid);
        editBranchAddress.setError(valid);
    }

    @Override
    public void showProgress() {
        locationProvider.connectClient();
    }

    /**
     * The message text is not used. The save button is disabled and a spinner is shown, so saves
     * cannot be repeated while this lasts.
     */
    @Override
    public void showMessage(String message) {
        rlLocationButton.setEnabled(false);
        pbLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the autocomplete adapter, then wires the address field; setupAddressAdapter does
     * nothing if the adapter is null.
     */
    @Override
    public void hideProgress() {
        placesAdapter = locationProvider.createPlaceAutocompleteAdapter(this, adapterListener);
        setupAddressAdapter();
    }

    @Override
    public void onLocationStopped() {
        locationProvider.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onLocationUpdated() {
        locationProvider.buildGoogleApiClient(connectionCallbacks, this);
    }

    /**
     * Name and phone get their watchers and IME handling here; the address field gets them in
     * setupAddressAdapter. With a threshold of 3, "Mai" shows suggestions but "Ma" does not. The
     * collapsed snapshot is taken from the bound layout as it is now.
     */
    @Override
    public void initMap() {
        addTextWatchers(editBranchName);
        addTextWatchers(editBranchPhone);

        setupEditorAction(editBranchName);
        setupEditorAction(editBranchPhone);

        editBranchAddress.setThreshold(3);
        expandedConstraints = new ConstraintSet();
        collapsedConstraints = new ConstraintSet();
        collapsedConstraints.clone(clEditBranchAddress);
    }

    /**
     * The outcome comes back through onGeocodeSucceeded or onGeocodeFailed.
     */
    @Override
    public void onAddressLocated(String address, Location location) {
        locationProvider.geocodeLocation(address, location, this);
    }

    /**
     * Builds the permission-denied dialog from translation keys; its buttons are handled by
     * permissionDialogListener.
     */
    @Override
    public void showSearchResults() {
        permissionDialog = GeneralDialog.newInstance("MSI_CarLocation_PermissionDenied_Title", "MSI_CarLocation_PermissionDenied_Message",
                "MSI_CarLocation_PermissionDenied_Cancel", "MSI_CarLocation_PermissionDenied_Settings");
        permissionDialog.setButtonListener(permissionDialogListener);
        permissionDialog.show(getSupportFragmentManager(), GeneralDialog.class.getSimpleName());
    }

    /**
     * Only the settings resolution is acted on. RESULT_OK takes the same path as SUCCESS in
     * resolutionCallback, while a cancel is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case RESULT_OK:
                    Log.i(ContentValues.TAG, "User agreed to make required location settings changes.");
                    presenter.showMapLocation();
                    break;
                case RESULT_CANCELED:
                    Log.i(ContentValues.TAG, "User chose not to make required location settings changes.");
                    break;
            }
        }
    }

    @Override
    public void onGeocodeSucceeded(List<Address> results) {
        presenter.onAddressesFound(results);
    }

    /**
     * Clearing focus last fires the focus listener with hasFocus false, so the presenter receives
     * the new text through onCountryChanged after the layout has collapsed.
     */
    @Override
    public void showAddress(String address) {
        editBranchAddress.setText(address);
        editBranchAddress.dismissDropDown();
        setAddressEditing(false);
        editBranchAddress.clearFocus();
    }

    /**
     * The message view is shown with an animation; errorAnimationListener hides it again when that
     * animation ends.
     */
    @Override
    public void showError(String message) {
        txtErrorMessage.setTranslationKey(message);
        txtErrorMessage.setVisibility(View.VISIBLE);

        Animation animShowFromTop = AnimationUtils.loadAnimation(this, R.anim.show_from_top);
        txtErrorMessage.startAnimation(animShowFromTop);
        animShowFromTop.setAnimationListener(errorAnimationListener);
    }

    /**
     * The guard is set before launching, so repeated failures do not stack dialogs; it stays set
     * until setLocationEnabled(false). If the resolution intent cannot be sent, a reconnect is
     * tried, and a client that was never built stops the search. When no resolution exists, an
     * error dialog is shown instead, and its listener disables map search.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (resolutionInProgress) {
            return;
        }

        if (result.hasResolution()) {
            try {
                resolutionInProgress = true;
                result.startResolutionForResult(this, REQUEST_GOOGLE_PLAY);
            } catch (IntentSender.SendIntentException e) {
                try {
                    locationProvider.connectClient();
                } catch (GoogleClientNotInitiated initiated) {
                    presenter.stopSearch();
                }
            }
        } else {
            resolutionInProgress = true;
            GooglePlayErrorDialogFragment dialog = GooglePlayErrorDialogFragment.newInstance(result.getErrorCode(), REQUEST_GOOGLE_PLAY);
            dialog.setListener(() -> presenter.disableMapSearch());
            dialog.show(getSupportFragmentManager(), EditLocationActivity.class.getSimpleName());
        }
    }

    @Override
    public void onPlaceFetched(String placeId, OnCompleteListener<FetchPlaceResponse> task) {
        locationProvider.fetchPlace(placeId, task);
    }

    /**
     * The save button passes the current text of all three fields; the current-location icon
     * aborts the search; other ids go to the base class.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_location_button:
                presenter.saveLocation(editBranchName.getText().toString(), editBranchPhone.getText().toString(), editBranchAddress.getText().toString());
                break;
            case R.id.iv_current_location:
                presenter.onSearchAborted();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * When geocoding fails, the presenter falls back to the formatted address.
     */
    @Override
    public void onGeocodeFailed() {
        presenter.showFormattedAddress();
    }

    /**
     * Android delivers empty arrays when the request is interrupted, hence the length check. Only
     * the first result, for coarse location, is passed on, together with the rationale state from
     * before and after the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == REQUEST_CORP_LOCATION && grantResults.length > 0) {
            presenter.onFocusChanged(grantResults[0], shouldShowRationaleBefore,
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION));
        }
    }

    /**
     * The presenter is notified on each start and stop, so it can set up and tear down map state
     * with visibility.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.notifyAddressReady();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.resetMapState();
    }

    /**
     * Despite the parameter name, true shows the current-location icon and false hides it;
     * setMapVisible toggles the progress bar the same way.
     */
    @Override
    public void setLoadingIndicator(boolean isLoading) {
        ivCurrentLocation.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMapVisible(boolean isLoading) {
        pbCurrentLocation.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setScreenType(ScreenName screenName) {
        screenType = screenName;
    }

    @Override
    public ScreenName getScreenName() {
        return screenType;
    }

    /**
     * Maps the model's label to the name field, its reference to the phone field and its name to
     * the address field.
     */
    @Override
    public void fillLocationFields(OrderItem orderItem) {
        setToolbarTitle("MSI_CarLocation_ManageLocations_Edit_ScreenTitle");
        editBranchName.setText(orderItem.getLabel());
        editBranchPhone.setText(orderItem.getReference());
        editBranchAddress.setText(orderItem.getName());
        txtLocationButton.setTranslationKey("MSI_CarLocation_ManageLocations_Edit_SaveButton");
    }

    @Override
    public void showServerError(String message) {
        new SnackbarBuilder().show(coordinatorLayout, stringProvider.readTranslation(message));
    }

    /**
     * Expanding hides the branch fields and applies the rebuilt set; collapsing restores the
     * snapshot from initMap.
     */
    private void setAddressEditing(boolean isEditing) {
        if (isEditing) {
            hideBranchFields();
            expandedConstraints.applyTo(clEditBranchAddress);
        } else {
            collapsedConstraints.applyTo(clEditBranchAddress);
        }
    }

    /**
     * Cloning from the collapsed snapshot means each expansion starts from the original layout,
     * not from the last applied state.
     */
    private void hideBranchFields() {
        expandedConstraints.clone(collapsedConstraints);
        expandedConstraints.setVisibility(R.id.txt_new_location_description, View.GONE);
        expandedConstraints.setVisibility(R.id.txt_branch_header, View.GONE);
        expandedConstraints.setVisibility(R.id.rl_branch_name, View.GONE);
        expandedConstraints.setVisibility(R.id.txt_phone_header, View.GONE);
        expandedConstraints.setVisibility(R.id.rl_branch_phone, View.GONE);
    }

    /**
     * On-dismiss listeners for AutoCompleteTextView exist only from API 17, hence the version
     * check.
     */
    private void setupAddressAdapter() {
        if (!StringUtils.isNull(placesAdapter)) {
            editBranchAddress.setAdapter(placesAdapter);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                setupDismissListener(editBranchAddress);
            }
            editBranchAddress.setOnItemClickListener(suggestionClickListener);
            editBranchAddress.setHint(stringProvider.readTranslation("MSI_CarLocation_New_AddressPlaceholder"));

            addTextWatchers(editBranchAddress);

            setupFocusListener();
            setupEditorAction(editBranchAddress);
        }
    }

    /**
     * Losing focus hands the address text to the presenter; gaining focus expands the address
     * editor.
     */
    private void setupFocusListener() {
        editBranchAddress.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                presenter.onCountryChanged(editBranchAddress.getText().toString());
            } else {
                setAddressEditing(true);
            }
        });
    }

    /**
     * Every wired field triggers showFormattedAddress on Done. Returning false leaves the event
     * unconsumed, so the IME's default Done handling still runs.
     */
    private void setupEditorAction(EditText editText) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.showFormattedAddress();
            }
            return false;
        });
    }

    /**
     * When the drop-down closes, the presenter gets whether suggestions are enabled and whether
     * the keyboard is still up.
     */
    private void setupDismissListener(CustomAutoCompleteTextView editCountry) {
        editCountry.setOnDismissListener(
                () -> presenter.validateOnFocusChange(
                        suggestionsEnabled, KeyboardUtil.isKeyboardVisible(coordinatorLayout)
                )
        );
    }

    /**
     * One watcher type serves all three fields, choosing the presenter call by view id; any other
     * id does nothing.
     */
    private void addTextWatchers(EditText view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (view.getId()) {
                    case R.id.edit_branch_address:
                        presenter.resetValidationState();
                        break;
                    case R.id.edit_branch_name:
                        presenter.hideCountryError();
                        break;
                    case R.id.edit_branch_phone:
                        presenter.hidePostalCodeError();
                        break;
                }
            }
        });
    }

    /**
     * The status is stored before dispatching, so showLocationError can resolve it later. SUCCESS
     * shows the map location, RESOLUTION_REQUIRED asks the presenter to refresh, and other codes
     * are ignored.
     */
    private final ResultCallback<LocationSettingsResult> resolutionCallback = new ResultCallback<LocationSettingsResult>() {

        @Override
        public void onResult(LocationSettingsResult locationSettingsResult) {
            lastStatus = locationSettingsResult.getStatus();
            switch (lastStatus.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    presenter.showMapLocation();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    presenter.refreshMap();
                    break;
            }
        }
    };
}
