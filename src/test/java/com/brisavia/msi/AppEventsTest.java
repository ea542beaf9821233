/*
 * Runs the whole app under Robolectric against the test backend and checks how it reacts to events
 * that come from outside a screen: connectivity changes, an expired session, push messages and
 * screen resumes. openLogin walks from the launcher to the login screen and logIn goes on to Home.
 * Both step between activities with AppStartTest.nextStarted and open, which idle the main looper
 * until the next intent appears. setConnected switches the shadow ConnectivityManager so that the
 * app's own connectivity handling reacts. The push tests call
 * MsiMessagingService.onMessageReceived directly and then read the shadow NotificationManager.
 */
package com.brisavia.msi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;

import com.brisavia.msi.bus.Payload;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.pushNotification.MsiMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.otto.Subscribe;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.component.noInternet.NoInternetActivity;
import com.brisavia.msi.ui.component.onboarding.OnBoardingActivity;
import com.brisavia.msi.ui.component.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The app's reactions to events from outside a screen: the connection coming and going, an
 * expired session, a push message and screen tracking. Each test starts from the launcher
 * activity against the backend stand-in, as AppStartTest does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppEventsTest extends ScreenTest {

    /** From the launcher through the onboarding to the login screen. */
    private static Activity openLogin() throws Exception {
        // openApp follows every screen the app opens by itself, so on a first run it stops at
        // onboarding, which waits for a tap.
        Activity onboarding = AppStartTest.openApp(backend);
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.btn_Onboarding_Button).performClick();
        // The intent started by the onboarding button is built into a live, resumed activity so
        // that its views can be used.
        Activity login = AppStartTest.open(AppStartTest.nextStarted(onboarding));
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /**
     * These are the credentials that the backend accepts for the inspector account; AppGraph and
     * AppWiring sign in with the same pair.
     */
    private static void typeCredentials(Activity login) {
        ((EditText) login.findViewById(R.id.edit_Login_EmailPlaceholder)).setText("inspector@example.com");
        ((EditText) login.findViewById(R.id.edit_Login_PasswordPlaceholder)).setText("inspect123");
    }

    /** Sets the active network and tells the network callbacks, as the app's connectivity monitor registers them. */
    private static void setConnected(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active NetworkInfo and the default-network-active flag are switched together, so a
        // check of either one sees the same state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setDefaultNetworkActive(connected);
        // Idling the main looper runs whatever the change queued on the main thread before the
        // caller takes its next step.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void losingTheConnectionShowsTheNoInternetScreenUntilItComesBack() throws Exception {
        Activity login = openLogin();
        // The connection is dropped before the submit, so the login request is made offline and is
        // expected to open the no-internet screen instead of Home.
        setConnected(false);
        typeCredentials(login);
        login.findViewById(R.id.btn_Login_SubmitButton).performClick();

        Intent offline = AppStartTest.nextStarted(login);
        assertNotNull("no screen opened offline", offline);
        assertEquals(NoInternetActivity.class.getName(), offline.getComponent().getClassName());
        Activity noInternet = AppStartTest.open(offline);

        // Restoring the connection is expected to finish the no-internet screen with RESULT_OK on
        // its own, with no tap needed.
        setConnected(true);
        assertTrue("the no-internet screen stays", noInternet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(noInternet).getResultCode());
        // Robolectric does not pass results between activities by itself, so the no-internet
        // screen's result is handed to the login screen by hand.
        shadowOf(login).receiveResult(offline, Activity.RESULT_OK, shadowOf(noInternet).getResultIntent());
        // The login screen must still be open after the result, so that the same screen can submit
        // again.
        assertFalse(login.isFinishing());

        // The second submit, now online, reuses the credentials typed earlier and is expected to
        // reach Home.
        login.findViewById(R.id.btn_Login_SubmitButton).performClick();
        Intent home = AppStartTest.nextStarted(login);
        assertNotNull("no screen opened after reconnecting", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    /**
     * Checks the path from a failed token refresh to the session-expired dialog and on to the
     * login screen.
     */
    @Test
    public void anExpiredSessionWhoseRefreshFailsLeadsThroughTheDialogToLogin() throws Exception {
        HomeActivity home = logIn();

        // The access token expires and the server no longer knows the app's refresh token.
        backend.expireTokens();
        backend.forgetRefreshTokens();
        // The user pulls the list down: the gesture ends in the layout's refresh listener.
        SwipeRefreshLayout list = home.findViewById(R.id.refresh_inspections_list);
        // SwipeRefreshLayout offers no getter for its listener, so the private field is read by
        // reflection, which is why setAccessible is needed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();

        DialogFragment dialog = null;
        // The refresh finishes asynchronously, so the loop sleeps and idles the main looper for up
        // to 100 rounds until a fragment tagged with GeneralDialog's simple class name is
        // attached.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(GeneralDialog.class.getSimpleName());
        }
        assertNotNull("no session-expired dialog", dialog);
        // Clicking the dialog's positive button is expected to start the login screen from Home.
        dialog.getDialog().findViewById(R.id.btn_dialog_positive).performClick();
        Intent next = AppStartTest.nextStarted(home);
        assertNotNull("no screen opened from the dialog", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Logs in through the onboarding and login screens; returns Home. */
    private static HomeActivity logIn() throws Exception {
        Activity login = openLogin();
        typeCredentials(login);
        login.findViewById(R.id.btn_Login_SubmitButton).performClick();
        HomeActivity home = (HomeActivity) AppStartTest.open(AppStartTest.nextStarted(login));
        // The extra 500 ms of idling lets Home's first tasks on the main thread run before a test
        // uses the screen.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return home;
    }

    /** Hands the service the push message that a fast price of this stock number is ready. */
    private static void receiveFastPriceReady(MsiMessagingService service, String stockNumber) {
        // The map is built as a data-only push: the stock number, a typeID and two texts. The
        // tests later expect foregroundMessage to be the notification's text and the stock number
        // to be the posted payload's text.
        Map<String, String> data = new HashMap<>();
        data.put("stockNumber", stockNumber);
        data.put("typeID", "1");
        data.put("message", "Your fast price is ready");
        data.put("foregroundMessage", "Fast price ready for " + stockNumber);
        service.onMessageReceived(new RemoteMessage(data));
        // Idling lets whatever the service posted to the main thread, such as bus events, run
        // before the checks.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Checks three outcomes of one push: the notification it shows, the event it posts to open
     * screens, and the car screen its tap opens.
     */
    @Test
    public void aPushMessageIsShownPostedToOpenScreensAndOpensTheCar() throws Exception {
        logIn();
        // A fast price evaluation of this user, created on the server.
        MsiApplication app = (MsiApplication) RuntimeEnvironment.getApplication();
        // The fast price is created with the stored session's token, so the push refers to a stock
        // number that the server knows for this user.
        String stockNumber = createFastPrice(app.dataManager.getAuthToken());
        List<Payload> posted = new ArrayList<>();
        MsiMessagingService service = Robolectric.buildService(MsiMessagingService.class).create().get();
        // This anonymous Otto subscriber collects every Payload the service posts; Otto finds the
        // handler through @Subscribe on a public method.
        service.eventBus.register(new Object() {
            @Subscribe
            public void on(Payload payload) {
                posted.add(payload);
            }
        });

        receiveFastPriceReady(service, stockNumber);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects each notification to be posted under its stock number's hashCode plus
        // one, which gives every stock number its own id.
        Notification notification = shadowOf(manager).getNotification(stockNumber.hashCode() + 1);
        assertNotNull("no notification", notification);
        assertEquals("Fast price ready for " + stockNumber, shadowOf(notification).getContentText());
        // Exactly one Payload must reach the bus, and its text must be the stock number.
        assertEquals(1, posted.size());
        assertEquals(stockNumber, posted.get(0).getText());

        // getSavedIntent reads the intent stored inside the PendingIntent, so the tap can be
        // replayed without the system.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        // Starting the splash with that intent, while already signed in, is expected to lead
        // straight to the car overview.
        Activity screen = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        Intent next = AppStartTest.nextStarted(screen);
        assertNotNull("the splash opened nothing", next);
        assertEquals(CarOverviewActivity.class.getName(), next.getComponent().getClassName());
        // CarCard keeps the stock number under getColor().
        assertEquals(stockNumber, ((CarCard) next.getParcelableExtra("inspection")).getColor());
        // Opening the overview checks that it can be created from that intent without throwing.
        AppStartTest.open(next);
    }

    @Test
    public void anOlderPushNotificationStillOpensItsOwnCar() throws Exception {
        logIn();
        MsiApplication app = (MsiApplication) RuntimeEnvironment.getApplication();
        MsiMessagingService service = Robolectric.buildService(MsiMessagingService.class).create().get();
        // Two messages for different stock numbers arrive in order; the first must keep its own
        // notification after the second is shown.
        for (String stockNumber : new String[] {"S-1001", "S-1002"}) {
            receiveFastPriceReady(service, stockNumber);
        }

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification older = shadowOf(manager).getNotification("S-1001".hashCode() + 1);
        assertNotNull("no notification for the older message", older);
        Intent tapped = shadowOf(older.contentIntent).getSavedIntent();
        // The older notification's intent must still carry its own stock number, so the second
        // message has not overwritten the first one's extras.
        assertEquals("S-1001", tapped.getStringExtra("stockNumber"));
    }

    @Test
    public void aScreensResumeSendsItsScreenEventToTheServerAndToAnalytics() throws Exception {
        // The log is cleared first so that a FirebaseAnalytics line left by an earlier test cannot
        // satisfy the check below.
        ShadowLog.clear();
        logIn();

        JsonObject sent = null;
        // Polls for up to 100 rounds of 30 ms for a tracking event with category ScreenEvent and
        // action Home; if several match, the last one seen is kept.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
            for (JsonObject event : backend.trackingEvents()) {
                if ("ScreenEvent".equals(event.get("category").getAsString()) && "Home".equals(event.get("action").getAsString())) {
                    sent = event;
                }
            }
        }
        assertNotNull("no Home screen event at the tracking endpoint", sent);
        assertEquals("6f1c2b9e-0a4d-4c1e-9a37-1d2f3e4a5b60", sent.get("user_id").getAsString());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // The |= keeps the flag true once any line under the FirebaseAnalytics tag reads
            // exactly "screen Home".
            logged |= item.msg.equals("screen Home");
        }
        assertTrue("no Home screen in analytics", logged);
    }

    /** Creates a fast price evaluation through the server's API as the logged-in user. */
    private static String createFastPrice(AccessToken session) throws Exception {
        // The fast-price endpoint is called over plain HTTP, outside the app, with the session's
        // user UUID in the path. The path is appended with no separator, so backend.url() must end
        // with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "v1/merchant-self-inspection/"
                + session.getUserUuid() + "/fast-price").openConnection();
        connection.setRequestMethod("POST");
        // setDoOutput must be true before getOutputStream, or HttpURLConnection refuses to send a
        // request body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + session.getAccessToken());
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"vin\":\"WVWZZZ1JZXW000001\",\"builtYear\":2015,\"branchId\":1}".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, which fails the test before any
        // parsing.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // The stockNumber in the response is what the push message and the expected
            // notification id are built from.
            return new JsonParser().parse(in).getAsJsonObject().get("stockNumber").getAsString();
        }
    }
}
