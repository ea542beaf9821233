/*
 * Builds an ApiService with the Gson adapters, user agent interceptor and translation manager it
 * takes, and points it at the test backend. Every AccessToken the service hands to its session
 * store is appended to stored, so the number of stored tokens shows how many logins and refreshes
 * happened. The tests cover login and its failures, token refresh, configuration and catalog
 * reads, and an inspection from creation to sale. They also cover uploads, branches, zip codes,
 * lookups and device registration. Calls return an ApiResponse holding a code, a body or an error;
 * some return a stream that is read with blockingFirst.
 */
package com.brisavia.msi.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brisavia.msi.BackendTest;
import com.brisavia.msi.data.remote.customauction.dto.PagedVehicles;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.data.remote.dto.Address2;
import com.brisavia.msi.data.remote.customauction.dto.InstantPriceInfo;
import com.brisavia.msi.data.remote.dto.CheckoutRequest;
import com.brisavia.msi.data.remote.dto.DeviceInfo;
import com.brisavia.msi.data.remote.dto.VehicleIdentity;
import com.brisavia.msi.data.remote.dto.branch.Branch;
import com.brisavia.msi.data.remote.dto.testdrive.QuestionsResponse;
import com.brisavia.msi.data.remote.request.AcceptPriceRequest;
import com.brisavia.msi.data.remote.response.damage.SectionContainer;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.inspection.model.image.RemoteLead;
import com.brisavia.msi.model.ServerConfig;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.paging.PagedResult;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.gson.CarTypeDeserializer;
import com.brisavia.msi.util.gson.GsonTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import translation.TranslationApiConfig;
import translation.TranslationManager;

/**
 * ApiService as AppModule builds it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest extends BackendTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<AccessToken> stored = new ArrayList<>();
    private ApiService api;

    @Before
    public void buildApiService() {
        // PagedResult is parsed by CarTypeDeserializer, which supplies the params pairs the
        // catalog test reads.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapter())
                .registerTypeAdapter(PagedResult.class, new CarTypeDeserializer()).create();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor("MerchantSelfInspection/1.4.5")).build();
        TranslationManager translator = new TranslationManager(new TranslationApiConfig(context, backend.url(),
                "API_KEY_PLACEHOLDER", Locale.GERMAN, new String[]{"MSI-App"}, null, false, "country"));
        api = new ApiService(context, new RetrofitFactory(gson, client), gson, new ConnectivityChecker(), translator);
        // Each token the service stores is appended, never replaced, so tokens from earlier steps
        // stay countable.
        api.setSessionStore(stored::add);
        api.setBaseUrl(backend.url());
    }

    private UserProfile logIn() {
        assertEquals(200, api.login("inspector@example.com", "inspect123").getCode());
        // The first stored token carries the user's id, which is used to fetch the profile.
        return (UserProfile) api.getMerchantUser(stored.get(0).getUserUuid()).getBody();
    }

    @Test
    public void logInStoresTheSessionAndReadsTheUser() {
        UserProfile user = logIn();
        assertEquals(1, stored.size());
        assertEquals("inspector@example.com", user.getEmail());
        assertTrue(user.getRoles().contains("ROLE_MERCHANT_INSPECT_CARS"));
    }

    @Test
    public void aWrongPasswordAndNoConnectionAreErrors() {
        ApiResponse response = api.login("inspector@example.com", "wrong");
        // A 401 with the server's message, and no token is stored.
        assertEquals(401, response.getError().getCode());
        assertTrue(response.getError().getMessage().contains("Bad credentials"));
        assertTrue(stored.isEmpty());

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric now reports a disconnected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // While the network reports disconnected, both calls give code 3 instead of an HTTP
        // status.
        assertEquals(3, api.login("inspector@example.com", "inspect123").getCode());
        assertEquals(3, api.getBranches("any").getCode());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndStored() {
        UserProfile user = logIn();
        // The backend now rejects the current token, so the next call has to refresh it.
        backend.expireTokens();
        ApiResponse response = api.getInspections(user.getUuid(), 0);
        assertNotNull(response.getBody());
        // The login token plus the refreshed one, and the two differ.
        assertEquals(2, stored.size());
        assertFalse(stored.get(0).getAccessToken().equals(stored.get(1).getAccessToken()));
    }

    @Test
    public void aServerThatRefusesEveryTokenGetsNoRefreshWhoseTokenIsThrownAway() throws Exception {
        logIn();
        AtomicInteger refreshes = new AtomicInteger();
        MockWebServer refusing = new MockWebServer();
        // Answers 401 to every path except the token endpoint, where it always issues a new token,
        // so each refresh succeeds and the retried call fails again.
        refusing.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/v1/auth/oauth/token")) {
                    return new MockResponse().setResponseCode(401);
                }
                refreshes.incrementAndGet();
                return new MockResponse().setBody("{\"access_token\":\"a\",\"refresh_token\":\"r\",\"expires_in\":3600}");
            }
        });
        refusing.start();
        // Only the base URL changes; the session from the earlier login stays.
        api.setBaseUrl(refusing.url("/").toString());
        assertEquals(401, api.getInspections("any", 0).getError().getCode());
        refusing.shutdown();
        // The call refreshes exactly twice before ending with 401, and together with the login
        // token that makes three stored tokens.
        assertEquals(2, refreshes.get());
        assertEquals(3, stored.size());
    }

    @Test
    public void theConfigAndTheCatalogAreRead() {
        // Read before any login.
        ServerConfig config = (ServerConfig) api.getServerTime().getBody();
        assertNotNull(config.getMinClientAndroid());
        logIn();
        PagedResult makes = (PagedResult) api.getManufacturers(0, 50, "de", "ASC").getBody();
        // The first manufacturer's key is used to ask for its main types.
        String make = makes.getParams().get(0).first;
        PagedResult models = (PagedResult) api.getMainTypes(make, 0, 50, "de", "ASC").getBody();
        assertFalse(models.getParams().isEmpty());
    }

    @Test
    public void anInspectionIsCreatedListedCheckedOutAndSold() {
        UserProfile user = logIn();
        Vehicle created = (Vehicle) api.createVin(user.getUuid(), new VehicleIdentity(1, 2018, null, "WBA3A5C50DF000001")).getBody();
        String stock = created.getStockNumber();
        PagedVehicles mine = (PagedVehicles) api.getInspections(user.getUuid(), 0).getBody();
        assertEquals(stock, mine.getEntities().get(0).getStockNumber());

        // A PRICING checkout moves the car to PRICED, and accepting the offer then moves it to
        // SOLD.
        assertTrue(ConnectivityChecker.isSuccessful(api.checkout(user.getUuid(), stock,
                new CheckoutRequest("PRICING", true, (Integer) null)).getCode()));
        Vehicle priced = (Vehicle) api.getInspectionForMerchant(user.getMerchant(), stock, "de").getBody();
        assertEquals(CarCardStatus.PRICED, priced.getStatus());

        AcceptPriceRequest accept = new AcceptPriceRequest();
        accept.setAcceptPrice(true);
        api.submitOffer(user.getMerchant(), stock, accept);
        assertEquals(CarCardStatus.SOLD, ((Vehicle) api.getInspectionForMerchant(user.getMerchant(), stock, "de").getBody()).getStatus());

        // An unknown stock number gives 404.
        assertEquals(404, api.getInspectionForMerchant(user.getMerchant(), "no-such-stock", "de").getCode());
    }

    @Test
    public void filesBranchesAndAddressesAreSent() throws Exception {
        UserProfile user = logIn();
        Vehicle created = (Vehicle) api.createVin(user.getUuid(), new VehicleIdentity(1, 2019, null, "WBA3A5C50DF000002")).getBody();
        File image = File.createTempFile("front", ".jpg");
        // A three-byte temporary file serves as the image.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ApiResponse<RemoteLead> upload = api.uploadFile(user.getUuid(), created.getStockNumber(), "{\"part\":\"front\"}", image).blockingFirst();
        // An id above 0 shows the backend recorded the upload.
        assertTrue(upload.getBody().getId() > 0);

        Branch branch = new Branch();
        branch.setName("North");
        branch.setStreet("Main Street 1");
        Branch saved = (Branch) api.createBranch(user.getUuid(), branch).getBody();
        List<?> branches = (List<?>) api.getBranches(user.getUuid()).getBody();
        // The list contains at least the branch just created.
        assertTrue(branches.size() >= 1);
        assertTrue(saved.getId() > 0);

        // A five-digit German zip code is valid, and a single digit is refused.
        assertTrue(api.validateZipcode("DE", "10115").blockingFirst().getBody().getValid());
        assertFalse(api.validateZipcode("DE", "1").blockingFirst().getBody().getValid());
    }

    @Test
    public void theListsLookupsAndDevicesAreServed() {
        UserProfile user = logIn();
        Vehicle created = (Vehicle) api.createVin(user.getUuid(), new VehicleIdentity(1, 2020, null, "WBA3A5C50DF000003")).getBody();
        String stock = created.getStockNumber();
        assertFalse(((List<?>) api.getEquipment(user.getUuid(), stock).getBody()).isEmpty());
        assertNotNull(((InstantPriceInfo) api.getIpEligible(user.getMerchant(), stock).getBody()));
        assertEquals("BMW", ((com.brisavia.msi.model.vehicle.Vehicle) api.getVinSummary("WBA3A5C50DF000003", "de", 1)
                .getBody()).getShortName().split(" ")[0]);
        assertFalse(((QuestionsResponse) api.getTestDriveQuestions().getBody()).getItems().isEmpty());
        assertFalse(((SectionContainer) api.getParts().getBody()).getSections().isEmpty());
        assertFalse(api.getCustomAuctionGroups(user.getMerchant()).blockingFirst().getBody().isEmpty());
        assertFalse(api.getInspectionTypes(user.getUuid()).blockingFirst().getBody().getInspectionTypes().isEmpty());
        assertFalse(api.getCheckoutTypes(user.getUuid(), stock).blockingFirst().getBody().getCheckoutTypes().isEmpty());

        DeviceInfo device = new DeviceInfo();
        device.setClientDeviceId("device-1");
        device.setDeviceToken("push-token");
        assertNotNull(api.registerDevice(user.getUuid(), device).getBody());
        // isSuccessful decides on the status code alone.
        assertTrue(ConnectivityChecker.isSuccessful(api.unregisterDevice(user.getUuid(), "device-1", "MSI").getCode()));
        assertTrue(ConnectivityChecker.isSuccessful(api.deleteInspection(user.getUuid(), stock).getCode()));
        // Once the inspection is deleted, looking it up gives 404.
        assertEquals(404, api.getInspectionForMerchant(user.getMerchant(), stock, "de").getCode());
    }
}
