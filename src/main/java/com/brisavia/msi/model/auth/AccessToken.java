/*
 * Carries a token response as Gson reads it: access and refresh tokens, token type, lifetime, user
 * UUID, scope and token id, with setters letting code replace the access token, refresh token,
 * user UUID and lifetime afterward.
 */
package com.brisavia.msi.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the access token JSON.
 *
 * NOTE: Some fields are never assigned in code; they are assigned by Gson through reflection.
 */

public class AccessToken {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * Boxed Integer, so it is null when the response has no expires_in; callers unboxing it must
     * check first.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;

    @SerializedName("user_uuid")
    private String userUuid;

    @SerializedName("scope")
    private String scope;

    @SerializedName("jti")
    private String tokenId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }
}
