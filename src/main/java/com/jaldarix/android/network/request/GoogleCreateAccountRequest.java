/*
 * Google sign-up: a username-only User, with the token digested and also sent as id_token
 * credentials.
 */
package com.jaldarix.android.network.request;

public class GoogleCreateAccountRequest extends SocialCreateAccountRequest {

    public GoogleCreateAccountRequest(String username, String googleToken) {
        super(new User(username), GOOGLE, googleToken, new GoogleIdentityCredentials(googleToken));
    }
}
