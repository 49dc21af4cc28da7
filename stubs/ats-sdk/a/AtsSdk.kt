/*
 * Stand-in for the identity (ATS) SDK internals that the project's com.selmemex.ats facade calls (shipped
 * obfuscated, not served by the registry): not the real library. Only the members the facade calls. There is
 * no identity service here: initialization fails, and no envelope, deal id or filter is ever produced.
 */
package a

import c.DealIdCallback
import c.FiltersCallback
import com.selmemex.ats.callbacks.LRAtsManagerCallback
import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LRDealIdentifier
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.SdkStatus

object AtsSdk {
    private const val VERSION = "0.0.0-standin"

    private var status = SdkStatus.NOT_INITIALIZED
    private var consentForNoLegislation = false
    private var eventsCallback: LRAtsManagerCallback? = null
    private var foreground = false

    /** The identity service cannot be reached, so initialization ends FAILED. */
    @Synchronized
    fun initialize(configuration: LRAtsConfiguration, completion: LRCompletionHandlerCallback) {
        status = SdkStatus.FAILED
    }

    @Synchronized
    fun sdkStatus(): SdkStatus = status

    fun sdkVersion(): String = VERSION

    @Synchronized
    fun hasConsentForNoLegislation(): Boolean = consentForNoLegislation

    @Synchronized
    fun setHasConsentForNoLegislation(hasConsent: Boolean) {
        consentForNoLegislation = hasConsent
    }

    /** Only a READY SDK fetches envelopes; this one never is. */
    fun fetchEnvelope(identifier: LRIdentifierData, callback: LREnvelopeCallback) {
    }

    fun generateDealIDs(dealIdentifier: LRDealIdentifier, callback: DealIdCallback) {
    }

    fun syncFilters(callback: FiltersCallback) {
    }

    @Synchronized
    fun setEventsCallback(callback: LRAtsManagerCallback) {
        eventsCallback = callback
    }

    @Synchronized
    fun removeEventsCallback() {
        eventsCallback = null
    }

    @Synchronized
    fun setForeground(isForeground: Boolean) {
        foreground = isForeground
    }

    @Synchronized
    fun reset() {
        status = SdkStatus.NOT_INITIALIZED
        consentForNoLegislation = false
        eventsCallback = null
    }
}
