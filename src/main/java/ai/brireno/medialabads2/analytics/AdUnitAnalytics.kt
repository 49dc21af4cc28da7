package ai.brireno.medialabads2.analytics

import com.google.gson.JsonObject

/**
 * Analytics bound to one ad unit: every event is sent with that ad unit's id.
 */
internal interface AdUnitAnalytics {
    fun track(
        event: String,
        extra: Any? = null,
        extra2: String? = null,
        extraJson: JsonObject? = null,
        objectType: String? = null,
        objectId: String? = null,
        domain: String? = null,
        placementId: String? = null,
        duration: Long? = null,
        feedId: String? = null,
        feedType: String? = null,
        cookieCreationTs: Int? = null,
        vararg extraJsonProperties: Pair<String, String?>
    )
}
