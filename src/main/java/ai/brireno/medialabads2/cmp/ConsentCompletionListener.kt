/*
 * Callback for a consent form flow, which either finishes or fails with a code.
 */
package ai.brireno.medialabads2.cmp

interface ConsentCompletionListener {

    fun onCompleted()

    fun onConsentFormFailed(code: Int, message: String? = null)
}
