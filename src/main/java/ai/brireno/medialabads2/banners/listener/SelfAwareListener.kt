package ai.brireno.medialabads2.banners.listener

/**
 * A view that follows the lifecycle of the screen it is attached to.
 */
interface SelfAwareListener {
    fun onPause()
    fun onResume()
    fun onDestroy()
}
