package ai.brireno.medialabads2.banners.internal

/**
 * Holds the key-value targeting the last bid response asked the ad server request to carry.
 */
class TargetingDelegate {
    var targeting: Map<String, String> = emptyMap()
        private set

    fun setTargeting(newTargeting: Map<String, String>?) {
        targeting = newTargeting ?: emptyMap()
    }
}
