package ai.brireno.medialabads2.banners

/**
 * Told, for developers, which source filled a banner and with which bid.
 */
interface DeveloperInfoListener {
    fun onAdDisplayed(adSource: String, bidId: String?)
}
