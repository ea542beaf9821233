/*
 * Posts an Address2 body to a zipcode validation endpoint. A Response-wrapped RxJava 2 Observable
 * delivers ValidationResponse together with the HTTP status.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.response.ValidationResponse;
import com.brisavia.msi.data.remote.dto.Address2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ZipcodeApi {


    @POST("v1/route/address/zipcode/validate?wa_key=YOUR_WA_KEY")
    io.reactivex.Observable<Response<ValidationResponse>> validateZipcode(
            @Body
                    Address2 address);
}
