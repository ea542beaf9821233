package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.dto.AnalyticsEvent;

import f.d0;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingApi {
    /**
     * With no leading slash, this resolves under the base URL's path.
     */
    @POST("v1/tracking?wa_key=YOUR_WA_KEY")
    Call<d0> postTracking(
            @Body AnalyticsEvent analyticsEvent);
}
