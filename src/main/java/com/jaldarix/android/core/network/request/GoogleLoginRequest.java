/*
 * Google login with provider google, and the token also fills the credentials.
 */
package com.jaldarix.android.core.network.request;

public class GoogleLoginRequest extends SocialLoginRequest {

    public GoogleLoginRequest(String authToken) {
        super("google", authToken, new GoogleIdentityCredentials(authToken));
    }
}
