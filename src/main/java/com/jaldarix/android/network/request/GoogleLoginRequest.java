/*
 * Google login: the token feeds both the AuthRequest digest and the id_token credentials.
 */
package com.jaldarix.android.network.request;

public class GoogleLoginRequest extends SocialLoginRequest {

    public GoogleLoginRequest(String googleToken) {
        super(GOOGLE, googleToken, new GoogleIdentityCredentials(googleToken));
    }
}
