package ai.brireno.medialabads2.di

/**
 * Whether a banner adapts its height to the screen, and the height (dp) it then has.
 */
data class AdaptiveConfig(
    @get:JvmName("getIsAdaptive")
    var isAdaptive: Boolean,
    val heightDp: Float
) {
    fun isAdaptive(): Boolean = isAdaptive
}
