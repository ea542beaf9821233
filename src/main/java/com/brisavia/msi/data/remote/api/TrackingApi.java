/*
 * Posts a single AnalyticsEvent as the request body. The reply is returned as a raw ResponseBody,
 * which the caller has to close.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.dto.AnalyticsEvent;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingApi {
    @POST("v1/tracking?wa_key=YOUR_WA_KEY")
    Call<ResponseBody> postTracking(
            @Body AnalyticsEvent analyticsEvent);
}
