/*
 * Carries a provider name and its credentials under identity_credentials. It extends nothing, so
 * no grant type, timestamp or digest is sent with it.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public class SocialLinkRequest {
    private final String provider;
    @SerializedName("identity_credentials")
    private final AuthRequest.IdentityCredentials identityCredentials;

    public SocialLinkRequest(String provider, AuthRequest.IdentityCredentials identityCredentials) {
        this.provider = provider;
        this.identityCredentials = identityCredentials;
    }

    public String getProvider() {
        return provider;
    }
}
