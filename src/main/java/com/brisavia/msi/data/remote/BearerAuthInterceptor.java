package com.brisavia.msi.data.remote;

import f.a0;
import f.c0;
import f.u;

import java.io.IOException;

/**
 * Adds the token fixed at construction and a JSON Content-Type to every request. A newer token
 * needs a newly built client.
 */
public class BearerAuthInterceptor implements u {
    private String token;

    public BearerAuthInterceptor(String token) {
        this.token = token;
    }

    @Override
    public c0 a(u.a_2 chain) throws IOException {
        a0 request = chain.d();
        a0.a_2 result = request.f();
        result.b("Authorization", String.format("Bearer %s", token));
        result.b("Content-Type", "application/json");
        result.a(request.e(), request.a());

        return chain.a(result.a());
    }
}
