package com.jaldarix.android.core.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 digests for the auth requests' client_secret_digest.
 */
public final class Hmac {

    /** Placeholder like AuthRequest's client id: the app's real client secret is not part of the source. */
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private Hmac() {
    }

    /**
     * Lower-case hex HMAC-SHA256 of the message, keyed with the client secret.
     */
    public static String getSHA256Digest(String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(CLIENT_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
