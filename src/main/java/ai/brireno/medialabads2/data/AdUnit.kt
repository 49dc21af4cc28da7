/*
 * Holds one ad unit's configuration, read by Gson from the JSON keys named in @SerializedName, and
 * derives typed views from the raw fields. These views are the ad size from the size strings, the
 * impression type from impType, and a per-partner config map. All three are computed on every
 * read, so each access to sdkPartnerConfigs builds a new EnumMap.
 */
package ai.brireno.medialabads2.data

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.EnumMap

data class AdUnit(
    @SerializedName("id")
    val id: String,

    @SerializedName("ad_server")
    val adServer: String,

    @SerializedName("ad_server_id")
    val adServerId: String,

    @SerializedName("sizes")
    val adSizes: List<String>?,

    @SerializedName("refresh_interval_ms")
    val refreshIntervalMilliseconds: Long = 0,

    @SerializedName("ad_server_timeout_ms")
    val adServerTimeoutMilliseconds: Long?,

    @SerializedName("minimum_actions")
    val interstitialMinimumActions: Int?,

    @SerializedName("probability")
    val interstitialProbability: Double?,

    @SerializedName("max_per_session")
    val interstitialMaxPerSession: Int?,

    @SerializedName("actions")
    val actions: List<String>?,

    @SerializedName("minimum_refresh_interval_ms")
    val minRefreshIntervalMilliseconds: Long,

    @SerializedName("click_span_limit")
    val clickSpanLimit: Int?,

    @SerializedName("click_limit_span_millis")
    val clickLimitSpanMillis: Long?,

    @SerializedName("click_margin_top")
    val clickMarginTop: Int = 0,

    @SerializedName("click_margin_bottom")
    val clickMarginBottom: Int = 0,

    @SerializedName("impression_type")
    val impType: String? = null,

    @SerializedName("preload_count")
    val preloadCount: Int = 0,

    @SerializedName("sdk_partner_configs")
    private val _sdkPartnerConfigs: Map<String, JsonObject>? = null
) {
    /**
     * Null or unmatched size strings resolve to INTERSTITIAL through AdSize.fromStringSizes.
     */
    val adSize: AdSize get() = AdSize.fromStringSizes(adSizes)

    val impressionType: ImpressionType
        get() = ImpressionType.fromString(impType)

    /**
     * Keys that SdkPartner.fromString maps to UNKNOWN are logged and dropped, and recognized keys
     * keep their JsonObject. A null source map yields an empty map, so callers never get null
     * here.
     */
    val sdkPartnerConfigs: EnumMap<SdkPartner, JsonObject> get() {
        return EnumMap<SdkPartner, JsonObject>(SdkPartner::class.java).apply {
            _sdkPartnerConfigs?.keys?.forEach { key ->
                val partner = SdkPartner.fromString(key)
                if (partner != SdkPartner.UNKNOWN) {
                    this[partner] = _sdkPartnerConfigs[key]
                } else {
                    Log.e("AdUnit", "Received unknown SDK partner config")
                }
            }
        }
    }

}
