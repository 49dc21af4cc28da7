/*
 * Carries the body of a bid request, with each property's JSON key set by SerializedName for Gson.
 * Callers must supply the app, ad unit, user, opportunity data, consent map, privacy requirement
 * set and current content URL, while video settings, targeting, counters and top bid default to
 * null. The session id is not a constructor parameter and is instead copied from
 * BrireNoAdsSdkManager as each instance is built.
 */
package ai.brireno.medialabads2.data

import ai.brireno.medialabads2.BrireNoAdsSdkManager
import com.google.gson.annotations.SerializedName

/**
 * currentContentUrl has no default, so it must be passed even when null, while
 * auctionTimeoutMillis falls back to -1 when omitted.
 */
data class BidsRequest(
	@SerializedName("app_id")
	internal val appId: String,
	@SerializedName("ad_unit")
	internal val adUnitId: String,
	@SerializedName("uid")
	internal val userId: String, // unique identifier for a user
	@SerializedName("opportunity_data")
	internal val opportunityData: OpportunityData,
	@SerializedName("consent")
	internal val consent: Map<String, String?>,
	@SerializedName("requirement_set")
	internal val privacyRequirementSet: Int,
    @SerializedName("auction_timeout")
    internal val auctionTimeoutMillis: Long = -1,
	@SerializedName("video_width")
	val videoWidthInDip: Int? = null,
	@SerializedName("video_height")
	val videoHeightInDip: Int? = null,
	@SerializedName("video_placement")
	val videoPlacement: Int? = null,
	@SerializedName("video_position")
	val videoPosition: Int? = null,
	@SerializedName("video_playback_method")
	val videoPlaybackMethod: Int? = null,
    @SerializedName("video_delivery")
    val videoDelivery: Int? = null,
	@SerializedName("additional_targeting")
	val additionalTargeting: Map<String, String?>? = null,
	@SerializedName("bid_request_id")
	val bidRequestId: String? = null,
	@SerializedName("video_duration_seconds")
	val videoDurationSeconds: Int? = null,
	@SerializedName("currentContentURL")
	val currentContentUrl: String?,
	@SerializedName("requestCounters")
	val requestCounters: RequestCountersDto? = null,
	@SerializedName("topBid")
	val topBid: TopBidDto? = null
) {
	/**
	 * Declared outside the constructor, so it is left out of equals, hashCode and toString. It is
	 * read from BrireNoAdsSdkManager when each instance is built, including through copy().
	 */
	@SerializedName("session_id")
	internal val sessionId: String? = BrireNoAdsSdkManager.sessionId
	// Extra access methods used by tests
	fun tests_getAdUnitID(): String { return adUnitId; }
	/**
	 * These public accessors let test code read the internal properties without changing their
	 * visibility.
	 */
	fun tests_getUserID(): String { return userId; }
	fun tests_getAuctionTimeoutMillis(): Long { return auctionTimeoutMillis; }
	fun tests_getOpportunityData(): OpportunityData {return opportunityData;}
}
