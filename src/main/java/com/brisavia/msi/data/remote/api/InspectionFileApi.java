/*
 * Declares the multipart upload of one file to a merchant user's inspection, identified by stock
 * number. It is returned as an RxJava 2 Observable, so the Retrofit instance needs the RxJava 2
 * call adapter.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.inspection.model.image.RemoteLead;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface InspectionFileApi {

    String UPLOAD_FILE = "/v1/merchant-self-inspection/{merchant_user_uuid}/{stocknumber}/file?wa_key=YOUR_WA_KEY";

    /**
     * The RequestBody is sent as a part named "part". The MultipartBody.Part has no name in its
     * annotation, so it must carry its own form-data name and filename. Because the result is
     * wrapped in Response, HTTP error statuses arrive through onNext rather than onError.
     */
    @Multipart
    @POST(UPLOAD_FILE)
    io.reactivex.Observable<Response<RemoteLead>> uploadFile(@Path("merchant_user_uuid") String lead,
                                        @Path("stocknumber") String stocknumber,
                                        @Part("part") RequestBody mergeDataPart,
                                        @Part MultipartBody.Part file);

}
