/*
 * Twitter login with provider twitter. The token alone becomes the request token, while both
 * values go into the credentials.
 */
package com.jaldarix.android.core.network.request;

public class TwitterLoginRequest extends SocialLoginRequest {
    public TwitterLoginRequest(String twitterToken, String twitterSecret) {
        super("twitter", twitterToken, new TwitterIdentityCredentials(twitterToken, twitterSecret));
    }
}
