/*
 * Facebook login with provider facebook, and the same token also fills the credentials.
 */
package com.jaldarix.android.core.network.request;

public class FacebookLoginRequest extends SocialLoginRequest {
    public FacebookLoginRequest(String facebookToken) {
        super("facebook", facebookToken, new FacebookIdentityCredentials(facebookToken));
    }
}
