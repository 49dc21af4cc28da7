package ai.brireno.medialabads2.banners

/**
 * Told when a banner load finishes, and whether it succeeded.
 */
interface BannerLoadListener {
    fun onLoadFinished(success: Boolean, errorCode: Int = 0)
}
