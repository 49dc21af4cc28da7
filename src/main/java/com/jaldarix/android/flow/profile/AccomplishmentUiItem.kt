/*
 * Holds display values for one artist accomplishment row; rank and IQ are strings.
 */
package com.jaldarix.android.flow.profile

data class AccomplishmentUiItem(
    val artistId: Long,
    val rank: String,
    val artistName: String,
    val artistImageUrl: String,
    val iqEarned: String
)
