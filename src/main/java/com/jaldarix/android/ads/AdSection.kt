/*
 * Maps each ad placement to its ad type and screen value string. Both in-content song placements
 * use MEDIUM, and the three page-level placements use BANNER.
 */
package com.jaldarix.android.ads

enum class AdSection(val adType: AdType, val screenValue: String) {
    SONG_INREAD(adType = AdType.MEDIUM, screenValue = "android_song_inread"),
    SONG_ANNOTATION(adType = AdType.MEDIUM, screenValue = "android_song_annotation"),
    HOMEPAGE_LEADERBOARD(adType = AdType.BANNER, screenValue = "android_homepage_leaderboard"),
    SEARCH_RESULTS(adType = AdType.BANNER, screenValue = "android_search_results"),
    PERSISTENT_STICKY(adType = AdType.BANNER, screenValue = "android_persistent_sticky");
}
