/*
 * Holds one bid read from or written to JSON by Gson, with each property bound to its JSON key
 * through SerializedName. Equality rests on the bid id alone. The action getter turns the
 * bidsAction string, set after construction, into a BidAction.
 */
package ai.brireno.medialabads2.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AnaBid(

    @SerializedName("bid_id") internal val id: String,

    @SerializedName("ad_unit_id") internal val adUnitId: String,

    @SerializedName("uid") internal val uid: String,

    @SerializedName("value") internal val value: Int,

    @SerializedName("targeting") internal val targetingJson: JsonObject?,

    @GsonExclude
    @SerializedName("creative_type") internal val creativeType: String?,

    @GsonExclude
    @SerializedName("creative") internal val creative: String,

    @SerializedName("expires") internal val expiration: Long?,

    @SerializedName("received") internal val received: Long? = 0,

    @GsonExclude
    @SerializedName("width") internal val width: Int?,

    @GsonExclude
    @SerializedName("height") internal val height: Int?,

    @SerializedName("bidder_name") internal val bidderName: String?,

    @SerializedName("placement_id") internal val placementId: String?,

    @GsonExclude
    @SerializedName("impression_pixels") internal val impressionPixels: ArrayList<String>?,

    @GsonExclude
    @SerializedName("view_pixels") internal val viewPixels: ArrayList<String>?,

    @GsonExclude
    @SerializedName("click_pixels") internal val clickPixels: ArrayList<String>?,

    @SerializedName("impression_type") internal val impressionType: String?,

    @SerializedName("impression_sub_type") internal val impressionSubType: String?,

    @SerializedName("platform") internal val platform: String?,

    @SerializedName("app_id") internal val appId: String?,

    @SerializedName("app_version") internal val appVersion: String?,

    @SerializedName("lib_version") internal val libVersion: String?,

    @SerializedName("minimumRefresh") internal var minimumRefresh: Long?,

    @SerializedName("sortValue") internal var sortValue: Double?,

) {

    // Declared in the class body, so it stays outside the data-class constructor and is left out
    // of the generated toString, copy and componentN functions.
    var bidsAction: String? = null
    var cacheAction: String? = null

    // Only "adServer" matches regardless of case, while "render" must match exactly. So "ADSERVER"
    // gives AD_SERVER, but "Render", null or any other text gives DO_NOTHING.
    val action: BidAction
        get() {
            return when {
                bidsAction.equals("adServer", true) -> BidAction.AD_SERVER
                bidsAction.equals("render") -> BidAction.RENDER
                else -> BidAction.DO_NOTHING
            }
        }

    // Retained at runtime on fields, so reflection can find the marked backing fields.
    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GsonExclude

    // Two bids with the same id are equal whatever their other values, and hashCode agrees, so
    // sets and map keys hold one entry per id.
    override fun equals(other: Any?): Boolean {
        if (other is AnaBid) return id == other.id
        return false
    }

    override fun hashCode(): Int = id.hashCode()
}
