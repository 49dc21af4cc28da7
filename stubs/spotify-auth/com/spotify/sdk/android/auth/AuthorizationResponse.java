/*
 * Stand-in for the Spotify Android auth library (com.spotify.android:auth, not served by the registry): not the
 * real library. Only the members this app calls. There is no Spotify login service here: the login intent
 * targets Spotify's own login activity, and a response is read only from what a result intent carries.
 */
package com.spotify.sdk.android.auth;

import android.content.Intent;

public class AuthorizationResponse {
    public enum Type {
        CODE, TOKEN, ERROR, EMPTY, UNKNOWN
    }

    static final String EXTRA_TYPE = "com.spotify.sdk.android.auth.RESPONSE_TYPE";
    static final String EXTRA_CODE = "com.spotify.sdk.android.auth.CODE";
    static final String EXTRA_ACCESS_TOKEN = "com.spotify.sdk.android.auth.ACCESS_TOKEN";
    static final String EXTRA_REFRESH_TOKEN = "com.spotify.sdk.android.auth.REFRESH_TOKEN";
    static final String EXTRA_ERROR = "com.spotify.sdk.android.auth.ERROR";

    private final Type type;
    private final String code;
    private final String accessToken;
    private final String refreshToken;
    private final String error;

    private AuthorizationResponse(Type type, String code, String accessToken, String refreshToken, String error) {
        this.type = type;
        this.code = code;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.error = error;
    }

    static AuthorizationResponse empty() {
        return new AuthorizationResponse(Type.EMPTY, null, null, null, null);
    }

    static AuthorizationResponse fromIntent(Intent data) {
        String typeName = data.getStringExtra(EXTRA_TYPE);
        Type type;
        try {
            type = typeName == null ? Type.EMPTY : Type.valueOf(typeName);
        } catch (IllegalArgumentException e) {
            type = Type.UNKNOWN;
        }
        return new AuthorizationResponse(type, data.getStringExtra(EXTRA_CODE), data.getStringExtra(EXTRA_ACCESS_TOKEN),
                data.getStringExtra(EXTRA_REFRESH_TOKEN), data.getStringExtra(EXTRA_ERROR));
    }

    public Type getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getError() {
        return error;
    }
}
