/*
 * Reports a story play when video starts playing and the state shows the story was just launched;
 * every other event is ignored.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.VideoPlaying
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState

internal class StoryPlayHandler(
    val analytics: Analytics,
    private val eventBuilder: EventBuilder,
) : SongStoryAnalyticsHandler {

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when (event) {
            VideoPlaying -> handleVideoPlaying(state)
            else -> {
                // No-op
            }
        }
    }

    private fun handleVideoPlaying(state: SongStoryAnalyticsState) {
        // Any VideoPlaying with didJustLaunch false reports nothing.
        if (state.didJustLaunch) {
            reportStoryPlay()
        }
    }

    private fun reportStoryPlay() {
        // Built without card data, unlike the card events, since buildEvent takes no index or
        // card.
        val event = eventBuilder.buildEvent()
        analytics.reportSongStoryPlay(event)
    }
}
