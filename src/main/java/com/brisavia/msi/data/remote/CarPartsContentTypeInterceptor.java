package com.brisavia.msi.data.remote;

import f.a0;
import f.c0;
import f.u;

import java.io.IOException;

/**
 * Gives every request the car-parts Content-Type. RetrofitFactory installs this interceptor for
 * content-type flag 0.
 */
public class CarPartsContentTypeInterceptor implements u {
    @Override
    public c0 a(u.a_2 chain) throws IOException {
        a0 request = chain.d();
        a0.a_2 result = request.f();
        result.b("Content-Type", "application/prs.example-msi-car-parts+json");
        result.a(request.e(), request.a());

        return chain.a(result.a());
    }
}
