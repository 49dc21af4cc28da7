/*
 * Declares the Retrofit endpoints used for bids, video ad tags, bid invalidation, impression
 * counting, app verification and device validation. Each method returns a Call that has not yet
 * run, and its query parameters come from the arguments. The companion holds flags shared across
 * the process.
 */
package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.data.AppsValidateResponse
import ai.brireno.medialabads2.data.AppsVerifyResponse
import ai.brireno.medialabads2.data.BidsRequest
import ai.brireno.medialabads2.data.BidsResponse
import ai.brireno.medialabads2.data.DeviceValidation
import ai.brireno.medialabads2.data.SelmemexIdsResponse
import ai.brireno.medialabads2.data.VideoAdTagResponse
import ai.brireno.medialabads2.data.WonBids
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ApiManager {
    companion object {
        /**
         * These companion fields are mutable, process-wide and not synchronized, so every caller
         * of the interface sees the same values.
         */
        internal var testHeaders: String? = null
        internal var bypassFcap: Boolean = false
        internal var useFallbackUrl: Boolean = false
        const val VERSION_PREFIX = "android_"
    }

    /**
     * The relative path resolves under the base URL's path. A null publisherUid leaves out
     * pub_uid, since Retrofit skips null query values.
     */
    @POST("ana/bids/request/")
    fun getBids(
        @Query("uid") uid: String,
        @Query("pub_uid") publisherUid: String?,
        @Body data: BidsRequest
    ): Call<BidsResponse>

    @POST("vmap/request/")
    fun getAdTagUrl(
        @Query("uid") uid: String,
        @Query("pub_uid") publisherUid: String?,
        @Body data: BidsRequest
    ): Call<VideoAdTagResponse>

    @POST("ana/bids/invalidate/")
    fun invalidateBids(
        @Query("uid") uid: String,
        @Query("ad_unit") adUnitID: String,
        @Body wonBids: WonBids
    ): Call<Void>

    /**
     * The leading slash makes Retrofit resolve this against the host root and ignore any path in
     * the base URL. anaBidId defaults to null and is then left out of the query.
     */
    @GET("/hertz/impression")
    fun countImpression(
        @Query("uid") uid: String,
        @Query("ad_unit_id") adUnitId: String,
        @Query("session_id") sessionId: String,
        @Query("bid_id") anaBidId: String? = null
    ): Call<Void>

    /**
     * requirementSet is a non-null Int, so it is always sent. Null cohort or consent values are
     * dropped from the query.
     */
    @GET("apps/verify")
    fun appsVerify(
        @Query("uid") uid: String,
        @Query("pub_uid") publisherUid: String?,
        @Query("cohort") cohort: String?,
        @Query("consent") urlEncodedConsent: String?,
        @Query("requirement_set") requirementSet: Int
    ): Call<AppsVerifyResponse>

    @GET("apps/selmemex")
    fun appsSelmemex(
        @Query("uid") uid: String,
        @Query("app_id") appId: String,
        @Query("identifier") identifier: String,
        @Query("identifier_type") identifierType: String,
        @Query("consent") urlEncodedConsent: String?,
        @Query("requirement_set") requirementSet: Int
    ): Call<SelmemexIdsResponse>

    /**
     * Like the impression call, the leading slash resolves this from the host root rather than the
     * base URL path.
     */
    @POST("/apps/validate")
    fun validateDevice(
        @Query("uid") uid: String,
        @Query("pub_uid") publisherUid: String?,
        @Body validation: DeviceValidation
    ): Call<AppsValidateResponse>
}
