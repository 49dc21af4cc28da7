package com.jaldarix.android.flow.songcredits

import androidx.compose.runtime.Immutable

/**
 * A single linked song (related to / sampled by / etc.).
 */
@Immutable
data class SongCreditUi(
    val id: Long,
    val title: String,
    val artistName: String,
    val imageUrl: String? = null,
)
