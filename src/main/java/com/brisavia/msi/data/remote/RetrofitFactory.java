package com.brisavia.msi.data.remote;

import com.brisavia.msi.data.remote.api.AuthApi;
import com.brisavia.msi.repository.InspectionCallback;
import com.brisavia.msi.util.StringUtils;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a new Retrofit instance and client on every createService call, so the tokens passed in
 * are fixed for the life of that service.
 */
public class RetrofitFactory {

    private final com.google.gson.Gson gson;
    private final OkHttpClient okHttpClient;
    private InspectionCallback sessionStore;

    public RetrofitFactory(com.google.gson.Gson gson, OkHttpClient okHttpClient) {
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

        final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(buildClient(baseUrl, token, refreshToken, contentTypeFlag));
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofit2.Retrofit retrofit = builder.build();
        return retrofit.create(service);
    }

    private OkHttpClient buildClient(final String baseUrl, final String token, final String refreshToken, final int contentTypeFlag) {
        OkHttpClient.Builder httpClient = okHttpClient.newBuilder();

        // Only services with a token get the bearer header and the refreshing authenticator. An
        // empty or missing token skips both.
        if (!StringUtils.isEmpty(token)) {
            httpClient.addInterceptor(new BearerAuthInterceptor(token));
            httpClient.authenticator(createAuthService(baseUrl, refreshToken));
        }

        // 0 adds the car parts content type, 1 is used for multipart file uploads
        switch (contentTypeFlag) {
            case 0:
                httpClient.addInterceptor(new CarPartsContentTypeInterceptor());
                break;
            case 1:
                httpClient.retryOnConnectionFailure(false);
                break;
            // Any flag other than 0 or 1 adds nothing. The result is the same as the fall-through
            // return below.
            default:
                OkHttpClient client = httpClient.build();
                return client;
        }
        return httpClient.build();
    }

    /**
     * Uses the shared client as given, without the bearer interceptor or authenticator that
     * buildClient adds. sessionStore is captured at this point, so setSessionStore must come
     * before any service with tokens is created.
     */
    private TokenAuthenticator createAuthService(final String baseUrl, final String refreshToken) {
        final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit2.Retrofit retrofit = builder.build();
        AuthApi authApi = retrofit.create(AuthApi.class);
        return new TokenAuthenticator(refreshToken, sessionStore, authApi);
    }

    void setSessionStore(InspectionCallback sessionStore) {
        this.sessionStore = sessionStore;
    }
}
