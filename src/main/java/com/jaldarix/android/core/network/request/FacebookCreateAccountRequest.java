/*
 * Facebook sign-up with provider facebook, where the token is sent both as the token and inside
 * FacebookIdentityCredentials.
 */
package com.jaldarix.android.core.network.request;

public class FacebookCreateAccountRequest extends SocialCreateAccountRequest {
    public FacebookCreateAccountRequest(String username, String facebookToken) {
        super(new AuthRequest.User(username), "facebook", facebookToken, new FacebookIdentityCredentials(facebookToken));
    }
}
