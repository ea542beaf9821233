/*
 * Declares two GETs that fetch a vehicle summary, one by ecode and one by VIN, each localized and
 * scoped to a branch. branchId is a primitive int, so it is always sent.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.model.vehicle.Vehicle;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InspectionSummaryApi {
    @GET("/v1/merchant-self-inspection/code/{ecode}/summary?wa_key=YOUR_WA_KEY")
    Call<Vehicle> getEcodeSummary(@Path("ecode") String ecode, @Query("locale") String locale, @Query("branchId") int branchId);

    @GET("/v1/merchant-self-inspection/vin/{vin}/summary?wa_key=YOUR_WA_KEY")
    Call<Vehicle> getVinSummary(@Path("vin") String vin, @Query("locale") String locale, @Query("branchId") int branchId);
}
