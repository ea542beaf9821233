/*
 * Runs a login, a restart and a logout against the test backend through three separate AppWiring
 * starts that share AppStorage. After login the stored token and current user are checked. The
 * second start must restore the session through SessionManager and load the profile for the
 * token's user. The logout then unregisters the device and clears the session, leaving no token or
 * user for the third start.
 */
package com.brisavia.msi.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisavia.msi.AppWiring;
import com.brisavia.msi.BackendTest;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.InspectionUploaderFactory;
import com.brisavia.msi.fastprice2.NetworkStateNotifier;
import com.brisavia.msi.fastprice2.NetworkStateNotifierFactory;
import com.brisavia.msi.fastprice2.SessionManager;
import com.brisavia.msi.fastprice2.SessionManagerFactory;
import com.brisavia.msi.fastprice2.UserProfileServiceFactory;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.user.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The session in AppStorage: stored at login, read back on the next start, cleared on logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStorageTest extends BackendTest {

    /** The splash's session steps: the stored token (SessionManager), then the profile by its user. */
    private static UserProfile resume(AppWiring graph, AccessToken token) {
        // The profile service is built on this start's repository, handler and executor, so it
        // reads through the storage the session was restored into.
        AppWiring.Outcome<UserProfile> profile = new AppWiring.Outcome<>();
        UserProfileServiceFactory.create(graph::repository, () -> graph.handler, () -> graph.executor).get()
                .loadProfile(token.getUserUuid(), profile.callback());
        return profile.get();
    }

    private static AccessToken storedToken(SessionManager session) {
        // SessionManager hands the token to a callback; the outcome turns that into a return value
        // for the test.
        AppWiring.Outcome<AccessToken> token = new AppWiring.Outcome<>();
        session.loadCurrentAsync(token.callback());
        return token.get();
    }

    @Test
    public void aLoginIsStoredReusedOnTheNextStartAndClearedOnLogout() {
        AppWiring first = AppWiring.start(backend);
        UserProfile user = first.logIn();
        AccessToken stored = first.storage.getAuthToken();
        assertEquals(user.getUuid(), stored.getUserUuid());
        // Login must store a non-empty access and refresh token along with the user's uuid.
        assertTrue(stored.getAccessToken().length() > 0 && stored.getRefreshToken().length() > 0);
        assertEquals("inspector@example.com", first.storage.getCurrentUser().getEmail());

        // A second start over the same backend, which must find the email and session the first
        // one stored.
        AppWiring next = AppWiring.start(backend);
        SessionManager session = SessionManagerFactory.create(next::repository).get();
        assertEquals("inspector@example.com", session.getLastUsedEmail());
        // The start renewed the stored session with its refresh token and stored the new one.
        AccessToken token = storedToken(session);
        assertEquals(user.getUuid(), token.getUserUuid());
        assertEquals(user.getUuid(), resume(next, token).getUuid());
        assertEquals(user.getUuid(), next.storage.getCurrentUser().getUuid());

        // Logout as SettingsPresenter runs it: the device's status, then clearSession, then the check.
        InspectionUploader device = InspectionUploaderFactory.create(next::repository, () -> next.executor,
                () -> next.handler, next.module::provideFirebaseInstanceId).get();
        // Both callbacks set the flag, so the logout goes on whether unregistering succeeds or
        // fails.
        AtomicBoolean submitted = new AtomicBoolean();
        device.unregisterDevice(new InspectionUploader.InspectionStatusCallback() {
            @Override public void onError(ApiError error) { submitted.set(true); }
            @Override public void onSuccess() { submitted.set(true); }
        });
        // Waiting here keeps clearSession from running before the unregister call has answered.
        AppWiring.await(submitted::get);
        device.clearSession();
        NetworkStateNotifier notifier = NetworkStateNotifierFactory.create(next::repository, () -> next.executor,
                () -> next.handler).get();
        AppWiring.Outcome<Boolean> cleared = new AppWiring.Outcome<>();
        notifier.checkNetworkState(new NetworkStateNotifier.NetworkCallback() {
            @Override public void onConnected() { cleared.ok(true); }
            @Override public void onDisconnected() { cleared.ok(false); }
        });
        // The check must end in onConnected; onDisconnected would make the outcome false.
        assertTrue(cleared.get());
        // After clearing, the storage still returns a token object, but with no access token, and
        // there is no current user.
        assertNull(next.storage.getAuthToken().getAccessToken());
        assertNull(next.storage.getCurrentUser());

        AppWiring after = AppWiring.start(backend);
        // A third start finds no session: the stored token has no user uuid.
        assertNull(storedToken(SessionManagerFactory.create(after::repository).get()).getUserUuid());
    }
}
