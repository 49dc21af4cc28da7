/*
 * Optional ad lifecycle hooks; every method has an empty default, so implementers override only
 * what they need.
 */
package ai.brireno.medialabads2.video.internal

internal interface VideoAdStateListener {
    fun onAdLoaded(){}
    fun onAdCompleted(){}
    fun onAdPlaying(){}
    fun onAdPaused(){}
    fun onAdResumed(){}
    fun onAdDropped(){}
    fun onAdStopped(){}
    fun onAdReleased(){}
}
