/*
 * OkHttp authenticator that answers a challenge by exchanging the stored refresh token for new
 * tokens. It reports them to the session store and returns the failed request with a new
 * Authorization header for OkHttp to resend. Returning null makes OkHttp give up and hand the
 * challenge response back. RetrofitFactory creates one for each token-carrying client.
 */
package com.brisavia.msi.data.remote;

import com.brisavia.msi.data.remote.api.AuthApi;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.repository.InspectionCallback;

import okhttp3.Request;
import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;


public class TokenAuthenticator implements Authenticator {

    private final String refreshToken;
    private final AuthApi authApi;
    private final InspectionCallback sessionStore;
    /**
     * Counts successful refreshes for this instance; reads and increments happen under the lock,
     * since OkHttp may call authenticate from several threads.
     */
    private int retryCount = 0;

    public TokenAuthenticator(final String refreshToken,
                              final InspectionCallback sessionStore,
                              final AuthApi authApi) {
        this.refreshToken = refreshToken;
        this.sessionStore = sessionStore;
        this.authApi = authApi;
        this.retryCount = 0;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // After two renewals this instance stops returning retried requests, and sends no
        // further refresh. The refresh always uses the refresh token given at construction.
        synchronized (this) {
            if (retryCount >= 2) {
                return null;
            }
        }
        // A non-2xx refresh reply gives null, so OkHttp gives up. A network failure throws
        // IOException out of authenticate and fails the original call.
        AccessToken accessToken = refreshAccessToken(refreshToken);
        if (accessToken != null) {
            synchronized (this) {
                retryCount++;
            }
            sessionStore.onUpdate(accessToken);

            String userName = String.format("Bearer %s", accessToken.getAccessToken());
            Request.Builder builder = response.request().newBuilder();
            builder.header("Authorization", userName);

            return builder.build();
        }

        return null;
    }

    private AccessToken refreshAccessToken(final String refreshToken) throws IOException {
        retrofit2.Response<AccessToken> retrofitResponse = authApi.refreshToken("refresh_token", "merchant", refreshToken).execute();
        return retrofitResponse.isSuccessful() ? retrofitResponse.body() : null;
    }
}
