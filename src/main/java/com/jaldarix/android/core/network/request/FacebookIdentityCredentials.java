/*
 * Facebook credentials holding one token, which Gson writes under access_token inside
 * identity_credentials.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public class FacebookIdentityCredentials implements AuthRequest.IdentityCredentials {
    @SerializedName("access_token")
    final String token;

    public FacebookIdentityCredentials(String token) {
        this.token = token;
    }
}
