/*
 * Maps the access_token key of a login reply to a readable token.
 */
package com.jaldarix.android.network.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
	@SerializedName("access_token")
	String accessToken;

	public String getAccessToken() {
		return accessToken;
	}
}
