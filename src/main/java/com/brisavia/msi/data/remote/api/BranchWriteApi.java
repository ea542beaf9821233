/*
 * Declares the Retrofit calls that create a branch or replace an existing one for a merchant user.
 * Each sends the Branch as the request body and parses the reply into a Branch.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.dto.branch.Branch;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BranchWriteApi {

    @POST("/v1/merchant-self-inspection/{merchant_user_uuid}/branch?wa_key=YOUR_WA_KEY")
    Call<Branch> createBranch(
            @Path("merchant_user_uuid") String merchantUserUuid,
            @Body
                    Branch branch);

    /**
     * The branch id for the path is a separate argument from the body. Nothing here checks that it
     * matches branch.getId().
     */
    @PUT("/v1/merchant-self-inspection/{merchant_user_uuid}/branch/{branchId}?wa_key=YOUR_WA_KEY")
    Call<Branch> updateBranch(
            @Path("merchant_user_uuid") String merchantUserUuid,
            @Path("branchId") int branchId,
            @Body
                    Branch branch);

}
