/*
 * A social login body plus a User, which adds the new account's details to the provider
 * credentials and digest.
 */
package com.jaldarix.android.network.request;

public abstract class SocialCreateAccountRequest extends SocialLoginRequest {

    final private User user;

    SocialCreateAccountRequest(User user, String provider, String token, IdentityCredentials identityCredentials) {

        super(provider,token, identityCredentials);
        this.user = user;
    }
}
