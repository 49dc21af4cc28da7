/*
 * Body for email createAccount: wraps username, email and password in one AuthRequest.User held in
 * the user field.
 */
package com.jaldarix.android.network.request;

public class EmailCreateAccountRequest {

    final private AuthRequest.User user;

    public EmailCreateAccountRequest(String user, String email, String password) {
        this.user = new AuthRequest.User(user, email, password);
    }

    public AuthRequest.User getUser() {
        return user;
    }
}
