/*
 * Runs the add and edit location screen. It restores the screen mode and an OrderItem from the
 * saved Bundle and collects address parts (street, postal code, city, country, coordinates) from
 * geocoder Address results or a chosen Places prediction. It then validates the contact, phone and
 * address input and sends the updated item through RemoteActionRunner. The view is also the map
 * view: onRestoreState stores it in mapView, and every map method depends on that call having run.
 * The flags predictionSelected and userEdited decide when the address field is reset to
 * formattedAddress.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.fastprice2.CarInfoFetcher;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.RemoteActionRunner;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.location.googleProvider.LocationProviderView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import static com.brisavia.msi.util.StringUtils.isEmpty;
import static com.brisavia.msi.util.StringUtils.isNull;
import static java.lang.String.format;
import static java.util.Arrays.asList;

public class EditLocationPresenter extends BasePresenter<EditLocationView> {

    private final RemoteActionRunner remoteActionRunner;
    private final LocaleManager localeManager;
    private final CarInfoFetcher carInfoFetcher;

    /**
     * Both strings start empty. formattedAddress is the text the address field is reset to while
     * no prediction is chosen and the user has not edited the field.
     */
    private String formattedAddress = "";
    private String selectedPredictionText = "";

    /**
     * Holds whichever coordinates arrived last, from a fetched place, a geocoded Address or the
     * restored model, and saveLocation writes them back.
     */
    private double latitude;
    private double longitude;
    /**
     * While both flags are false, showFormattedAddress, onCountryChanged and validateInput
     * overwrite the address field with formattedAddress. resetValidationState clears both flags.
     */
    private boolean predictionSelected;
    private boolean userEdited;

    private String locationScreenType;
    /**
     * Assigned only in onRestoreState. saveLocation writes into it, so a save needs a restored
     * state with an add or edit screen type first.
     */
    private OrderItem locationModel;

    /**
     * Same object as view, assigned in onRestoreState. Until that call it is null for every map
     * method.
     */
    private LocationProviderView mapView;
    /**
     * True between startSearch and either stopSearch or resetMapState. While it is set,
     * finishSearch and notifyAddressReady skip their progress indicators.
     */
    private boolean searching;

    private String street;
    private String city;
    private String postalCode;
    private String countryCode;
    private String countryName;
    public EditLocationPresenter(RemoteActionRunner remoteActionRunner,
                                 LocaleManager localeManager,
                                 CarInfoFetcher carInfoFetcher) {
        this.remoteActionRunner = remoteActionRunner;
        this.localeManager = localeManager;
        this.carInfoFetcher = carInfoFetcher;
    }

    /**
     * Serves both remote save paths. Either outcome clears the message and hides loading, and only
     * success passes the returned item to the view.
     */
    private final RemoteActionRunner.ResponseCallback addressCallback = new RemoteActionRunner.ResponseCallback() {
        @Override
        public void onSuccess(OrderItem data) {
            view.clearMessage();
            view.hideLoading();
            view.setSavedLocation(data);
        }

        @Override
        public void onFailure(ApiError error) {
            view.showServerError("MSI_Global_ServerError");
            view.clearMessage();
            view.hideLoading();
        }
    };

    public void showCarLocationError() {
        view.showError("MSI_CarLocation_ErrorHandling");
    }

    /**
     * Handles the place fetch started through onPredictionSelected. A failed task or missing
     * response is dropped silently, and a place without coordinates leaves latitude and longitude
     * unchanged and notifies nothing.
     */
    private final OnCompleteListener<FetchPlaceResponse> placeDetailsCallback =
        task -> {
            FetchPlaceResponse response = task.isSuccessful() ? task.getResult() : null;
            if (!task.isSuccessful() || response == null) {
                return;
            }

            Place place = response.getPlace();
            LatLng latLng = place.getLatLng();

            if (latLng != null) {
                latitude = latLng.latitude;
                longitude = latLng.longitude;

                // The coordinates are wrapped in a Location so the view gets the same type that
                // showLocation passes for a device fix.
                Location location = new Location("");
                location.setLatitude(latitude);
                location.setLongitude(longitude);

                view.onAddressLocated(place.getName(), location);
            }
        };

    public void resetValidationState() {
        userEdited = false;
        predictionSelected = false;

        view.setAddressValid(false);
    }

    public void hideCountryError() {
        view.setNameInvalid(false);
    }

    public void hidePostalCodeError() {
        view.setPhoneValid(false);
    }

    public void showFormattedAddress() {
        if (!predictionSelected && !userEdited) {
            view.showAddress(formattedAddress);
        }
    }

    public void disableMapSearch() {
        mapView.setLocationEnabled(false);
    }

    /**
     * Map progress is shown only when no search is running, and the map cursor is hidden in both
     * cases.
     */
    public void finishSearch() {
        if (!searching) {
            mapView.showProgress();
        }
        view.hideMapCursor();
    }

    public void startSearch() {
        searching = true;
        mapView.hideProgress();
    }

    public void stopSearch() {
        searching = false;
        view.onLocationUpdated();
    }

    public void onSearchAborted() {
        view.showSearch();
    }

    public void clearMap() {
        mapView.hideLocationLoading();
    }

    public void showMapLocation() {
        mapView.showSettingsDialog();
        view.setMapVisible(true);
        view.setLoadingIndicator(false);
    }

    public void refreshMap() {
        mapView.showLocationError();
    }

    public void notifyAddressReady() {
        if(!searching){
            view.showProgress();
        }
    }

    public void resetMapState() {
        view.showLocationLoading();
        searching = false;
    }

    /**
     * Order matters here: mapView is bound and the map initialised before the Bundle is read, so
     * the map is set up even when there is no state to restore.
     */
    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        this.mapView = view;
        mapView.onLocationUpdated();
        view.initMap();

        // Without a Bundle nothing more runs, and the screen type, model and screen name stay
        // unset.
        if (isNull(state)) {
            return;
        }

        ScreenName screenName = null;
        locationScreenType = state.getString("location_screen_type");
        locationModel = state.getParcelable("location_model");

        // Add mode discards any parcelled model and starts from a fresh OrderItem. A type matching
        // neither string leaves screenName null.
        if ("location_screen_add".equalsIgnoreCase(locationScreenType)) {
            screenName = ScreenName.NEW_LOCATION;
            locationModel = new OrderItem();
            view.prepareAddMode();
        } else if ("location_screen_edit".equalsIgnoreCase(locationScreenType)) {
            screenName = ScreenName.EDIT_LOCATION;

            // Status maps to country code, name to formatted address, price and total to latitude
            // and longitude, code to city, currency to postal code, and unit to street.
            // saveLocation writes the same fields back, with name taken from the entered address
            // text, so both places must change together.
            if (!isNull(locationModel)) {
                countryCode = locationModel.getStatus();
                formattedAddress = locationModel.getName();
                latitude = locationModel.getPrice();
                longitude = locationModel.getTotal();
                city = locationModel.getCode();
                postalCode = locationModel.getCurrency();
                street = locationModel.getUnit();
            }

            view.fillLocationFields(locationModel);
        }

        view.setScreenType(screenName);
    }

    private void showLocation(Location location) {
        if (!isNull(location)) {
            view.onAddressLocated(null, location);
        }
    }

    /**
     * Flags each field on the view, shows at most one address message, and returns true only when
     * the contact is non-empty, the phone matches and the address passes. A phone that is not
     * empty but malformed is only flagged, with no message.
     */
    private boolean validateInput(String contact, String phone, String address) {
        String[] countryCodes = carInfoFetcher.getSupportedBranchCountries();

        // Phone: optional leading "+", then 7 to 15 digits with single spaces allowed between them.
        // Address: expected as "street, postal code city, country".
        boolean contactInvalid = isEmpty(contact),
            phoneEmpty = isEmpty(phone),
            phoneValid = !phoneEmpty && Pattern.compile("^\\+{0,1}(?:[0-9] ?){6,14}[0-9]$").matcher(phone).matches(),
            addressEmpty = isEmpty(address),
            countryCodeInvalid = !asList(countryCodes).contains(countryCode),
            addressMismatch = !Pattern.compile("^[[\\w\\(\\)\\-\\d]\\s*]+[\\,{1}\\s[\\w\\(\\)\\s*]]*\\,{1}\\s\\d+\\s[\\w\\(\\)\\s*]+\\,{1}\\s[\\w\\(\\)\\s*]+")
                .matcher(address).matches(),
            addressValid = !addressEmpty && !addressMismatch && !countryCodeInvalid;

        view.setNameInvalid(contactInvalid);
        view.setPhoneValid(!phoneValid);
        view.setAddressValid(!addressValid);

        // This message and the empty-address message below can both be shown in one call.
        if (contactInvalid || phoneEmpty) {
            view.showError("MSI_CarDetails_ValidationError");
        }

        if (addressEmpty) {
            view.showError("MSI_CarDetails_ValidationError");
        } else if (!predictionSelected && !userEdited && !address.equalsIgnoreCase(formattedAddress)) {
            // With no prediction and no user edit, a typed address that differs from
            // formattedAddress is replaced by it and rejected for this attempt. This happens even
            // if the address matched the pattern, and the country and pattern messages are then
            // skipped.
            view.showAddress(formattedAddress);
            addressValid = false;
        } else if (countryCodeInvalid) {
            view.showError("MSI_CarLocation_WrongCountry_Message");
        } else if (addressMismatch) {
            view.showError("MSI_CarLocation_ErrorHandling");
        }

        return !contactInvalid && phoneValid && addressValid;
    }

    /**
     * Compares the name with each supported code's display name in the current locale. For
     * example, with an English locale the code DE displays as Germany, so the name Germany gives
     * DE. The first match wins, and no match leaves countryCode unchanged.
     */
    private void resolveCountryCode(String selectedCountryValue) {
        String[] countryCodes = carInfoFetcher.getSupportedBranchCountries();
        Locale currentLocale = localeManager.getLocale();

        for (String countryCode : countryCodes) {
            if (new Locale("", countryCode).getDisplayCountry(currentLocale)
                .equalsIgnoreCase(selectedCountryValue)) {
                this.countryCode = countryCode;
                return;
            }
        }
    }

    private void extractPostalCode(Address address) {
        postalCode = address.getPostalCode();
    }

    /**
     * Joins street name and number. Main St and 12 give Main St 12, a missing name gives 12, a
     * missing number gives Main St, and both missing give null.
     */
    private String buildThoroughfare(Address address) {
        String thoroughfare = address.getThoroughfare();
        String subThoroughfare = address.getSubThoroughfare();

        if (thoroughfare != null && subThoroughfare != null) {
            thoroughfare = format("%s %s", thoroughfare, subThoroughfare);
        } else if (thoroughfare == null) {
            thoroughfare = subThoroughfare;
        }

        return thoroughfare;
    }

    /**
     * Without a postal code the prediction text is used as it is. Otherwise null parts become
     * empty strings: street Main St 12, postal code 10115, no city and country Germany give Main
     * St 12, 10115 , Germany.
     */
    private void formatFullAddress() {
        formattedAddress = isNull(postalCode) ?
            selectedPredictionText : format("%s, %s %s, %s",
                isNull(street) ? "" : street,
                postalCode,
                isNull(city) ? "" : city,
                isNull(countryName) ? "" : countryName);
    }

    private void setStreet(Address address) {
        street = buildThoroughfare(address);
    }

    /**
     * Falls back from locality to sub-locality to admin area, and the admin area is taken even
     * when it is null.
     */
    private void setCityFromAddress(Address address) {
        String city = address.getLocality();
        String districtAddress = address.getSubLocality();
        String regionCode = address.getAdminArea();

        if (city != null) {
            this.city = city;
        } else if (districtAddress != null) {
            this.city = districtAddress;
        } else {
            this.city = regionCode;
        }
    }

    private void setCountryName(Address address) {
        countryName = address.getCountryName();
    }

    private void setLatitude(Address address) {
        latitude = address.getLatitude();
    }

    private void setLongitude(Address address) {
        longitude = address.getLongitude();
    }

    /**
     * When the Address has no country code, the code is looked up from the country name, and it
     * stays null if that lookup also finds nothing.
     */
    private void setCountryCode(Address address) {
        countryCode = address.getCountryCode();

        if (countryCode == null) {
            String countryName = address.getCountryName();
            resolveCountryCode(countryName);
        }
    }

    /**
     * Saves only after validateInput passes. The view is told to finish saving before the request
     * is sent, and the callback later clears the message and loading.
     */
    public void saveLocation(String name, String phone, String address) {
        if (validateInput(name, phone, address)) {
            locationModel.setLabel(name);
            locationModel.setReference(phone);
            locationModel.setName(address);

            locationModel.setStatus(countryName);
            locationModel.setUnit(street);
            locationModel.setCurrency(postalCode);
            locationModel.setCode(city);

            // Replaces the status set just above, so the stored status is the country code, which
            // is what onRestoreState reads back.
            locationModel.setStatus(countryCode);
            locationModel.setPrice(latitude);
            locationModel.setTotal(longitude);

            view.showMessage(null);
            view.finishSaving();

            // Add mode logs the analytics event and creates the item. Edit mode also passes the
            // item's quantity to the runner. Any other screen type sends nothing.
            if ("location_screen_add".equalsIgnoreCase(locationScreenType)) {
                trackAddBranchEvent();
                remoteActionRunner.executeAction(locationModel, addressCallback);
            } else if ("location_screen_edit".equalsIgnoreCase(locationScreenType)) {
                remoteActionRunner.executeAction(locationModel.getQuantity(), locationModel, addressCallback);
            }
        }
    }

    /**
     * A received fix is shown if present, then location updates stop and the map gives way to the
     * loading indicator.
     */
    public void onLocationReceived(Location location) {
        showLocation(location);

        mapView.onLocationStopped();
        view.setMapVisible(false);
        view.setLoadingIndicator(true);
    }

    /**
     * Marks the address as chosen from a prediction, which stops later resets to formattedAddress.
     * The unstyled full text is kept as formatFullAddress's fallback when no postal code is found.
     */
    public void onPredictionSelected(AutocompletePrediction prediction) {
        predictionSelected = true;
        String placeId = prediction.getPlaceId();
        selectedPredictionText = prediction.getFullText(null).toString();

        view.onPlaceFetched(placeId, placeDetailsCallback);
    }

    public void validateOnFocusChange(boolean focused, boolean hasFocus) {
        if (!predictionSelected && !focused && !hasFocus) {
            view.showAddress(formattedAddress);
        }
    }

    public void onCountryChanged(String country) {
        if (!predictionSelected && !userEdited) {
            view.showAddress(formattedAddress);
        }
    }

    /**
     * Index 0 clears the map. Otherwise search results show only when both flags are false, and
     * any other combination opens the retry dialog.
     */
    public void onFocusChanged(int index, boolean expeditedDelivery, boolean currentFocus) {
        if (index == 0) {
            clearMap();
        } else if (currentFocus == expeditedDelivery && !currentFocus) {
            view.showSearchResults();
        } else {
            view.showRetryDialog();
        }
    }

    /**
     * Only the first Address is used. Its country code is read before the address-line check, so
     * an Address with no lines (maximum index -1) still updates countryCode, while the other parts
     * keep their old values and the error shows.
     */
    public void onAddressesFound(List<Address> addressList) {
        if (!addressList.isEmpty()) {
            Address address = addressList.get(0);
            int numberIndex = address.getMaxAddressLineIndex();

            setCountryCode(address);

            if (numberIndex < 0) {
                showCarLocationError();
            } else {
                setStreet(address);
                extractPostalCode(address);
                setCityFromAddress(address);
                setCountryName(address);
                setLatitude(address);
                setLongitude(address);
                // Must run after the setters above, because it reads street, postalCode, city and
                // countryName.
                formatFullAddress();
                view.showAddress(formattedAddress);
            }
        } else {
            showCarLocationError();
        }
    }

    /**
     * Sent only on the add path, just before the create request.
     */
    private void trackAddBranchEvent() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setLabel("add_branch");
        event.setAction("AddLocation");
        event.setCategory("UserEvent");

        // eventTracker is the EventTracker set by
        // BasePresenter_MembersInjector.injectEventTracker.
        eventTracker.sendEvent(event);
    }
}
