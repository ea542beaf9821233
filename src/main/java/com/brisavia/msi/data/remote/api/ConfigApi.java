/*
 * Declares a single GET that fetches a fixed JSON config file by name and maps it to ServerConfig.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.model.ServerConfig;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigApi {

    @GET("/v1/config/examplecorp_android_msi_eu-production.json?wa_key=YOUR_WA_KEY")
    Call<ServerConfig> getConfig();

}
