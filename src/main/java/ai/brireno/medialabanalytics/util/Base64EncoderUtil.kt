package ai.brireno.medialabanalytics.util

import android.util.Base64

internal object Base64EncoderUtil {
    /**
     * Base64.DEFAULT wraps lines at 76 chars and appends a newline, e.g. "hi" becomes "aGk=\n".
     */
    fun String.encode(): String =
        Base64.encodeToString(
            toByteArray(),
            Base64.DEFAULT
        )
}
