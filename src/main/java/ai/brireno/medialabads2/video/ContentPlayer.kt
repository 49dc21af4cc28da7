package ai.brireno.medialabads2.video

/**
 * The app's own video player, which an in-stream ad pauses and resumes.
 */
interface ContentPlayer {
    val contentProgress: VideoProgress

    fun pauseContent()

    fun resumeContent()

    fun hidePlayerControls()
}
