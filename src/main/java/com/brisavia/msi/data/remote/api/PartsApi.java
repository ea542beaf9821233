/*
 * Declares one GET that fetches the parts list and parses it into a SectionContainer.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.response.damage.SectionContainer;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PartsApi {

    String GET_PARTS = "/v1/cardata/parts/list?wa_key=YOUR_WA_KEY";

    @GET(GET_PARTS)
    Call<SectionContainer> getParts();
}
