/*
 * Forwards ad unit analytics events to the shared Analytics tracker, always stamping them with the
 * injected ad unit's id. The caller's extra and extra2 shift to extra2 and extra3, and vararg
 * pairs are merged into a JSON object.
 */
package ai.brireno.medialabads2.analytics

import ai.brireno.medialabads2.data.AdUnit

import com.google.gson.JsonObject

import javax.inject.Inject

internal class AdUnitAnalyticsDelegate @Inject constructor() : AdUnitAnalytics {

    @Inject
    internal lateinit var analytics: Analytics
    @Inject
    internal lateinit var adUnit: AdUnit

    override fun track(
        event: String,
        extra: Any?,
        extra2: String?,
        extraJson: JsonObject?,
        objectType: String?,
        objectId: String?,
        domain: String?,
        placementId: String?,
        duration: Long?,
        feedId: String?,
        feedType: String?,
        cookieCreationTs: Int?,
        vararg extraJsonProperties: Pair<String, String?>
    ) {
        // When extraJson is given, the pairs are added into that same object, so the caller's
        // instance is modified.
        var properties = extraJson
        // A new object is created only when there are pairs to hold; with neither, properties
        // stays null.
        if (extraJson == null && extraJsonProperties.isNotEmpty())
            properties = JsonObject()

        for (prop in extraJsonProperties) {
            // A null second value stores a JSON null, and a repeated key keeps the last pair's
            // value.
            properties?.addProperty(prop.first, prop.second)
        }
        analytics.track(
            event = event,
            extra = adUnit.id,
            extra2 = extra,
            extra3 = extra2,
            extraJsonData = properties,
            objectType = objectType,
            objectId = objectId,
            domain = domain,
            placementId = placementId,
            duration = duration,
            feedId = feedId,
            feedType = feedType,
            cookieCreationTs = cookieCreationTs
        )
    }
}
