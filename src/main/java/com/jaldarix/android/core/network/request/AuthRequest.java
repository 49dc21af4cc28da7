/*
 * Base body for the authentication requests, serialized by Gson with snake_case keys. Each
 * instance records the current time in whole seconds. It sends a digest of the client secret
 * followed by that time, and never the secret itself. Subclasses pass the grant type, either
 * PASSWORD or IDENTITY_PROVIDER.
 */
package com.jaldarix.android.core.network.request;

import com.jaldarix.android.core.util.Hmac;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AuthRequest {

    public static final String PASSWORD = "password";
    public static final String IDENTITY_PROVIDER = "identity_provider";
    @SerializedName("grant_type")
    private final String grantType;
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("client_secret_digest")
    private final String clientSecretDigest;
    private final String timestamp;

    public AuthRequest(String clientSecret, @GrantTypeName String grantType) {
        this.grantType = grantType;
        // One time value feeds both fields so they agree: 12345678 ms gives the timestamp "12345"
        // and the digest input clientSecret + "12345".
        long time = System.currentTimeMillis() / 1000;
        this.timestamp = String.valueOf(time);
        this.clientId = "YOUR_CLIENT_ID";
        this.clientSecretDigest = Hmac.getSHA256Digest(clientSecret + time);
    }

    public String getGrantType() {
        return grantType;
    }

    public String getClientId() {
        return clientId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getClientSecretDigest() {
        return clientSecretDigest;
    }

    public static class User {
        /**
         * Any field a shorter constructor leaves out stays null.
         */
        final String login, email, password;

        public User(String login) {
            this(login, null, null);
        }

        public User(String login, String email) {
            this(login, email, null);
        }

        public User(String login, String email, String password) {
            this.login = login;
            this.email = email;
            this.password = password;
        }
    }

    /**
     * Marker type for the per-provider credential objects.
     */
    public interface IdentityCredentials {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GrantTypeName {
    }
}
