/*
 * Facebook identity credentials; Gson writes the token under the key access_token inside
 * identity_credentials.
 */
package com.jaldarix.android.network.request;

import com.google.gson.annotations.SerializedName;

public class FacebookIdentityCredentials implements AuthRequest.IdentityCredentials {

    @SerializedName("access_token")
    final String token;

    public FacebookIdentityCredentials(String token) {
        this.token = token;
    }
}
