/*
 * Reads an Amazon bid value out of an ad response's price-point string. The Amazon entry of the
 * injected ad unit's partner configs supplies the id that builds the ad size used to select those
 * price points. Failures are logged and leave the result at -1.
 */
package ai.brireno.medialabads2.util

import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.SdkPartner
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import javax.inject.Inject

class ApsUtils @Inject constructor(
    private val logger: BrireNoAdUnitLog,
    private val adUnit: AdUnit
) {
    companion object {}

    /**
     * Returns -1 in several cases: the response is null, there is no Amazon entry with an "id", no
     * price points come back, or the text after the last "p" is missing or is not an integer. For
     * example, "x_p" gives -1 because "p" is its last character.
     */
    internal fun extractApsBidValue(
        dtbAdResponse:DTBAdResponse? = null,
        adSizeFactory: (String)->DTBAdSize
    ):Int {
        if (dtbAdResponse == null) {
            return -1
        }
        var apsBidRawValue = -1
        // Entries for other partners only log an error and do not change the result.
        adUnit.sdkPartnerConfigs.forEach { sdkPartnerConfig ->
            when (sdkPartnerConfig.key) {
                SdkPartner.AMAZON -> {
                    sdkPartnerConfig.value?.get("id")?.also { amazonConfigId ->
                        dtbAdResponse.getPricePoints(
                            adSizeFactory(
                                amazonConfigId.asString,
                            )
                        )?.also { prices ->
                            try {
                                // The digits after the last "p" are read as the bid. For "x_p15",
                                // index 2 < 5 - 1, so the result is 15. For "x_p5", 2 < 4 - 1
                                // holds, so at least one character must follow "p" and the result
                                // is 5.
                                val index = prices.lastIndexOf("p")
                                if (index >= 0 && index < prices.length - 1) {
                                    val rawValue = prices.substring(index + 1)
                                    // A NumberFormatException here, as for "x_p1a", leaves the
                                    // earlier value in place.
                                    apsBidRawValue = rawValue.toInt()
                                }
                            } catch (ex: NumberFormatException) {
                                logger.e(
                                    "ApsUtils",
                                    "extractApsBidValue ex: $ex"
                                )
                            }
                        }
                    }
                }

                else -> {
                    logger.e(
                        "ApsUtils",
                        "Unknown SDK partner: ${sdkPartnerConfig.key}"
                    )
                }
            }

        }
        return apsBidRawValue
    }
}
