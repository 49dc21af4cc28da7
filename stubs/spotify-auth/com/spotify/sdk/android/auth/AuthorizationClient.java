/*
 * Stand-in for the Spotify Android auth library (com.spotify.android:auth, not served by the registry): not the
 * real library. Only the members this app calls. There is no Spotify login service here: the login intent
 * targets Spotify's own login activity, and a response is read only from what a result intent carries.
 */
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;

public final class AuthorizationClient {
    static final String ACTION_LOGIN = "com.spotify.sso.action.START_AUTH_FLOW";

    private AuthorizationClient() {
    }

    /** An intent for Spotify's login screen carrying the request. */
    public static Intent createLoginActivityIntent(Activity activity, AuthorizationRequest request) {
        return new Intent(ACTION_LOGIN)
                .setPackage(com.spotify.sdk.android.auth.app.SpotifyNativeAuthUtil.SPOTIFY_PACKAGE)
                .putExtra("CLIENT_ID", request.clientId)
                .putExtra("RESPONSE_TYPE", request.responseType.name())
                .putExtra("REDIRECT_URI", request.redirectUri)
                .putExtra("SCOPES", request.scopes);
    }

    /** A cancelled or empty result is EMPTY; otherwise the response the result intent carries. */
    public static AuthorizationResponse getResponse(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return AuthorizationResponse.empty();
        }
        return AuthorizationResponse.fromIntent(data);
    }
}
