/*
 * Body for linkAccount: a provider name and identity credentials. It does not extend AuthRequest,
 * so it carries no grant type, timestamp or digest.
 */
package com.jaldarix.android.network.request;

import com.google.gson.annotations.SerializedName;

public class SocialLinkRequest {
    private final String provider;
    @SerializedName("identity_credentials")
    private final AuthRequest.IdentityCredentials identityCredentials;

    public SocialLinkRequest(@AuthRequest.ProviderName String provider, AuthRequest.IdentityCredentials identityCredentials) {
        this.provider = provider;
        this.identityCredentials = identityCredentials;
    }

    public String getProvider() {
        return provider;
    }
}
