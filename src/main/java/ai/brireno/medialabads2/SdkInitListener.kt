/*
 * Callbacks for initialization success, failure with code and optional message, and teardown.
 */
package ai.brireno.medialabads2

interface SdkInitListener {

    fun onInitSucceeded()

    fun onInitFailed(code: Int, message: String? = null)

    fun onDestroyed()

}
