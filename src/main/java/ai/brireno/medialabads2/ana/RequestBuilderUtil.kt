/*
 * Assembles a BidsRequest from injected app, user, consent, ad unit and device state, plus the
 * per-call location, targeting and counters. All inputs are lateinit fields filled by injection,
 * so they must be set before createRequestData is called. If they are not, reading them throws
 * UninitializedPropertyAccessException. The method builds an identity envelope and opportunity
 * data first. It then adds video fields, which are filled only for video bundle requests.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabanalytics.Datametrical.ScreenOrientation
import ai.brireno.medialabads2.cmp.TcfData
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.BidsRequest
import ai.brireno.medialabads2.data.BundleRequest
import ai.brireno.medialabads2.data.ContentUrls
import ai.brireno.medialabads2.data.DeviceInfo
import ai.brireno.medialabads2.data.EnvelopeData
import ai.brireno.medialabads2.data.OpportunityData
import ai.brireno.medialabads2.data.RequestCountersDto
import ai.brireno.medialabads2.data.TopBidDto
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.data.VideoRequest
import android.content.Context
import android.location.Location
import javax.inject.Inject
import javax.inject.Named

class RequestBuilderUtil {

  @Inject @Named("app_context") internal lateinit var context: Context

  @Inject @Named("app_id") internal lateinit var appId: String

  @Inject internal lateinit var tcfData: TcfData

  @Inject internal lateinit var user: User

  @Inject internal lateinit var contentUrls: ContentUrls

  @Inject internal lateinit var adUnit: AdUnit

  @Inject internal lateinit var deviceInfo: DeviceInfo

  internal fun createRequestData(
    locationEnabled: Boolean,
    location: Location?,
    bundleRequest: BundleRequest? = null,
    customTargeting: Map<String, String>? = null,
    adRequestId: String,
    synchronousAuctions: Boolean,
    anaBid: TopBidDto? = null,
    requestCounters: RequestCountersDto? = null
  ): BidsRequest {

    // Email takes priority. Phone is used only when email is null, and the envelope is null when
    // both are null.
    val envelopeData =
      user.email?.let { EnvelopeData(EnvelopeData.EMAIL_ID_TYPE, it) }
        ?: user.phone?.let { EnvelopeData(EnvelopeData.PHONE_ID_TYPE, it) }

    // The geo fields are all null when location is null. locationEnabled is passed on as given,
    // even without a location.
    val opportunityData =
      OpportunityData(
        geoLat = location?.latitude,
        geoLon = location?.longitude,
        geoAcc = location?.accuracy,
        locationEnabled = locationEnabled,
        geoTimestamp = location?.time,
        advertiserId = deviceInfo.advertisingId,
        deviceWidth = deviceInfo.deviceWidth,
        deviceHeight = deviceInfo.deviceHeight,
        devicePpi = deviceInfo.devicePpi,
        devicePxRatio = deviceInfo.devicePxRatio,
        deviceIdSha1 = deviceInfo.deviceIdSha1,
        deviceIdMd5 = deviceInfo.deviceIdMd5,
        limitAdTracking = deviceInfo.isLimitAdTrackingEnabled,
        carrier = deviceInfo.carrier,
        userGender = user.gender.toString(),
        userAge = user.age,
        orientation =
          ScreenOrientation.fromAndroidOrientation(context.resources.configuration.orientation)
            .toString(),
        networkType = deviceInfo.getNetworkType(context).index,
        hashedEmail = user.email,
        hashedPhone = user.phone,
        envelopeData = envelopeData
      )

    // The as? cast yields null for any non-video bundle request or a null one, and then every
    // video field below is null.
    val videoRequest = bundleRequest as? VideoRequest

    return BidsRequest(
      appId = appId,
      adUnitId = adUnit.id,
      userId = user.uid!!,
      opportunityData = opportunityData,
      consent = mapOf("tcfV2" to tcfData.consentString),
      privacyRequirementSet = tcfData.requirementSet.value,
      auctionTimeoutMillis = if (synchronousAuctions) 3000L else -1L,
      videoWidthInDip = videoRequest?.widthInDip,
      videoHeightInDip = videoRequest?.heightInDip,
      videoPlacement = videoRequest?.placement?.value,
      videoPosition = videoRequest?.position?.value,
      videoPlaybackMethod = videoRequest?.playbackMethod?.value,
      videoDelivery = videoRequest?.delivery?.value,
      additionalTargeting = customTargeting,
      bidRequestId = adRequestId,
      videoDurationSeconds = videoRequest?.videoDurationSeconds,
      currentContentUrl = contentUrls.currentContentUrl,
      requestCounters = requestCounters,
      topBid = anaBid
    )
  }

  companion object
}
