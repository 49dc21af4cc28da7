/*
 * Twitter sign-up with provider twitter. It also puts an email in the user object and sends both
 * the token and the secret as credentials.
 */
package com.jaldarix.android.core.network.request;

public class TwitterCreateAccountRequest extends SocialCreateAccountRequest {
    public TwitterCreateAccountRequest(String username, String email, String twitterToken, String twitterSecret) {
        super(new AuthRequest.User(username, email), "twitter", twitterToken, new TwitterIdentityCredentials(twitterToken, twitterSecret));
    }
}
