package com.brisavia.msi.data.remote;

import com.brisavia.msi.data.remote.api.AuthApi;
import com.brisavia.msi.repository.InspectionCallback;
import com.brisavia.msi.util.StringUtils;

import f.x;

import retrofit2.p.a.a_2;

/**
 * Builds a new Retrofit instance and client on every createService call, so the tokens passed in
 * are fixed for the life of that service.
 */
public class RetrofitFactory {

    private final com.google.gson.f_2 gson;
    private final x okHttpClient;
    private InspectionCallback sessionStore;

    public RetrofitFactory(com.google.gson.f_2 gson, x okHttpClient) {
        this.gson = gson;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     *
     * @param service     The API interface declaration which will be implemented
     * @param baseUrl     API base URL.
     */
    public <S> S createService(Class<S> service, String baseUrl) {
        // Defaults are no tokens and flag 2, which adds no content-type handling.
        return createService(service, baseUrl, null, null, 2);
    }

    public <S> S createService(Class<S> service, String baseUrl, int contentTypeFlag) {
        return createService(service, baseUrl, null, null, contentTypeFlag);
    }

    public <S> S createService(Class<S> service, String baseUrl, String token, String refreshToken) {
        return createService(service, baseUrl, token, refreshToken, 2);
    }

    /**
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     *
     * @param service     The API interface declaration which will be implemented
     * @param baseUrl     API base URL.
     */
    public <S> S createService(Class<S> service, String baseUrl, String token, String refreshToken, final int contentTypeFlag) {

        final retrofit2.m.b_2 builder = new retrofit2.m.b_2();
        builder.a(baseUrl);
        builder.a(buildClient(baseUrl, token, refreshToken, contentTypeFlag));
        builder.a(a_2.a(gson));
        builder.a(retrofit2.adapter.rxjava2.g_2.a());
        retrofit2.m retrofit = builder.a();
        return retrofit.a(service);
    }

    private x buildClient(final String baseUrl, final String token, final String refreshToken, final int contentTypeFlag) {
        x.b_2 httpClient = okHttpClient.A();

        // Only services with a token get the bearer header and the refreshing authenticator. An
        // empty or missing token skips both.
        if (!StringUtils.isEmpty(token)) {
            httpClient.a(new BearerAuthInterceptor(token));
            httpClient.a(createAuthService(baseUrl, refreshToken));
        }

        // 0 adds the car parts content type, 1 is used for multipart file uploads
        switch (contentTypeFlag) {
            case 0:
                httpClient.a(new CarPartsContentTypeInterceptor());
                break;
            case 1:
                httpClient.a(false);
                break;
            // Any flag other than 0 or 1 adds nothing. The result is the same as the fall-through
            // return below.
            default:
                x client = httpClient.a();
                return client;
        }
        return httpClient.a();
    }

    /**
     * Uses the shared client as given, without the bearer interceptor or authenticator that
     * buildClient adds. sessionStore is captured at this point, so setSessionStore must come
     * before any service with tokens is created.
     */
    private TokenAuthenticator createAuthService(final String baseUrl, final String refreshToken) {
        final retrofit2.m.b_2 builder = new retrofit2.m.b_2();
        builder.a(baseUrl);
        builder.a(okHttpClient);
        builder.a(a_2.a(gson));
        retrofit2.m retrofit = builder.a();
        AuthApi authApi = retrofit.a(AuthApi.class);
        return new TokenAuthenticator(refreshToken, sessionStore, authApi);
    }

    void setSessionStore(InspectionCallback sessionStore) {
        this.sessionStore = sessionStore;
    }
}
