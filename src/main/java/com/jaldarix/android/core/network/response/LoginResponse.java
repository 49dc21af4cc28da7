/*
 * Gson model of a login reply that holds only the access token, read from access_token.
 */
package com.jaldarix.android.core.network.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("access_token")
    String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
