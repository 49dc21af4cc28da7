/*
 * Twitter login: only the token feeds the AuthRequest digest, and the secret goes only into the
 * credentials.
 */
package com.jaldarix.android.network.request;

public class TwitterLoginRequest extends SocialLoginRequest {

    public TwitterLoginRequest(String twitterToken, String tokenSecret) {
        super(TWITTER, twitterToken, new TwitterIdentityCredentials(twitterToken, tokenSecret));
    }
}
