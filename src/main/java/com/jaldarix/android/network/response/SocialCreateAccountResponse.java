/*
 * Login reply that also carries the created account's user.
 */
package com.jaldarix.android.network.response;

import com.jaldarix.android.core.model.User;

public class SocialCreateAccountResponse extends LoginResponse {
	private User user;

	public User getUser() {
		return user;
	}
}
