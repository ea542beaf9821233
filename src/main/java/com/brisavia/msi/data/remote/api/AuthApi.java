/*
 * Declares the Retrofit calls that post to one OAuth token endpoint, either with a username and
 * password or with a refresh token, and parse the reply into an AccessToken.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.model.auth.AccessToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {
    /**
     * The fields are sent as a form-encoded body, not JSON. The grant type and client id are
     * supplied by the caller, not fixed here.
     */
    @FormUrlEncoded
    @POST("/v1/auth/oauth/token?wa_key=YOUR_WA_KEY")
    Call<AccessToken> login(@Field("username") String username, @Field("password") String password,
                           @Field("grant_type") String passwordGrant, @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("/v1/auth/oauth/token?wa_key=YOUR_WA_KEY")
    Call<AccessToken> refreshToken(@Field("grant_type") String refreshTokenGrant,
                                  @Field("client_id") String clientId,
                                  @Field("refresh_token") String refreshToken);
}
