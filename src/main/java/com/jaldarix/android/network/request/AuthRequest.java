/*
 * Base for the token request bodies. The constructor stamps each request with the current time in
 * whole seconds and a digest of the credential joined to that time, so both are fixed when the
 * object is built. Subclasses supply the credential and grant type. The nested User, the
 * IdentityCredentials marker and the constant strings are shared by the account and login requests
 * in this package.
 */
package com.jaldarix.android.network.request;

import com.jaldarix.android.core.util.Hmac;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AuthRequest {

    public interface IdentityCredentials {}

    public static final String PASSWORD = "password";
    public static final String IDENTITY_PROVIDER = "identity_provider";

    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";
    public static final String TWITTER = "twitter";

    @SerializedName("grant_type")
    final private String grantType;
    @SerializedName("client_id")
    final private String clientId;
    final private String timestamp;
    @SerializedName("client_secret_digest")
    final private String clientSecretDigest;

    public AuthRequest(String credential, @GrantTypeName String grantType) {
        this.grantType = grantType;
        // Integer division drops the milliseconds, so 1234567 ms gives 1234; the same value is
        // used for timestamp and for the digest input, so credential abc gives abc1234.
        long secondsSinceEpoch = System.currentTimeMillis() / 1000;
        this.timestamp = String.valueOf(secondsSinceEpoch);
        this.clientId = "YOUR_CLIENT_ID";
        this.clientSecretDigest = Hmac.getSHA256Digest(credential + secondsSinceEpoch);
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

    /**
     * Source-retention markers only; they vanish at compile time and do not check the strings
     * passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GrantTypeName {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProviderName {}

    public static class User {
        final String login;
        final String email;
        final String password;

        public User(String username) {
            this(username, null, null);
        }

        public User(String username, String email) {
            this(username, email, null);
        }

        public User(String username, String email, String password) {
            this.login = username;
            this.email = email;
            this.password = password;
        }
    }
}
