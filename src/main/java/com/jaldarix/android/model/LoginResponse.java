/*
 * Reads the access_token key of a login reply so callers can fetch the token.
 */
package com.jaldarix.android.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
  @SerializedName("access_token")
  String accessToken;

  public String getAccessToken() {
    return accessToken;
  }
}
