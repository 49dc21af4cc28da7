/*
 * Wraps username, email and password in an AuthRequest.User, so the body nests all three under a
 * user field.
 */
package com.jaldarix.android.core.network.request;

public class EmailCreateAccountRequest {
    private final AuthRequest.User user;

    public EmailCreateAccountRequest(String username, String email, String password) {
        this.user = new AuthRequest.User(username, email, password);
    }

    public AuthRequest.User getUser() {
        return user;
    }
}
