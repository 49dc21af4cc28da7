/*
 * Load, start and completion callbacks; all default to no-ops, so implementers override only some.
 */
package ai.brireno.medialabads2.video

import ai.brireno.medialabads2.data.VideoRequest

interface VideoAdInStreamListener {
    fun onVideoAdLoaded(adRequest: VideoRequest) {}
    fun onVideoAdStarted(adRequest: VideoRequest) {}
    fun onVideoAdCompleted(adRequest: VideoRequest) {}
}
