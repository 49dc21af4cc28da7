/*
 * Social login body with a provider name, a token and provider-specific credentials under
 * identity_credentials.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public abstract class SocialLoginRequest extends AuthRequest {
    private final String provider;
    @SerializedName("identity_credentials")
    private final IdentityCredentials identityCredentials;
    private final String token;

    SocialLoginRequest(String provider, String token, IdentityCredentials identityCredentials) {
        // The token also serves as the client secret, so the inherited digest is taken over the
        // token plus the time, and the grant type is always identity_provider.
        super(token, IDENTITY_PROVIDER);
        this.token = token;
        this.provider = provider;
        this.identityCredentials = identityCredentials;
    }

    public String getToken() {
        return token;
    }
}
