/*
 * Turns a string's default-charset bytes into Base64 text; DEFAULT wraps long output with
 * newlines.
 */
package ai.brireno.medialabanalytics.util

import android.util.Base64

internal object Base64EncoderUtil {
    fun encode(value: String): String =
        Base64.encodeToString(
            value.toByteArray(),
            Base64.DEFAULT
        )
}
