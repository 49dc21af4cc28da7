/*
 * Turns events from the child views of a song-story screen into SongStoryEvent values for the
 * single eventListener, and passes SongStoryAction values to the child that renders them. Child
 * views are found by id inside view each time they are needed, so they are never cached.
 * initialize must run once before any child event can reach eventListener. handleAction works on
 * its own and picks its target from the action's subtype.
 */
package com.jaldarix.android.view.songstory

import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.view.songstory.view.SongStoryAttachmentSlidingPanel
import com.jaldarix.android.view.songstory.view.SongStoryAttachmentView
import com.jaldarix.android.view.songstory.view.SongStoryHeaderView
import com.jaldarix.android.view.songstory.view.SongStoryPlayerView
import com.jaldarix.android.view.songstory.view.SongStoryProgressView
import com.jaldarix.android.view.songstory.view.SongStoryTouchView
import com.jaldarix.android.view.songstory.view.SongStoryTriviaView
import com.jaldarix.android.view.songstory.view.TriviaApiHelper

/**
 * Configures sub-song-story views and routes song-story actions to them.
 */
class SongStoryViewManager(
    val view: View,
    val songStory: SongStory,
    val eventListener: (event: SongStoryEvent) -> Unit
) {

    /**
     * Owned by this manager: handleAction sends it trivia API actions, and its responses come back
     * to eventListener as TriviaApiResult.
     */
    private val triviaApiHelper: TriviaApiHelper = TriviaApiHelper()

    /**
     * Until this runs, the child views have no listeners, and their events are not forwarded.
     */
    fun initialize() {
        setupListeners()
    }

    private fun setupListeners() {
        // Each lookup casts the found view to a fixed type, so the call throws if the layout lacks
        // the id or holds a different view type there.
        val touchView = view.findViewById<View>(R.id.title_label_small) as SongStoryTouchView
        val progressView = view.findViewById<View>(R.id.pending_edit_label) as SongStoryProgressView
        val headerView = view.findViewById<View>(R.id.extra_views_container) as SongStoryHeaderView
        val triviaView = view.findViewById<View>(R.id.toolbar_container) as SongStoryTriviaView
        val playerView = view.findViewById<View>(R.id.spline) as SongStoryPlayerView
        val panel = view.findViewById<View>(R.id.seek_bar) as SongStoryAttachmentSlidingPanel

        // Click and fling lead to the same result: both left gestures give Previous and both right
        // gestures give Next.
        touchView.eventListener = { event ->
            when (event) {
                SongStoryTouchView.Event.CLICK_LEFT -> eventListener.invoke(SongStoryEvent.Previous)

                SongStoryTouchView.Event.CLICK_RIGHT -> eventListener.invoke(SongStoryEvent.Next)

                SongStoryTouchView.Event.FLING_LEFT -> eventListener.invoke(SongStoryEvent.Previous)

                SongStoryTouchView.Event.FLING_RIGHT -> eventListener.invoke(SongStoryEvent.Next)

                // HOLD and RELEASE become a pair of events, so a receiver can pause on Hold and
                // resume on ReleaseHold.
                SongStoryTouchView.Event.HOLD -> eventListener.invoke(SongStoryEvent.Hold)

                SongStoryTouchView.Event.RELEASE -> eventListener.invoke(SongStoryEvent.ReleaseHold)

                else -> {}
            }
        }

        progressView.eventListener = { event ->
            when (event) {
                // A timer running out gives AutoNext, which is kept separate from a user's Next.
                SongStoryProgressView.Event.TIME_UP -> eventListener.invoke(SongStoryEvent.AutoNext)
            }
        }

        headerView.eventListener = { event ->
            when (event) {
                SongStoryHeaderView.Event.CLOSE -> eventListener.invoke(SongStoryEvent.Exit)

                SongStoryHeaderView.Event.MUTE_TOGGLE -> eventListener.invoke(SongStoryEvent.ToggleMute)
            }
        }

        triviaView.eventListener = { event ->
            when (event) {
                is SongStoryTriviaView.Event.TriviaItemSelected -> {
                    // Only the selected answer's key is passed on.
                    eventListener.invoke(SongStoryEvent.TriviaAnswer(event.key))
                }
            }
        }

        playerView.eventListener = { event ->
            when (event) {
                SongStoryPlayerView.Event.VIDEO_PLAYING -> eventListener.invoke(SongStoryEvent.VideoPlaying)
            }
        }

        // Dragging, opening and closing the panel each map to one event.
        panel.eventListener = { event ->
            when (event) {
                SongStoryAttachmentSlidingPanel.Event.DRAGGING -> eventListener.invoke(SongStoryEvent.DraggingAttachment)

                SongStoryAttachmentSlidingPanel.Event.OPENED -> eventListener.invoke(SongStoryEvent.ViewAttachment)

                SongStoryAttachmentSlidingPanel.Event.CLOSED -> eventListener.invoke(SongStoryEvent.CloseAttachment)
            }
        }

        // The helper's results are forwarded as they are, wrapped in TriviaApiResult.
        triviaApiHelper.eventListener = { event ->
            when (event) {
                is TriviaApiHelper.Event.TriviaResponse -> eventListener.invoke(SongStoryEvent.TriviaApiResult(event.results))
            }
        }
    }

    fun handleAction(action: SongStoryAction) {
        // The attachment view is looked up only here, since it has no listener to wire.
        val touchView = view.findViewById<View>(R.id.title_label_small) as SongStoryTouchView
        val progressView = view.findViewById<View>(R.id.pending_edit_label) as SongStoryProgressView
        val headerView = view.findViewById<View>(R.id.extra_views_container) as SongStoryHeaderView
        val triviaView = view.findViewById<View>(R.id.toolbar_container) as SongStoryTriviaView
        val playerView = view.findViewById<View>(R.id.spline) as SongStoryPlayerView
        val panel = view.findViewById<View>(R.id.seek_bar) as SongStoryAttachmentSlidingPanel
        val attachmentView = view.findViewById<View>(R.id.al_exo_position) as SongStoryAttachmentView

        // Each action subtype goes to exactly one target, and an action that matches no branch
        // does nothing.
        when (action) {
            is SongStoryPlayerAction -> {
                playerView.render(action)
            }

            is SongStoryHeaderAction -> {
                headerView.render(action)
            }

            is SongStoryProgressAction -> {
                progressView.render(action)
            }

            is SongStoryTriviaAction -> {
                triviaView.render(action)
            }

            is SongStoryAttachmentAction -> {
                attachmentView.render(action)
            }

            is SongStorySlidingPanelAction -> {
                panel.render(action)
            }

            is SongStoryTouchControllerAction -> {
                touchView.render(action)
            }

            is SongStoryTriviaApiAction -> {
                // Trivia API actions go to the helper, not a view, and any reply arrives through
                // its listener.
                triviaApiHelper.handle(action)
            }
        }
    }
}
