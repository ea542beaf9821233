package com.brisavia.msi.data.remote;

import com.brisavia.msi.util.Logger;

import f.a0;
import f.c0;
import f.u;

import java.io.IOException;

public class UserAgentInterceptor implements u {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Logs the user agent on every request, then adds it under the User-Agent header.
     */
    @Override
    public c0 a(u.a_2 chain) throws IOException {
        Logger.info("User-Agent", userAgent);
        a0.a_2 builder = chain.d().f();
        builder.b("User-Agent", userAgent);
        return chain.a(builder.a());
    }
}
