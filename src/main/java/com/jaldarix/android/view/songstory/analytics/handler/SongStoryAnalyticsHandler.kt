/*
 * Contract each analytics handler implements to receive a story event together with the analytics
 * state.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState

internal interface SongStoryAnalyticsHandler {
    fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState)
}
