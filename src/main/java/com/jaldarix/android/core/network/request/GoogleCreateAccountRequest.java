/*
 * Google sign-up with provider google, and the token is sent both directly and in
 * GoogleIdentityCredentials.
 */
package com.jaldarix.android.core.network.request;

public class GoogleCreateAccountRequest extends SocialCreateAccountRequest {

    public GoogleCreateAccountRequest(String username, String token) {
        super(new AuthRequest.User(username), "google", token, new GoogleIdentityCredentials(token));
    }
}
