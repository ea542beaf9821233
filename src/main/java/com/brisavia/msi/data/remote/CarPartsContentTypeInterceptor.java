/*
 * Replaces the Content-Type header of each request with the car-parts media type, keeping the
 * method and body as they are. RetrofitFactory adds it when a service is built with flag 0.
 */
package com.brisavia.msi.data.remote;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class CarPartsContentTypeInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder result = request.newBuilder();
        result.header("Content-Type", "application/prs.example-msi-car-parts+json");
        result.method(request.method(), request.body());

        return chain.proceed(result.build());
    }
}
