/*
 * Callback for a video ad tag request's failure or success, keyed by request id.
 */
package ai.brireno.medialabads2.ana

internal interface VideoAdTagRequestListener {

  fun onRequestFailure(adRequestId: String, error: String, code: Int)

  fun onRequestSuccess(adRequestId: String, adTagUrl: String)
}
