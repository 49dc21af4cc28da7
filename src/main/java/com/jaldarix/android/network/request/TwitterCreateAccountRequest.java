/*
 * Twitter sign-up: the User also carries an email, and the credentials hold both the token and its
 * secret.
 */
package com.jaldarix.android.network.request;

public class TwitterCreateAccountRequest extends SocialCreateAccountRequest {

    public TwitterCreateAccountRequest(String username, String email, String twitterToken, String tokenSecret) {
        super(new User(username, email), TWITTER, twitterToken, new TwitterIdentityCredentials(twitterToken, tokenSecret));
    }
}
