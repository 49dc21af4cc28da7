/*
 * Models the verify response as Gson maps it, with every field nullable because any key may be
 * absent from the payload. Partner configs stay private and are read only through
 * getSdkPartnerConfigs, which rekeys them from strings to SdkPartner values.
 */
package ai.brireno.medialabads2.data

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.EnumMap

/**
 * Dto representing response from Apps Verify API.
 */
internal data class AppsVerifyResponse(
	@SerializedName("base_url")
	internal val baseUrl: String?,
	@SerializedName("viewed_wait_time")
	internal val adLoadTimeWindowMillis: Long?,
	@SerializedName("sync_urls")
    internal val cookieSyncUrls: ArrayList<String>?,
	@SerializedName("ad_units")
	internal val adUnits: Map<String, AdUnit>?,
	@SerializedName("accept_third_party_cookies")
	internal val acceptThirdPartyCookies: Boolean?,
	@SerializedName("sdk_partner_configs")
	private val sdkPartnerConfigs: Map<String, JsonObject>?,
	@SerializedName("validation")
	internal val deviceValidationResponse: DeviceValidationResponse?,
	@SerializedName("features")
	internal val features: List<FeatureConfigResponse>?,
) {
	// Raw configs keyed by partner name, converted to known partners; unknown names are logged and skipped
	internal fun getSdkPartnerConfigs(): EnumMap<SdkPartner, JsonObject?> {
		// An EnumMap iterates in SdkPartner declaration order, and this one comes back empty when
		// the payload had no partner configs.
		val map = EnumMap<SdkPartner, JsonObject?>(SdkPartner::class.java)
		sdkPartnerConfigs?.let { configs ->
			for (key in configs.keys) {
				val partner = SdkPartner.fromString(key)
				if (partner != SdkPartner.UNKNOWN) {
					// If two names resolve to the same partner, the one iterated later overwrites
					// the earlier entry.
					map[partner] = configs[key]
				} else {
					// The unrecognised key itself is not included in the message.
					Log.e("AppsVerifyResponse", "Received unknown SDK partner config")
				}
			}
		}
		return map
	}
}
