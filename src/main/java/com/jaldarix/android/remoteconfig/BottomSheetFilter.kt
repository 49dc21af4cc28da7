package com.jaldarix.android.remoteconfig

/**
 * Filter belonging to a bottom-sheet config
 * @property type Type of the filter
 * @property key Key to apply the filter on
 * @property value Value to compare with
 */
data class BottomSheetFilter(
    val type: String,
    val key: String,
    val value: Boolean
)
