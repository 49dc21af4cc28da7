/*
 * Facebook login: the token feeds both the AuthRequest digest and the access_token credentials.
 */
package com.jaldarix.android.network.request;

public class FacebookLoginRequest extends SocialLoginRequest {

    public FacebookLoginRequest(String facebookToken) {
        super(FACEBOOK, facebookToken, new FacebookIdentityCredentials(facebookToken));
    }
}
