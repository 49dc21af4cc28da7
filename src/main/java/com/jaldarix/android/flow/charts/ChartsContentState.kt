/*
 * Models the content area as exactly one of three cases: loading, a loaded list of chart song
 * entries, or error; only the loaded case carries data.
 */
package com.jaldarix.android.flow.charts

import com.jaldarix.android.core.commonui.ChartSongEntry

/**
 * Content-area state of the Charts Hub.
 */
sealed class ChartsContentState {
    object Loading : ChartsContentState()
    data class Content(val items: List<ChartSongEntry>) : ChartsContentState()
    object Error : ChartsContentState()
}
