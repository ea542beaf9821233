/*
 * Declares one Retrofit GET that lists a merchant user's branches. The uuid is put into the path,
 * and Retrofit throws if it is null.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.dto.branch.Branch;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BranchApi {

    @GET("/v1/merchant-self-inspection/{merchant_user_uuid}/branch?wa_key=YOUR_WA_KEY")
    Call<List<Branch>> getBranches(@Path("merchant_user_uuid") String merchantUserUuid);
}
