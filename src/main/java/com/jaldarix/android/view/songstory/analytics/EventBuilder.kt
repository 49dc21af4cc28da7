/*
 * Builds the analytics events for one viewing of a song story. Each event carries story-wide
 * fields, and card events add the fields of one card. A builder makes its random session ID once,
 * when it is constructed, so every event it builds shares that ID. The time since the CTA click is
 * measured again on every build. Card events start from the base event and replace only the
 * attachment type, card ID and index.
 */
package com.jaldarix.android.view.songstory.analytics

import android.os.SystemClock
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.model.SongStoryCard
import com.jaldarix.android.core.model.User
import com.jaldarix.android.reporting.SongStoryMixpanelEvent
import java.util.UUID

class EventBuilder(private val currentUser: User?, private val songStory: SongStory, private val ctaClickTime: Long) {

    /**
     * Created once per builder, so all events from this instance share one playback session ID.
     */
    private val sessionId = UUID.randomUUID().toString()

    fun buildCardEvent(currentIndex: Int, currentCard: SongStoryCard): SongStoryMixpanelEvent {

        // The base event is built now, so timeFromStart reflects the moment this card event is
        // built.
        return buildEvent().copy(
            attachmentType = currentCard.attachmentType,
            cardId = currentCard.id,
            cardIndex = currentIndex
        )
    }

    fun buildEvent(): SongStoryMixpanelEvent {
        // Audio counts as present whenever the story has any YouTube video ID.
        val hasMedia: Boolean = songStory.youtubeVideoID != null
        // Always true here, so pageVisible is never false in events from this builder.
        val isAutomatic: Boolean = true
        val sessionID: String = sessionId
        val songStoryDisplay: String = songStory.songTitleWithArtists
        val songID: Long = songStory.songID
        val songStoryID: Long = songStory.id
        val cTASongStorySessionTime: Long = getTimeSinceCtaClick()
        val isStaff: Boolean = currentUser != null && currentUser.isStaff
        val hasUser: Boolean = currentUser != null

        // Fields not set here keep their defaults
        return SongStoryMixpanelEvent(
            hasAudio = hasMedia,
            pageVisible = isAutomatic,
            playbackSessionId = sessionID,
            song = songStoryDisplay,
            songId = songID,
            songStoryId = songStoryID,
            timeFromStart = cTASongStorySessionTime,
            userIsStaff = isStaff,
            userSignedIn = hasUser
        )
    }

    private fun getTimeSinceCtaClick(): Long {
        // ctaClickTime must come from the same elapsedRealtime clock. For example, a click at
        // 10000 read at 12500 gives 2500.
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        return elapsedRealtime - this.ctaClickTime
    }
}
