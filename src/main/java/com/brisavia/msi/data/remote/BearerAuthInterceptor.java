/*
 * Adds a fixed bearer token and a JSON content type to every request that passes through the
 * OkHttp client it belongs to. RetrofitFactory adds it only when a service is built with a
 * non-empty token.
 */
package com.brisavia.msi.data.remote;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class BearerAuthInterceptor implements Interceptor {
    /**
     * Set once at construction; a renewed token reaches requests only through a newly built client
     * or the authenticator's retried request.
     */
    private String token;

    public BearerAuthInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder result = request.newBuilder();
        result.header("Authorization", String.format("Bearer %s", token));
        result.header("Content-Type", "application/json");
        result.method(request.method(), request.body());

        return chain.proceed(result.build());
    }
}
