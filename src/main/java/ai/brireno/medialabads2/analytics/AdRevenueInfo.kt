/*
 * Holds one ad revenue record with all-optional fields, plus constants used in revenue reporting.
 */
package ai.brireno.medialabads2.analytics

data class AdRevenueInfo(
    val adPlatform: String?,
    val adUnit: String?,
    val adFormat: String?,
    val adPlacementId: String?,
    val adNetworkPlacement: String?,
    val adSource: String?,
    val value: Double?,
    val currency: String?,
) {

    companion object Constants {
        val ASSEMBLY_PLATFORM = "ASSEMBLY"
        val ANA_KEY = "ANA"
        val USD_CURRENCY = "USD"

        /**
         * Maps ASSEMBLY to the ANA key; anything else, null included, passes through unchanged.
         */
        internal fun String?.dataMetricalType() =
            if (this == ASSEMBLY_PLATFORM)
                ANA_KEY
            else
                this
    }

}
