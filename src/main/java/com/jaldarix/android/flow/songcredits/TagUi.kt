package com.jaldarix.android.flow.songcredits

/**
 * A song tag as the credits screen shows it; a tag the user typed in has no id yet.
 */
data class TagUi(
    val id: Long?,
    val name: String,
)
