/*
 * Ad impression kinds, matched case-insensitively from strings, with BANNER as the fallback.
 */
package ai.brireno.medialabads2.data

enum class ImpressionType {
    BANNER,
    INTERSTITIAL,
    VIDEO;

    companion object {
        fun fromString(value: String?): ImpressionType {
            for (type in values()) {
                if (type.toString().equals(value, ignoreCase = true)) {
                    return type
                }
            }
            // Null or unmatched input, such as "native", ends up here, while "video" matches
            // VIDEO.
            return BANNER
        }
    }
}
