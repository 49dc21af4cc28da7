/*
 * Facebook sign-up: a username-only User, with the token used as the digest credential and wrapped
 * as identity credentials.
 */
package com.jaldarix.android.network.request;

public class FacebookCreateAccountRequest extends SocialCreateAccountRequest {

    public FacebookCreateAccountRequest(String username, String facebookToken) {
        super(new User(username), FACEBOOK, facebookToken, new FacebookIdentityCredentials(facebookToken));
    }
}
