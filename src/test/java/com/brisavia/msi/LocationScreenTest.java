/*
 * Drives the location screens against a real backend started for each test. The tests create a
 * branch through the address search, edit a stored branch, open a branch's form, take an address
 * from the device's location and refuse an address without a street. Two shadows make Robolectric
 * act like a phone here: PhoneFilter runs filtering on a worker thread and publishes on the main
 * looper, and KnownAddresses answers geocoder lookups from a static list each test sets. Screens
 * opened by intent are built by hand from a parceled copy of that intent and made visible.
 * returnResult then hands their results back to the caller.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import com.brisavia.msi.di.AppModule;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationActivity;
import com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsActivity;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The car location of a new inspection, as a user adds, picks and edits it: a new
 * branch found by address search and picked, one at the device's location, an edited one, and an
 * address without a street refused. Picking a stored branch: StartInspectionScreenTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LocationScreenTest.PhoneFilter.class, LocationScreenTest.KnownAddresses.class})
public class LocationScreenTest {

    /** A backend of its own for each test, as each changes the inspector's branches. */
    private Backend backend;

    @Before
    public void startBackend() {
        // Each test gets its own backend, and the app's translation API points at it. Picasso's
        // content provider is set up as the system would set it up at app start.
        backend = Backend.start(0);
        AppModule.translationApiUrl = backend.url();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopBackend() {
        // Stopped after each test, so the next test starts on a fresh backend from startBackend.
        backend.stop();
    }

    /**
     * A Filter as on a phone: performFiltering on a worker thread, publishResults and the
     * listener on the main thread (Robolectric's own shadow runs both on the caller's thread).
     */
    @Implements(Filter.class)
    public static class PhoneFilter {
        /**
         * One worker thread shared by all filters, so filterings run one after another, in the
         * order they were called.
         */
        private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
        /**
         * FilterResults is nested in Filter and loaded by name so it can be passed as a parameter
         * type to the reflective publishResults call.
         */
        private static final Class<?> RESULTS = ReflectionHelpers.loadClass(
                Filter.class.getClassLoader(), "android.widget.Filter$FilterResults");

        @RealObject
        private Filter realObject;

        @Implementation
        protected void filter(CharSequence constraint, Filter.FilterListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            WORKER.execute(() -> {
                Object results = ReflectionHelpers.callInstanceMethod(realObject, "performFiltering",
                        ClassParameter.from(CharSequence.class, constraint));
                main.post(() -> {
                    ReflectionHelpers.callInstanceMethod(realObject, "publishResults",
                            ClassParameter.from(CharSequence.class, constraint),
                            ClassParameter.from(RESULTS, results));
                    if (listener != null) {
                        // The count is read from the results by reflection; null results give -1.
                        listener.onFilterComplete(results == null ? -1 : ReflectionHelpers.getField(results, "count"));
                    }
                });
            });
        }
    }

    /**
     * The device's geocoder, answering with the addresses a test gives it (Robolectric's own
     * shadow leaves the lookup by name within bounds, which the app uses, unanswered).
     */
    @Implements(Geocoder.class)
    public static class KnownAddresses {
        /**
         * Static, so it is shared by every test in the JVM. A test sets it before the lookup it
         * should answer, and null makes both lookups return null.
         */
        static List<Address> addresses = List.of();

        /**
         * At most maxResults addresses are taken from the front of the list: maxResults 5 with one
         * address gives subList(0, 1), that one address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // A null list is answered as null, as a geocoder may when it finds no match.
            return addresses == null ? null : addresses.subList(0, Math.min(maxResults, addresses.size()));
        }

        /**
         * The lookup by name ignores the name and the bounds and answers with the same list as
         * getFromLocation.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults, double lowerLeftLatitude,
                double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
            return addresses == null ? null : addresses.subList(0, Math.min(maxResults, addresses.size()));
        }
    }

    /** Login, home's new-inspection button: the location screen. */
    private SelectLocationActivity openSelectLocation() {
        // Home as HomeScreenTest.openHome opens it on this test's backend.
        HomeActivity home = HomeScreenTest.openHome(backend);
        click(home, R.id.btn_Home_NewInspection);
        return next(home, SelectLocationActivity.class);
    }

    /**
     * The location form that the screen opens, shown as a phone shows the top screen: visible and
     * with the window focus (the address suggestions drop down only then).
     */
    private static EditLocationActivity openEdit(Activity from) {
        // Robolectric does not start the form. The started intent is checked to target
        // EditLocationActivity, then the activity is built from a parceled copy of that intent,
        // set up and given window focus.
        Intent intent = Screens.nextIntent(from);
        assertEquals(EditLocationActivity.class.getName(), intent.getComponent().getClassName());
        EditLocationActivity edit = Robolectric.buildActivity(EditLocationActivity.class, parceled(intent)).setup()
                .windowFocusChanged(true).get();
        // Made visible after setup, so the form behaves as a top screen does.
        shown(edit);
        return edit;
    }

    /** The screen's window made visible, as the system does for the top screen (Robolectric leaves it hidden). */
    private static void shown(Activity activity) {
        // dispatchAppVisibility on the decor view's ViewRootImpl is not public, so it is called by
        // reflection; idle then lets the work it triggers run.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ClassParameter.from(boolean.class, true));
        Screens.idle();
    }

    /**
     * The intent as another screen gets it on a phone: through a Parcel, its extras copies
     * (Robolectric hands over the very objects).
     */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            // Reading must restart at position 0, where writing began; the returned intent holds
            // copies of the extras, not the objects that were put in.
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycled in finally, after the copy is made, and also when reading throws.
            parcel.recycle();
        }
    }

    /** The finished screen's result, which must be RESULT_OK, handed back to the one that opened it, shown again. */
    private static void returnResult(Activity finished, Activity caller) {
        // The result is read only once the screen finishes; any code other than RESULT_OK fails
        // here.
        waitUntil(finished.getClass().getSimpleName() + " finishes", finished::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        // receiveResult gets the intent the finished screen was started with and a parceled copy
        // of its result intent; the caller is then made visible again.
        shadowOf(caller).receiveResult(finished.getIntent(), Activity.RESULT_OK, parceled(shadowOf(finished).getResultIntent()));
        shown(caller);
    }

    private static Address address(String street, String zipcode, String city, double lat, double lng) {
        Address address = new Address(Locale.ENGLISH);
        // The address line is the street, postal code and city: Jungfernstieg 1, 20354 and Hamburg
        // give "Jungfernstieg 1, 20354 Hamburg", and without a street it is only "20354 Hamburg".
        address.setAddressLine(0, (street == null ? "" : street + ", ") + zipcode + " " + city);
        if (street != null) {
            // The street is split at its last space into name and number: "Karl-Marx-Allee 90"
            // gives "Karl-Marx-Allee" and "90". A street without a space makes substring(0, -1)
            // throw.
            address.setThoroughfare(street.substring(0, street.lastIndexOf(' ')));
            address.setSubThoroughfare(street.substring(street.lastIndexOf(' ') + 1));
        }
        address.setPostalCode(zipcode);
        address.setLocality(city);
        address.setCountryCode("DE");
        address.setCountryName("Germany");
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /** The form's save button: the form shows its progress and stays until the server has saved the branch. */
    private static void save(EditLocationActivity edit) {
        // performClick is true only when a click listener ran. The progress bar then shows, and
        // the form stays open while the request is pending.
        assertTrue(edit.findViewById(R.id.rl_location_button).performClick());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.pb_location).getVisibility());
        assertFalse(edit.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Reads every row's branch name. Each position must already have a view holder, or the lookup
    // gives null and the call on it throws.
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_branch_name))
                    .getText().toString());
        }
        return names;
    }

    @Test
    public void aNewBranchFoundByAddressSearchIsSavedAndPicked() {
        // Clears the inspector's branches on the backend, so the screen starts with its empty
        // layout and the saved branch is the only one, at index 0.
        backend.branches(Screens.EMAIL).clear();
        SelectLocationActivity locations = openSelectLocation();
        waitUntil("no branches yet", () -> locations.findViewById(R.id.view_location_empty_layout_container).getVisibility() == View.VISIBLE);
        click(locations, R.id.btn_CarLocation_NewLocation_Button);
        EditLocationActivity edit = openEdit(locations);
        type(edit, R.id.edit_branch_name, "Hamburg Hafen");
        type(edit, R.id.edit_branch_phone, "+49 40 555123");

        AutoCompleteTextView search = edit.findViewById(R.id.edit_branch_address);
        // The field gets its adapter only once the screen has set it up, so the adapter is awaited
        // before typing.
        waitUntil("the address search", () -> search.getAdapter() != null);
        assertTrue(search.requestFocus());
        // Field focus, together with the window focus given in openEdit, lets the drop-down show
        // once filtering posts its results.
        search.setText("jungfern");
        // The drop-down is AutoCompleteTextView's private popup field, read by reflection so the
        // test can wait for it and click the suggestion.
        ListPopupWindow dropDown = ReflectionHelpers.getField(search, "mPopup");
        waitUntil("the suggestions", dropDown::isShowing);
        // Renders suggestion 0 through the adapter to read its text, without relying on the
        // popup's list having laid it out.
        View first = search.getAdapter().getView(0, null, dropDown.getListView());
        assertEquals("Jungfernstieg 1", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        // Given to the geocoder just before the pick. The field's text then shows this address's
        // line with its country name appended.
        KnownAddresses.addresses = List.of(address("Jungfernstieg 1", "20354", "Hamburg", 53.5526, 9.9930));
        dropDown.performItemClick(0);
        waitUntil("the geocoded address", () -> "Jungfernstieg 1, 20354 Hamburg, Germany".equals(search.getText().toString()));

        save(edit);
        returnResult(edit, locations);
        // The saved branch's name, postal code and country code are read from the backend's
        // record.
        JsonObject saved = backend.branches(Screens.EMAIL).get(0);
        assertEquals("Hamburg Hafen", saved.get("name").getAsString());
        assertEquals("20354", saved.get("zipcode").getAsString());
        assertEquals("DE", saved.get("country").getAsString());
        RecyclerView list = locations.findViewById(R.id.recycler_view);
        waitUntil("the new branch listed", () -> list.getAdapter().getItemCount() == 1);
        // Picking the new row and pressing next opens the flow choice with that branch as its
        // location extra.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        click(locations, R.id.btn_MobileFlow_Inspection_Next);
        SelectFlowActivity flow = next(locations, SelectFlowActivity.class);
        assertEquals("Hamburg Hafen", ((OrderItem) flow.getIntent().getParcelableExtra("location")).getLabel());
    }

    /** The stored branches' manager, opened from the location screen. */
    private static ManageLocationsActivity openManage(SelectLocationActivity locations) {
        RecyclerView list = locations.findViewById(R.id.recycler_view);
        // The manage button is clicked only once the stored branches have loaded.
        waitUntil("the stored branches", () -> list.getAdapter().getItemCount() > 0);
        click(locations, R.id.btn_CarLocation_ManageLocations_button);
        Intent intent = Screens.nextIntent(locations);
        assertEquals(ManageLocationsActivity.class.getName(), intent.getComponent().getClassName());
        // Built by hand like the form, from a parceled copy of the started intent, then made
        // visible.
        ManageLocationsActivity manage = Robolectric.buildActivity(ManageLocationsActivity.class, parceled(intent)).setup().get();
        shown(manage);
        return manage;
    }

    @Test
    public void anEditedBranchIsSavedAndShownOnTheLocationScreen() {
        SelectLocationActivity locations = openSelectLocation();
        ManageLocationsActivity manage = openManage(locations);
        RecyclerView rows = manage.findViewById(R.id.rv_locations);
        waitUntil("the managed branches", () -> rows.findViewHolderForAdapterPosition(0) != null);
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_CarLocation_ManageLocations_Edit));
        EditLocationActivity edit = openEdit(manage);
        // The form opens filled with the branch the backend starts with.
        assertEquals("Berlin Mitte", text(edit, R.id.edit_branch_name));
        assertEquals("Friedrichstrasse 100, 10117 Berlin, Germany", text(edit, R.id.edit_branch_address));
        type(edit, R.id.edit_branch_name, "Berlin Zentrum");
        // Save is clicked directly here, without the progress-bar check that save makes.
        click(edit, R.id.rl_location_button);

        // The edited name must reach both the manager's rows and the backend. Back from the
        // manager then returns its result to the location screen, whose list shows the new name
        // too.
        returnResult(edit, manage);
        waitUntil("the edited row", () -> names(rows).equals(List.of("Berlin Zentrum")));
        assertEquals("Berlin Zentrum", backend.branches(Screens.EMAIL).get(0).get("name").getAsString());
        manage.onBackPressed();
        returnResult(manage, locations);
        waitUntil("the edited branch listed", () -> names(locations.findViewById(R.id.recycler_view)).equals(List.of("Berlin Zentrum")));
    }

    @Test
    public void aTapOnAManagedBranchRowOpensItsForm() {
        SelectLocationActivity locations = openSelectLocation();
        ManageLocationsActivity manage = openManage(locations);
        RecyclerView rows = manage.findViewById(R.id.rv_locations);
        waitUntil("the managed branches", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // A tap on the row itself, not on its edit button, opens the same form.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        EditLocationActivity edit = openEdit(manage);
        assertEquals("Berlin Mitte", text(edit, R.id.edit_branch_name));
    }

    /**
     * A tap on the current-location button, with the device at the given place: the location
     * permission asked for and granted.
     */
    private static void locateDevice(EditLocationActivity edit, double lat, double lng) {
        // Set as the last known GPS location, timed at the current clock.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        // Granted on the application, so permission checks pass; the request the screen makes is
        // also answered as granted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(edit.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(edit, R.id.iv_current_location);
        ShadowActivity.PermissionsRequest request = shadowOf(edit).getLastRequestedPermission();
        // The screen must have asked for fine location. The answer holds two grant results, one
        // for each permission of a two-permission request.
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        edit.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Lets the main looper run the work the granted permission starts.
        Screens.idle();
    }

    @Test
    public void theDevicesLocationGivesTheAddressOfANewBranch() {
        ManageLocationsActivity manage = openManage(openSelectLocation());
        click(manage, R.id.btn_Add_CarLocation_ManageLocations);
        EditLocationActivity edit = openEdit(manage);
        type(edit, R.id.edit_branch_name, "Berlin Ost");
        type(edit, R.id.edit_branch_phone, "+49 30 7654321");
        // The geocoder answers the reverse lookup of the device's position with this address.
        KnownAddresses.addresses = List.of(address("Karl-Marx-Allee 90", "10243", "Berlin", 52.5160, 13.4420));
        locateDevice(edit, 52.5160, 13.4420);
        waitUntil("the device's address", () -> "Karl-Marx-Allee 90, 10243 Berlin, Germany".equals(text(edit, R.id.edit_branch_address)));

        save(edit);
        returnResult(edit, manage);
        // The new row follows the stored Berlin Mitte. The backend's second branch holds the
        // device's latitude, compared within 1e-6, and the address's postal code.
        waitUntil("the new row", () -> names(manage.findViewById(R.id.rv_locations)).equals(List.of("Berlin Mitte", "Berlin Ost")));
        JsonObject saved = backend.branches(Screens.EMAIL).get(1);
        assertEquals(52.5160, saved.get("lat").getAsDouble(), 1e-6);
        assertEquals("10243", saved.get("zipcode").getAsString());
    }

    @Test
    public void aDeviceLocationTheGeocoderFindsNoAddressForLeavesTheAddressEmpty() {
        ManageLocationsActivity manage = openManage(openSelectLocation());
        click(manage, R.id.btn_Add_CarLocation_ManageLocations);
        EditLocationActivity edit = openEdit(manage);
        // Null makes the geocoder return null, as it may when nothing matches. The field is reset
        // to the empty list in finally, because it is static and shared with later tests.
        KnownAddresses.addresses = null;
        try {
            locateDevice(edit, 54.1800, 7.8850);
        } finally {
            KnownAddresses.addresses = List.of();
        }
        // The address stays empty and the form stays open.
        assertEquals("", text(edit, R.id.edit_branch_address));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void anAddressWithoutStreetIsRefused() {
        ManageLocationsActivity manage = openManage(openSelectLocation());
        click(manage, R.id.btn_Add_CarLocation_ManageLocations);
        EditLocationActivity edit = openEdit(manage);
        type(edit, R.id.edit_branch_name, "Tiergarten");
        type(edit, R.id.edit_branch_phone, "+49 30 1112223");
        // An address without a street: its line is only the postal code and city, and no street
        // name or number is set.
        KnownAddresses.addresses = List.of(address(null, "10557", "Berlin", 52.5145, 13.3501));
        locateDevice(edit, 52.5145, 13.3501);
        waitUntil("the device's address", () -> ", 10557 Berlin, Germany".equals(text(edit, R.id.edit_branch_address)));

        // Save is tried only after the device's address has filled the field.
        click(edit, R.id.rl_location_button);
        // Save shows the error text, marks the address box with the state_error drawable state,
        // keeps the form open and adds nothing: the backend still holds only its one initial
        // branch.
        assertEquals("Car location error handling", text(edit, R.id.txt_error_message));
        int[] addressState = edit.findViewById(R.id.rl_branch_address).getDrawableState();
        assertTrue("the address marked wrong", Arrays.stream(addressState).anyMatch(state -> state == R.attr.state_error));
        assertFalse(edit.isFinishing());
        assertEquals(1, backend.branches(Screens.EMAIL).size());
    }
}
