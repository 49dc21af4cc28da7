/*
 * Extension helpers that turn AppLovin MAX ad and error objects into revenue records, analytics
 * events and log lines. Each tracking helper maps MAX fields onto the generic parameters of
 * Analytics.track, so slots such as responseToken, cuedMarketingDataId and dspCreativeId carry
 * different values from one event to the next. cpmPennies converts a per-impression revenue into
 * an integer price per thousand impressions in hundredths, and it feeds both the events and
 * verifyPriceFloors.
 */
package ai.brireno.medialabads2.common.loader.applovin

import ai.brireno.medialabads2.analytics.AdRevenueInfo
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.util.BrireNoAdUnitLog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/**
 * Revenue is per impression, times 1000 gives CPM, times 100 gives hundredths; e.g. 0.0025 becomes
 * 2.5, then 250. toInt truncates the fraction.
 */
fun MaxAd.cpmPennies(): Int = (revenue * 1000 * 100).toInt()

/**
 * Accepts a null ad, in which case placement and network fields are null and revenue is 0.0; a
 * negative revenue is clamped to 0.0.
 */
fun MaxAd?.getRevenueInfo(adUnit: AdUnit, adUnitName: String): AdRevenueInfo {
    return AdRevenueInfo(
        "APPLOVIN",
        adUnit.id,
        adUnitName,
        this?.placement,
        this?.networkPlacement,
        this?.networkName,
        if (this?.revenue != null && this.revenue >= 0) this.revenue else 0.0,
        AdRevenueInfo.Constants.USD_CURRENCY,
    )
}

// Wrap Analytics event -------------------------------------------------------------------------
fun Analytics.trackAppLovinCreativeIdReceived(creativeId: String, ad: MaxAd?, adUnit: AdUnit) =
    track(
        name = "AppLovin Ad Creative ID Received",
        adUnitId = adUnit.id,
        dspCreativeId = ad?.creativeId,
        winnerDisplayName = ad?.placement,
        responseToken = creativeId,
        sourceAdNetwork = ad?.networkName
    )

/**
 * Tracks only when ad is non-null and its networkName contains "amazon" ignoring case; otherwise
 * nothing is sent.
 */
fun Analytics.trackApsBidWonEvent(
    ad: MaxAd?, anaBid: AnaBid?, adUnit: AdUnit, adServer: String
) {
    ad?.apply {
        // Inside this apply the receiver is the name String, but creativeId, placement,
        // networkName and cpmPennies still resolve to the MaxAd, since String has none of them.
        networkName?.takeIf { it.contains("amazon", true) }?.apply {
            track(
                "APS Bid Won",
                adUnitId = adUnit.id,
                dspCreativeId = creativeId,
                cuedMarketingDataId = adServer,
                responseToken = anaBid?.id,
                winnerDisplayName = placement,
                sourceAdNetwork = networkName,
                winnerOriginalCpmPennies = cpmPennies()
            )
        }
    }
}

/**
 * The mediated network's error message and numeric code travel in the cuedMarketingDataId and
 * responseToken slots.
 */
fun Analytics.trackDisplayFailedEvent(
    ad: MaxAd?, adUnit: AdUnit, error: MaxError?
) = track(
    name = "AppLovin Ad Display Failed",
    adUnitId = adUnit.id,
    errorCode = error?.code,
    cuedMarketingDataId = error?.mediatedNetworkErrorMessage,
    responseToken = error?.mediatedNetworkErrorCode?.toString(),
    winnerDisplayName = ad?.placement,
    winnerOriginalCpmPennies = ad?.cpmPennies(),
    dspCreativeId = ad?.creativeId,
    sourceAdNetwork = ad?.networkName
)

fun Analytics.trackLoadedEvent(
    ad: MaxAd?, anaBid: AnaBid?, adUnit: AdUnit, adServer: String
) = track(
    name = "AppLovin Ad Loaded",
    adUnitId = adUnit.id,
    responseToken = anaBid?.id,
    winnerDisplayName = ad?.placement,
    winnerOriginalCpmPennies = ad?.cpmPennies(),
    dspCreativeId = ad?.creativeId,
    cuedMarketingDataId = adServer,
    sourceAdNetwork = ad?.networkName
)

/**
 * Sends one log line and one event per network response in the error's waterfall; a null error,
 * waterfall or response list sends nothing.
 */
fun Analytics.trackWaterfallErrorEvent(
    adUnit: AdUnit, error: MaxError?, logger: BrireNoAdUnitLog
) {
    error?.waterfall?.networkResponses?.forEach { resp ->
        val networkName = resp.mediatedNetwork?.name
        val adLoadState = resp.adLoadState
        val errorMessage = resp.error?.message
        logger.v(
            "trackWaterfallErrorEvent",
            "onAdLoadFailed - waterfall - network: $networkName state: $adLoadState, err: $errorMessage"
        )
        // responseToken repeats the top-level error code for every response, while
        // cuedMarketingDataId holds the load state's ordinal as text.
        track(
            "AppLovin Waterfall Error",
            adUnitId = adUnit.id,
            responseToken = error.code.toString(), /// - TOTO: Verify this - Error code != response tokens
            sourceAdNetwork = resp.mediatedNetwork?.name,
            durationMillis = resp.latencyMillis,
            cuedMarketingDataId = resp.adLoadState?.ordinal?.toString(),
            errorCode = resp.error?.code,
            dspCreativeId = resp.error?.message
        )
    }
}

/**
 * Compares this ad's cpmPennies with the ANA bid value and with apsBidValue; each strictly higher
 * value logs an error and tracks a violation, and both can fire for one ad.
 */
fun MaxAd.verifyPriceFloors(anaBid: AnaBid?, adUnit: AdUnit, analytics: Analytics, logger: BrireNoAdUnitLog, apsBidValue: Int) {
    // The contains check is case-sensitive, and ads whose network name includes "Facebook" skip
    // both checks.
    if("Facebook" in networkName) return

    val floorValue = cpmPennies()
    // A missing bid becomes -1, so the ANA check stays silent for any non-negative ad value.
    val anaFloor = anaBid?.value ?: -1
    logger.v("verifyPriceFloors", "AppLovin value: $floorValue, ANA value: $anaFloor, APS value: $apsBidValue")
    // Strict comparison, so equal values pass; e.g. ad 250 with ANA 300 is a violation, with ANA
    // 250 it is not.
    if (anaFloor > floorValue) {
        analytics.track(
            "ANA Floor Violated",
            adUnit.id,
            errorCode = anaFloor,
            responseToken = anaBid?.id,
            winnerDisplayName = placement,
            sourceAdNetwork = networkName,
            dspCreativeId = creativeId,
            winnerOriginalCpmPennies = floorValue
        )
        logger.e("verifyPriceFloors", "ANA floor violated - AppLovin ad value: $floorValue, ANA bid value: $anaFloor")
    }

    if (apsBidValue > floorValue) {
        analytics.track(
            "APS Floor Violated",
            adUnit.id,
            errorCode = apsBidValue,
            winnerDisplayName = placement,
            sourceAdNetwork = networkName,
            dspCreativeId = creativeId,
            winnerOriginalCpmPennies = floorValue
        )
        logger.e("verifyPriceFloors", "APS floor violated - AppLovin ad value: $floorValue, APS bid value: $apsBidValue")
    }
}

/**
 * A missing adServer is sent as the literal text "null".
 */
fun Analytics.trackFailedEvent(anaBid: AnaBid?, adUnit: AdUnit, error: MaxError?, adServer: String? = null) {
    track(
        name = "AppLovin Ad Load Failed",
        adUnitId = adUnit.id,
        errorCode = error?.code,
        dspCreativeId = error?.message,
        cuedMarketingDataId = adServer ?: "null",
        responseToken = anaBid?.id,
    )
}
