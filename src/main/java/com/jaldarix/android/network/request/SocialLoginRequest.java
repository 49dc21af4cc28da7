/*
 * Base for social logins. It fixes the grant type to identity_provider and passes the provider
 * token to AuthRequest as the digest credential. The token is sent as a plain field, goes into the
 * digest, and in every subclass here also goes inside identityCredentials.
 */
package com.jaldarix.android.network.request;

import com.google.gson.annotations.SerializedName;

public abstract class SocialLoginRequest extends AuthRequest {

    private final String provider;
    private final String token;

    @SerializedName("identity_credentials")
    private final IdentityCredentials identityCredentials;

    SocialLoginRequest(String provider, String token, IdentityCredentials identityCredentials) {
        super(token, IDENTITY_PROVIDER);
        this.token = token;
        this.provider = provider;
        this.identityCredentials = identityCredentials;
    }

    public String getToken() {
        return token;
    }
}
