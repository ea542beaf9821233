/*
 * Declares one GET that checks whether a merchant user is enabled, parsing the reply into a
 * UserProfile.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.user.UserProfile;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MerchantUserApi {

    String MERCHANT_USER_ENABLED = "/v1/merchant_user/{uuid}/enabled?wa_key=YOUR_WA_KEY";

    @GET(MERCHANT_USER_ENABLED)
    Call<UserProfile> getMerchantUserEnabled(@Path("uuid") String uuid);
}
