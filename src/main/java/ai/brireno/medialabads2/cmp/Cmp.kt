/*
 * Declares the consent-management contract the ad code relies on: start a consent status check,
 * ask whether ads may be requested, and show consent forms.
 */
package ai.brireno.medialabads2.cmp

import android.app.Activity
import android.content.Context

interface Cmp {

    /**
     * In GoogleUmp this stays null until initialize has run.
     */
    val consentStatus: ConsentStatus?

    fun initialize(activity: Activity, listener: ConsentStatusListener)

    fun canRequestAds(): Boolean

    fun resetStatusForTests(context: Context)

    fun shouldAllowUserInitiatedConsentUpdate(): Boolean

    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentCompletionListener?)

    fun showUserInitiatedConsentUpdateForm(activity: Activity, listener: ConsentCompletionListener?)

}
