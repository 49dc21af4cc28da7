/*
 * Immutable screen state: title, artist, progress stage and optional error text.
 */
package com.jaldarix.android.flow.identify

data class IdentifyMusicUiState(
    val title: String = "",
    val artist: String = "",
    val state: UIState = UIState.CONNECTING,
    val error: String? = null
)
