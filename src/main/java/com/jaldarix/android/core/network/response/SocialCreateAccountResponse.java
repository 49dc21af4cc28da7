/*
 * Extends the login reply, so one body yields both the inherited access token and a user object.
 */
package com.jaldarix.android.core.network.response;

import com.jaldarix.android.core.model.User;

public class SocialCreateAccountResponse extends LoginResponse {

    private User user;

    public User getUser() {
        return user;
    }

}
