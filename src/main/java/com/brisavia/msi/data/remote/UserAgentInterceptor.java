/*
 * Sets the User-Agent header on each request to the string given at construction, replacing any
 * earlier value, and logs that string at info level every time a request passes.
 */
package com.brisavia.msi.data.remote;

import com.brisavia.msi.util.Logger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Logger.info("User-Agent", userAgent);
        Request.Builder builder = chain.request().newBuilder();
        builder.header("User-Agent", userAgent);
        return chain.proceed(builder.build());
    }
}
