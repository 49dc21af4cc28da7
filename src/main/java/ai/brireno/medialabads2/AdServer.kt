/*
 * Lists the known ad servers and maps a configuration string to one of them.
 */
package ai.brireno.medialabads2

import android.util.Log

enum class AdServer {
    DFP, NONE, APPLOVIN;

    companion object {
        /**
         * Matching ignores case, so "applovin" gives APPLOVIN; null or unmatched text logs an
         * error and gives NONE.
         */
        internal fun fromString(value: String?): AdServer {
            for (server in values()) {
                if (server.toString().equals(value, ignoreCase = true)) {
                    return server
                }
            }

            Log.e("BannerAdServer", "Unknown ad server")
            return NONE
        }
    }
}
