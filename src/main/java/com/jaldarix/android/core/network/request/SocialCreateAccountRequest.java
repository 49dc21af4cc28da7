/*
 * Social login request that also carries an AuthRequest.User, so a sign-up body has the login
 * fields plus a user object.
 */
package com.jaldarix.android.core.network.request;

public abstract class SocialCreateAccountRequest extends SocialLoginRequest {
    private final AuthRequest.User user;

    SocialCreateAccountRequest(AuthRequest.User user, String provider, String token, AuthRequest.IdentityCredentials identityCredentials) {
        super(provider, token, identityCredentials);
        this.user = user;
    }
}
