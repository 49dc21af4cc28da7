package com.jaldarix.android.flow.webview

import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.text.Charsets

/**
 * The PKCE pair for an authenticated handoff. The challenge is sent to the authorize endpoint
 * and the verifier to the token endpoint for the code exchange.
 *
 * The verifier is 32 random bytes, hex-encoded (64 characters). The challenge is the
 * hex-encoded SHA-256 of the verifier rather than the base64url form.
 *
 * Pure JVM — no Android, no Coroutine dependencies.
 */
data class HandoffPkce(
    /** High-entropy secret kept on-device and presented to the token endpoint. */
    val verifier: String,
    /** Derived challenge sent to the authorize endpoint. */
    val challenge: String,
) {
    companion object {
        private const val VERIFIER_BYTES = 32

        /** Generate a fresh PKCE pair backed by a cryptographically-secure random verifier. */
        fun generate(random: SecureRandom = SecureRandom()): HandoffPkce {
            // 32 bytes become 64 hex characters, within the verifier length PKCE allows.
            val bytes = ByteArray(VERIFIER_BYTES).also(random::nextBytes)
            val verifier = bytes.toHex()
            return HandoffPkce(verifier, challengeFor(verifier))
        }

        /** `hex(SHA-256(verifier))` — the S256 challenge. */
        fun challengeFor(verifier: String): String =
            MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)).toHex()

        /**
         * "%02x" pads each byte to two lowercase digits; a negative byte formats unsigned, so -1
         * gives "ff".
         */
        private fun ByteArray.toHex(): String = joinToString(separator = "") { "%02x".format(it) }
    }
}
