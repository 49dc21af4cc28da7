/*
 * Twitter credentials holding both a token and a secret, which Gson writes under the keys token
 * and secret.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public class TwitterIdentityCredentials implements AuthRequest.IdentityCredentials {
    @SerializedName("token")
    final String token;

    @SerializedName("secret")
    final String secret;

    /**
     * Only the token is also used as the request token by the Twitter requests.
     */
    public TwitterIdentityCredentials(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
