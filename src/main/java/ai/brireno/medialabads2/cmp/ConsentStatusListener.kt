/*
 * Callback that receives the result of a consent status request, or its error code.
 */
package ai.brireno.medialabads2.cmp

interface ConsentStatusListener {

    fun onConsentStatusReceived(requirementSet: RequirementSet, status: ConsentStatus)

    fun onConsentStatusFailed(code: Int, message: String? = null)
}
