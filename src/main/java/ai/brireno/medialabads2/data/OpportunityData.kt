package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

/**
 * What a bid request tells about the device, the user and where they are.
 */
data class OpportunityData(
    @SerializedName("geo_lat")
    val geoLat: Double? = null,
    @SerializedName("geo_lon")
    val geoLon: Double? = null,
    @SerializedName("geo_acc")
    val geoAcc: Float? = null,
    @SerializedName("location_enabled")
    val locationEnabled: Boolean = false,
    @SerializedName("geo_timestamp")
    val geoTimestamp: Long? = null,
    @SerializedName("advertiser_id")
    val advertiserId: String? = null,
    @SerializedName("device_width")
    val deviceWidth: Int? = null,
    @SerializedName("device_height")
    val deviceHeight: Int? = null,
    @SerializedName("device_ppi")
    val devicePpi: Int? = null,
    @SerializedName("device_px_ratio")
    val devicePxRatio: Float? = null,
    @SerializedName("device_id_sha1")
    val deviceIdSha1: String? = null,
    @SerializedName("device_id_md5")
    val deviceIdMd5: String? = null,
    @SerializedName("limit_ad_tracking")
    val limitAdTracking: Boolean? = null,
    @SerializedName("carrier")
    val carrier: String? = null,
    @SerializedName("user_gender")
    val userGender: String? = null,
    @SerializedName("user_age")
    val userAge: Int? = null,
    @SerializedName("orientation")
    val orientation: String? = null,
    @SerializedName("network_type")
    val networkType: Int? = null,
    @SerializedName("hashed_email")
    val hashedEmail: String? = null,
    @SerializedName("hashed_phone")
    val hashedPhone: String? = null,
    @SerializedName("envelope_data")
    val envelopeData: EnvelopeData? = null
)
