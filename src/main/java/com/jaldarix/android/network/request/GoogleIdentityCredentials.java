/*
 * Google identity credentials; Gson writes the token under the key id_token inside
 * identity_credentials.
 */
package com.jaldarix.android.network.request;

import com.google.gson.annotations.SerializedName;

public class GoogleIdentityCredentials implements AuthRequest.IdentityCredentials {

    @SerializedName("id_token")
    final String token;

    public GoogleIdentityCredentials(String token) {
        this.token = token;
    }
}
