/*
 * Holds a playback position and total duration, both in milliseconds.
 */
package ai.brireno.medialabads2.video

data class VideoProgress(val positionMillis: Long, val durationMillis: Long)
