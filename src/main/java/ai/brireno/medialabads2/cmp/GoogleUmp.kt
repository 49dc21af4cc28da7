/*
 * Adapts Google's User Messaging Platform SDK to the Cmp interface. initialize builds the request
 * parameters, stores the SDK's ConsentInformation and requests an update. The result reaches the
 * ConsentStatusListener together with a requirement set read from the injected TcfData. The stored
 * ConsentInformation is shared state: canRequestAds, consentStatus and
 * shouldAllowUserInitiatedConsentUpdate read it and fall back to false or null until initialize
 * has been called. The two form methods call the SDK's static form APIs and route any FormError to
 * the listener before logging it.
 */
package ai.brireno.medialabads2.cmp

import ai.brireno.medialabads2.data.DeviceInfo
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.BrireNoLog
import android.app.Activity
import android.content.Context
import android.system.Os
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.Locale
import javax.inject.Inject

internal class GoogleUmp : Cmp {

    /**
     * Source of the requirement set that is reported with each consent status.
     */
    @Inject
    lateinit var tcfData: TcfData

    @Inject
    lateinit var user: User

    /**
     * Set by initialize and null before it, which is why the readers below use safe calls.
     */
    private var consentInformation: ConsentInformation? = null

    init {
        // Injection runs during construction, so the lateinit fields are filled before any method
        // can use them.
        Dagger.sdkComponent.inject(this)
    }

    companion object {

        private const val LABEL = "GoogleCmp"

        @JvmStatic
        private fun notifyConsentStatusReceived(
            listener: ConsentStatusListener,
            googleCmp: GoogleUmp,
            consentInformation: ConsentInformation
        ) {
            // The requirement set comes from TcfData's stored gdprApplies value, not from
            // consentInformation.
            val requirementSet: RequirementSet = googleCmp.tcfData.requirementSet
            val status = googleCmp.toConsentStatus(consentInformation)
            listener.onConsentStatusReceived(requirementSet, status)
        }

        @JvmStatic
        private fun onPrivacyOptionsFormResult(
            listener: ConsentCompletionListener?, googleCmp: GoogleUmp, e: FormError?
        ) {
            if (e == null) {
                listener?.onCompleted()
                BrireNoLog.v(LABEL, "Consent updated")
            } else {
                // The listener is notified first; canRequestAds is read only for the log and is
                // null if initialize never ran.
                listener?.onConsentFormFailed(e.errorCode, e.message)
                val code = e.errorCode
                val message = e.message
                val canRequestAds = googleCmp.consentInformation?.canRequestAds()
                BrireNoLog.e(
                    LABEL,
                    "Error showing consent form: ($code) $message, canRequestAds: $canRequestAds"
                )
            }
        }


        @JvmStatic
        private fun notifyConsentStatusFailed(
            listener: ConsentStatusListener,
            consentInformation: ConsentInformation,
            e: FormError
        ) {
            listener.onConsentStatusFailed(e.errorCode, e.message)
            // Here consentInformation is the instance captured by initialize, so it is never null.
            val canRequestAds = consentInformation.canRequestAds()
            BrireNoLog.e(
                LABEL,
                "Error requesting consent update: (${e.errorCode}) ${e.message}, canRequestAds: $canRequestAds"
            )
        }

        @JvmStatic
        private fun onConsentFormResult(
            listener: ConsentCompletionListener?, googleCmp: GoogleUmp, e: FormError?
        ) {
            if (e == null) {
                listener?.onCompleted()
                BrireNoLog.v(LABEL, "Consent acquired")
            } else {
                listener?.onConsentFormFailed(e.errorCode, e.message)
                val code = e.errorCode
                val message = e.message
                val canRequestAds = googleCmp.consentInformation?.canRequestAds()
                BrireNoLog.e(
                    LABEL,
                    "Error showing consent form: ($code) $message, canRequestAds: $canRequestAds"
                )
            }
        }

    }

    override fun initialize(activity: Activity, listener: ConsentStatusListener) {
        val params: ConsentRequestParameters.Builder = ConsentRequestParameters.Builder()
        // The debug EEA geography is applied only when the environment variable equals exactly
        // "true" and a device id is available.
        if ("true" == Os.getenv("ML_FORCE_GDPR")) {
            DeviceInfo.getDeviceId(activity)?.let { id ->
                val debugSettings: ConsentDebugSettings.Builder =
                    ConsentDebugSettings.Builder(activity)
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)

                // If calculateMd5 returns null, no test device is added, but the EEA debug
                // geography is still applied.
                DeviceInfo.calculateMd5(id)
                    ?.uppercase()
                    ?.let { debugSettings.addTestDeviceHashedId(it) }

                params.setConsentDebugSettings(debugSettings.build())
            }
        }

        // The tag is set only when the age is known: age 15 gives true and age 16 gives false. A
        // null age leaves the parameter unset.
        user.age?.let { age -> params.setTagForUnderAgeOfConsent(age.toInt() < 16) }
        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(activity)
        // The instance is stored before the request starts, so the other methods can read it while
        // the update is still pending.
        this.consentInformation = consentInformation
        // Both callbacks capture the local instance, so each reports on the object it was started
        // with, even if initialize runs again.
        consentInformation.requestConsentInfoUpdate(
            activity, params.build(),
            { notifyConsentStatusReceived(listener, this, consentInformation) },
            { e: FormError -> notifyConsentStatusFailed(listener, consentInformation, e) }
        )
    }

    override fun canRequestAds(): Boolean {
        return consentInformation?.canRequestAds() ?: false
    }

    override val consentStatus: ConsentStatus?
        get() = consentInformation?.let { info -> toConsentStatus(info) }

    override fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentCompletionListener?) {
        BrireNoLog.v(LABEL, "loadAndShowConsentFormIfRequired")
        // This does not use the stored consentInformation; the SDK itself decides whether a form
        // must be shown.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { e: FormError? ->
            onConsentFormResult(listener, this, e)
        }
    }

    override fun resetStatusForTests(context: Context) {
        // Resets a freshly fetched instance for the given context, so it works even before
        // initialize has run.
        val consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation.reset()
    }

    override fun shouldAllowUserInitiatedConsentUpdate(): Boolean {
        // Returns false before initialize, because null never equals REQUIRED.
        return consentInformation?.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    override fun showUserInitiatedConsentUpdateForm(activity: Activity, listener: ConsentCompletionListener?) {
        // The result goes through onPrivacyOptionsFormResult, which logs "Consent updated" rather
        // than "Consent acquired".
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { e: FormError? ->
            onPrivacyOptionsFormResult(listener, this, e)
        }
    }

    private fun toConsentStatus(consentInformation: ConsentInformation): ConsentStatus {
        // Any other SDK value, such as UNKNOWN, maps to ConsentStatus.UNKNOWN.
        return when(consentInformation.getConsentStatus()) {
            ConsentInformation.ConsentStatus.REQUIRED -> ConsentStatus.REQUIRED
            ConsentInformation.ConsentStatus.OBTAINED -> ConsentStatus.OBTAINED
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> ConsentStatus.NOT_REQUIRED
            else -> ConsentStatus.UNKNOWN
        }
    }
}
