/*
 * Wraps BrireNoAnalytics behind one track method with named parameters, each sent under a fixed
 * snake_case key. track first updates the attempt and success counters, then forwards the event.
 * calculateLastSessionStats later reads those counters, reports them through track and deletes
 * them. Both sides find the counters through the keys built by statsKey.
 */
package ai.brireno.medialabads2.analytics

import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabanalytics.BrireNoAnalytics
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject

/**
 * The ad SDK's event tracker. Every event goes to [BrireNoAnalytics] with the given properties;
 * properties left null are not sent. The event name comes from [event] or, where a caller names
 * it so, from [name].
 *
 * It also counts each ad unit's attempts and successes in [sharedPreferences], so the next session
 * can report the last session's stats ([calculateLastSessionStats]).
 */
open class Analytics(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val brireNoAnalytics: BrireNoAnalytics
) {
    /**
     * A local copy of every super property, kept in step with each add and remove call; adding a
     * key twice keeps only the last value.
     */
    private val superProperties = mutableMapOf<String, Any>()

    open fun track(
        event: String? = null,
        extra: Any? = null,
        extra2: Any? = null,
        extra3: Any? = null,
        extraJsonData: JsonObject? = null,
        objectType: Any? = null,
        objectId: Any? = null,
        domain: Any? = null,
        placementId: Any? = null,
        duration: Any? = null,
        feedId: Any? = null,
        feedType: Any? = null,
        cookieCreationTs: Any? = null,
        name: String? = null,
        action: Any? = null,
        adRequestId: Any? = null,
        adServer: Any? = null,
        adSource: Any? = null,
        adUnit: Any? = null,
        adUnitId: Any? = null,
        additionalData: Any? = null,
        adsSdkPackage: Any? = null,
        anaBidId: Any? = null,
        bidId: Any? = null,
        bidder: Any? = null,
        bidderName: Any? = null,
        buttonText: Any? = null,
        className: Any? = null,
        cuedMarketingDataId: Any? = null,
        data1: Any? = null,
        data2: Any? = null,
        data5: Any? = null,
        dspCreativeId: Any? = null,
        durationMillis: Any? = null,
        enabled: Any? = null,
        error: Any? = null,
        errorCode: Any? = null,
        errorMessage: Any? = null,
        extraJson: Any? = null,
        fullscreenAdDisplayed: Any? = null,
        impressionUrl: Any? = null,
        isSuccess: Any? = null,
        metricalType: Any? = null,
        network: Any? = null,
        originAdUnitId: Any? = null,
        partnerShortName: Any? = null,
        placementServingId: Any? = null,
        providerName: Any? = null,
        reason: Any? = null,
        responseString: Any? = null,
        responseToken: Any? = null,
        source: Any? = null,
        sourceAdNetwork: Any? = null,
        subMetricalType: Any? = null,
        text: Any? = null,
        timeMs: Any? = null,
        usdRevenue: Any? = null,
        viewName: Any? = null,
        winnerDisplayName: Any? = null,
        winnerOriginalCpmPennies: Any? = null,
        xDip: Any? = null,
        yDip: Any? = null,
        zoneId: Any? = null
    ) {
        // event wins over name: track(event = "a", name = "b") sends "a". With both null, the call
        // returns before counting or sending anything.
        val eventName = event ?: name ?: return
        // The linked map keeps the keys in the listed order, so the properties are forwarded in
        // that order. Both JSON arguments are sent as their toString text rather than as objects.
        val properties = linkedMapOf(
            "extra" to extra, "extra2" to extra2, "extra3" to extra3,
            "extra_json_data" to extraJsonData?.toString(), "object_type" to objectType,
            "object_id" to objectId, "domain" to domain, "placement_id" to placementId,
            "duration" to duration, "feed_id" to feedId, "feed_type" to feedType,
            "cookie_creation_ts" to cookieCreationTs, "action" to action,
            "ad_request_id" to adRequestId, "ad_server" to adServer, "ad_source" to adSource,
            "ad_unit" to adUnit, "ad_unit_id" to adUnitId, "additional_data" to additionalData,
            "ads_sdk_package" to adsSdkPackage, "ana_bid_id" to anaBidId, "bid_id" to bidId,
            "bidder" to bidder, "bidder_name" to bidderName, "button_text" to buttonText,
            "class_name" to className, "cued_marketing_data_id" to cuedMarketingDataId,
            "data1" to data1, "data2" to data2, "data5" to data5,
            "dsp_creative_id" to dspCreativeId, "duration_millis" to durationMillis,
            "enabled" to enabled, "error" to error, "error_code" to errorCode,
            "error_message" to errorMessage, "extra_json" to extraJson?.toString(),
            "fullscreen_ad_displayed" to fullscreenAdDisplayed, "impression_url" to impressionUrl,
            "is_success" to isSuccess, "metrical_type" to metricalType, "network" to network,
            "origin_ad_unit_id" to originAdUnitId, "partner_short_name" to partnerShortName,
            "placement_serving_id" to placementServingId, "provider_name" to providerName,
            "reason" to reason, "response_string" to responseString,
            "response_token" to responseToken, "source" to source,
            "source_ad_network" to sourceAdNetwork, "sub_metrical_type" to subMetricalType,
            "text" to text, "time_ms" to timeMs, "usd_revenue" to usdRevenue,
            "view_name" to viewName, "winner_display_name" to winnerDisplayName,
            "winner_original_cpm_pennies" to winnerOriginalCpmPennies, "x_dip" to xDip,
            "y_dip" to yDip, "zone_id" to zoneId
        ).filterValues { it != null }
        // The ad unit for the counter is adUnitId, falling back to extra, and it is used only if
        // it is a String. For example, track(Events.AD_ATTEMPT_MADE, extra = "u1") raises the
        // stored attempt count for u1 by one before the event is sent. A non-null adUnitId that is
        // not a String, such as a Long, is not counted and does not fall back to extra.
        countForSessionStats(eventName, (adUnitId ?: extra) as? String)
        brireNoAnalytics.trackEvent(eventName, properties)
    }

    /**
     * Updates the local map and forwards a one-entry map with just this pair to BrireNoAnalytics.
     */
    open fun addSuperProperty(key: String, value: Any) {
        superProperties[key] = value
        brireNoAnalytics.addSuperProperties(mapOf(key to value))
    }

    open fun removeSuperProperty(key: String) {
        superProperties.remove(key)
        brireNoAnalytics.removeSuperProperties(key)
    }

    /**
     * Reports, for each ad unit, the attempts and successes counted in the last session, then
     * starts this session's counts from zero.
     */
    open fun calculateLastSessionStats(adUnits: Map<String, AdUnit>?) {
        // A single editor collects every removal and is applied once at the end; apply writes
        // asynchronously.
        val editor = sharedPreferences.edit()
        // A null map reports and clears nothing, and the counters of ad units missing from the map
        // stay stored.
        adUnits?.values?.forEach { adUnit ->
            val attempts = sharedPreferences.getInt(statsKey(ATTEMPTS, adUnit.id), 0)
            val successes = sharedPreferences.getInt(statsKey(SUCCESSES, adUnit.id), 0)
            // An ad unit with no attempts is not reported, but its keys are still removed below.
            // The report puts the id in extra, the attempts in extra2 and the successes in extra3.
            // For example, 4 attempts and 3 successes for u1 give extra "u1", extra2 4 and extra3
            // 3.
            if (attempts > 0) {
                track(Events.AD_STATS_CALCULATED, adUnit.id, attempts, successes)
            }
            editor.remove(statsKey(ATTEMPTS, adUnit.id)).remove(statsKey(SUCCESSES, adUnit.id))
        }
        editor.apply()
    }

    private fun countForSessionStats(eventName: String, adUnitId: String?) {
        if (adUnitId == null) return
        // Only the attempt and success events move a counter; any other event name returns here.
        val counter = when (eventName) {
            Events.AD_ATTEMPT_MADE -> ATTEMPTS
            Events.AD_ATTEMPT_SUCCEEDED -> SUCCESSES
            else -> return
        }
        val key = statsKey(counter, adUnitId)
        // Reads the current count, defaulting to 0, and stores it plus one, so a stored 2 becomes
        // 3.
        sharedPreferences.edit().putInt(key, sharedPreferences.getInt(key, 0) + 1).apply()
    }

    /**
     * Builds keys such as ai.brireno.stats.attempts.u1, which the counter and
     * calculateLastSessionStats must both use to find the same value.
     */
    private fun statsKey(counter: String, adUnitId: String) = "ai.brireno.stats.$counter.$adUnitId"

    companion object {
        private const val ATTEMPTS = "attempts"
        private const val SUCCESSES = "successes"
    }
}
