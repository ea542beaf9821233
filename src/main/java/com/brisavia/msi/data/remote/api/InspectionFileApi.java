package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.inspection.model.image.RemoteLead;

import f.b0;
import f.w;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface InspectionFileApi {

    String UPLOAD_FILE = "/v1/merchant-self-inspection/{merchant_user_uuid}/{stocknumber}/file?wa_key=YOUR_WA_KEY";

    /**
     * Multipart is required for Part parameters. The second part has no name in its annotation, so
     * its value must carry its own part name and headers.
     */
    @Multipart
    @POST(UPLOAD_FILE)
    d.a.l<Response<RemoteLead>> uploadFile(@Path("merchant_user_uuid") String lead,
                                        @Path("stocknumber") String stocknumber,
                                        @Part("part") b0 mergeDataPart,
                                        @Part w.b_2 file);

}
