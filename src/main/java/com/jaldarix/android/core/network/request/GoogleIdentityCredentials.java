/*
 * Google credentials holding one token, which Gson writes under id_token inside
 * identity_credentials.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public class GoogleIdentityCredentials implements AuthRequest.IdentityCredentials {
    @SerializedName("id_token")
    final String token;

    public GoogleIdentityCredentials(String token) {
        this.token = token;
    }
}
