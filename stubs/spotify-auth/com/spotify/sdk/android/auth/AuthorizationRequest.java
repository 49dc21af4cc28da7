/*
 * Stand-in for the Spotify Android auth library (com.spotify.android:auth, not served by the registry): not the
 * real library. Only the members this app calls. There is no Spotify login service here: the login intent
 * targets Spotify's own login activity, and a response is read only from what a result intent carries.
 */
package com.spotify.sdk.android.auth;

public class AuthorizationRequest {
    final String clientId;
    final AuthorizationResponse.Type responseType;
    final String redirectUri;
    final String[] scopes;

    private AuthorizationRequest(Builder builder) {
        this.clientId = builder.clientId;
        this.responseType = builder.responseType;
        this.redirectUri = builder.redirectUri;
        this.scopes = builder.scopes;
    }

    public static class Builder {
        private final String clientId;
        private final AuthorizationResponse.Type responseType;
        private final String redirectUri;
        private String[] scopes = new String[0];

        public Builder(String clientId, AuthorizationResponse.Type responseType, String redirectUri) {
            if (clientId == null || responseType == null || redirectUri == null) {
                throw new IllegalArgumentException("Client id, response type and redirect uri are required");
            }
            this.clientId = clientId;
            this.responseType = responseType;
            this.redirectUri = redirectUri;
        }

        public Builder setScopes(String[] scopes) {
            this.scopes = scopes == null ? new String[0] : scopes.clone();
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(this);
        }
    }
}
