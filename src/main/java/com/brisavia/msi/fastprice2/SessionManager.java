/*
 * Loads, signs in or refreshes the user's access token on a new background thread per call and
 * reports the result on the main thread. All three paths write the session field with the loaded
 * token, store any non-null token back into the repository, and post a callback built from a local
 * copy. The stored-token path treats a missing token as success with null, while the sign-in and
 * refresh paths report the response's error instead.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.repository.InspectionRepository;

/**
 * A class for managing and providing access to user session.
 */
public class SessionManager {

    private final InspectionRepository repository;
    /**
     * Written by the background threads below; the posted blocks use their own local copy.
     */
    private AccessToken session;

    public SessionManager(InspectionRepository repository) {
        this.repository = repository;
    }

    public String getLastUsedEmail() {
        return repository.getLastUsedEmail();
    }

    /**
     * Reads the token the repository already holds, with no network request.
     */
    public void loadCurrentAsync(LoggingCallback<AccessToken> callback) {
        new Thread(() -> loadCurrent(callback)).start();
    }

    public void signInAsync(String handle, String password, LoggingCallback<AccessToken> callback) {
        new Thread(() -> loadByCredentials(handle, password, callback)).start();
    }

    /**
     * Without a stored token, a null refresh key is passed to the repository. session first holds
     * the stored token and is then replaced by the refresh result, which may be null.
     */
    public void refreshAsync(LoggingCallback<AccessToken> callback) {
        new Thread(() -> {
            AccessToken stored = repository.getAuthToken();
            session = stored;
            loadByKey(stored != null ? stored.getRefreshToken() : null, callback);
        }).start();
    }

    private void loadCurrent(LoggingCallback<AccessToken> callback) {
        AccessToken loaded = repository.getAuthToken();
        session = loaded;
        if (loaded != null) {
            // The token just read is written back through storeAccessToken.
            repository.storeAccessToken(loaded);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken current = loaded;
            if (current != null) {
                callback.onSuccess(current);
            } else {
                // A missing token is still delivered through onSuccess as null, so callers must
                // check for null there.
                callback.onSuccess(null);
            }
        });
    }

    private void loadByCredentials(String handle, String password, LoggingCallback<AccessToken> callback) {
        ApiResponse response = repository.login(handle, password);
        AccessToken loaded = (AccessToken) response.getBody();
        // session is overwritten even when sign-in fails, so a failed attempt leaves it null.
        session = loaded;
        if (loaded != null) {
            repository.storeAccessToken(loaded);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken current = loaded;
            if (current != null) {
                callback.onSuccess(current);
            } else {
                callback.onError(response.getError());
            }
        });
    }

    private void loadByKey(String key, LoggingCallback<AccessToken> callback) {
        ApiResponse response = repository.refreshAccessToken(key);
        AccessToken loaded = (AccessToken) response.getBody();
        session = loaded;
        if (loaded != null) {
            repository.storeAccessToken(loaded);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken current = loaded;
            if (current != null) {
                callback.onSuccess(current);
            } else {
                callback.onError(response.getError());
            }
        });
    }
}
