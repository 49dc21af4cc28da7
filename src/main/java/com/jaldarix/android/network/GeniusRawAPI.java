/*
 * Declares a GET of /account whose raw body reaches the callback as a String.
 */
package com.jaldarix.android.network;

import retrofit.Callback;
import retrofit.http.GET;

public interface GeniusRawAPI {
  @GET("/account")
  void account(Callback<String> callback);
}
