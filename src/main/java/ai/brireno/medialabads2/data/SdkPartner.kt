package ai.brireno.medialabads2.data

/**
 * A third-party SDK partner named in the server's sdk_partner_configs.
 */
enum class SdkPartner {
    AMAZON, UNKNOWN;

    companion object {
        fun fromString(value: String?): SdkPartner =
            values().firstOrNull { it != UNKNOWN && it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
