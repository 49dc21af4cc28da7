package com.selmemex.ats

import a.AtsSdk
import c.DealIdCallback
import c.FiltersCallback
import com.selmemex.ats.callbacks.LRAtsManagerCallback
import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LRDealIdentifier
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.SdkStatus

/**
 * Singleton facade: every public member forwards straight to AtsSdk with the same arguments and
 * returns its result unchanged. This object holds no state and adds no checks of its own, so any
 * required order between calls, and what repeated calls do, is up to AtsSdk. The envelope result
 * arrives through the passed callback rather than as a return value. removeAtsManagerCallback
 * takes no argument, so it cannot target one listener; it asks AtsSdk to drop its events callback,
 * whichever was set.
 */
object LRAtsManager {
    /**
     * This function will return a list of dealIDs via the DealIdCallback.
     * @param dealIdentifier [LRDealIdentifier]: A LRDealIdentifier object to be used by the
    Server as the basis of its response.
     * @param callback [DealIdCallback]: A callback of type DealIdCallback
     */
    private fun generateDealIDs(dealIdentifier: LRDealIdentifier, callback: DealIdCallback) =
        AtsSdk.generateDealIDs(dealIdentifier, callback)

    /**
     * This function will return a list of filters via the FiltersCallback.
     * @param callback [FiltersCallback]: A callback of type FiltersCallback
     */
    private fun syncFilters(callback: FiltersCallback) = AtsSdk.syncFilters(callback)

    /**
     * This function will return the LR envelope via the LREnvelopeCallback.
     * @param id [LRIdentifierData]: the LRIdentifierData model to use as inputs into
    the envelope call.
     * @param callback [LREnvelopeCallback]: an LREnvelopeCallback to return the results or an error.
     */
    fun getEnvelope(id: LRIdentifierData, callback: LREnvelopeCallback) =
        AtsSdk.fetchEnvelope(id, callback)

    /**
     * This function will fetch the SDK status
     */
    fun getSdkStatus(): SdkStatus = AtsSdk.sdkStatus()

    /**
     * This function will fetch the LR SDK version
     */
    fun getSdkVersion(): String = AtsSdk.sdkVersion()

    /**
     * This function will determine if the hasConsentForNoLegislation flag is set
     */
    fun hasConsentForNoLegislation(): Boolean = AtsSdk.hasConsentForNoLegislation()

    /**
     * Initializes the SDK with the given configuration.
     * @param lrConfiguration [LRAtsConfiguration]: Configuration object for ATS Initialization
     * @param lrCompletionHandlerCallback [LRCompletionHandlerCallback]: reports the initialization result
     */
    fun initialize(
        lrConfiguration: LRAtsConfiguration,
        lrCompletionHandlerCallback: LRCompletionHandlerCallback,
    ) = AtsSdk.initialize(lrConfiguration, lrCompletionHandlerCallback)

    /**
     * This function will remove the callback for ATS events
     */
    fun removeAtsManagerCallback() = AtsSdk.removeEventsCallback()

    /**
     * This function will reset the SDK.
     */
    fun resetSdk() = AtsSdk.reset()

    /**
     * This function will set the callback for ATS events
     * @param eventsCallback [LRAtsManagerCallback]: receives the ATS events
     */
    fun setAtsManagerCallback(eventsCallback: LRAtsManagerCallback) =
        AtsSdk.setEventsCallback(eventsCallback)

    /**
     * This function will set the hasConsentForNoLegislation flag.
     * @param hasConsentForNoLegislation A flag to indicate that the user has given consent for no
     * legislation.
     */
    fun setHasConsentForNoLegislation(hasConsentForNoLegislation: Boolean) =
        AtsSdk.setHasConsentForNoLegislation(hasConsentForNoLegislation)
}
