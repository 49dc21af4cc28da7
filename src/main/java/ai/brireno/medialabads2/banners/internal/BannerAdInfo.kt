package ai.brireno.medialabads2.banners.internal

/**
 * Data class representing information about the loaded banner ad.
 * @param source source of the ad
 * @param revenue revenue associated with the ad, if available
 */
data class BannerAdInfo(
  val source: String,
  val revenue: Double? = null,
)
