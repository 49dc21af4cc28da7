/*
 * Pairs a free-text performance label with the artists credited under it.
 */
package com.jaldarix.android.flow.songcredits

data class CustomPerformanceUi(
    val label: String,
    val artists: List<ArtistCreditUi>,
)
