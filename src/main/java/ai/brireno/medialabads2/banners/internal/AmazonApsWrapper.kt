package ai.brireno.medialabads2.banners.internal

import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdRequest

/**
 * Amazon APS behind an object: whether the SDK is up, and a new bid request per use.
 */
open class AmazonApsWrapper {
    open val isInitialized: Boolean
        get() = AdRegistration.isInitialized()

    open val adRequest: DTBAdRequest
        get() = DTBAdRequest()
}
