/*
 * Tests the song story pipeline by feeding events through the state manager and the controller
 * manager, and by checking what the analytics report. Each story comes from one JSON template,
 * parsed with Gson. Each card is given one asset, built from the first background media item. The
 * send lambda passes each event to updateState first and hands the resulting state to
 * processEvent, and the listener collects every emitted action. The tests send Start and then
 * clear the list, so their assertions only see actions from later events.
 */
package com.jaldarix.android.view.songstory

import com.jaldarix.android.AppHost
import android.app.Application
import com.google.gson.Gson
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.media.SongStoryAsset
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SongStoryControllerTest : AppHost() {

    /**
     * Two cards, so the card indexes are 0 and 1 and the total is 2; next_up_api_path is the value
     * the completion action must carry.
     */
    private val storyJson = """{"id": 7, "song_id": 3, "youtube_video_id": "yt1",
        "next_up_api_path": "/song_stories/8",
        "cards": [
          {"id": "c1", "duration": 5000, "background": {"media": [{"url": "https://cdn.test/1.mp4", "type": "video"}]}},
          {"id": "c2", "duration": 4000, "background": {"media": [{"url": "https://cdn.test/2.mp4", "type": "video"}]}}
        ]}"""

    @Test
    fun nextMovesToTheNextCardAndAutoNextOnTheLastCardAsksForTheNextStory() {
        val story = Gson().fromJson(storyJson, SongStory::class.java)
        val assets = story.cards.map { SongStoryAsset(it.background.media.first()!!, "/tmp") }
        val stateManager = SongStoryStateManager(assets, story)
        val actions = mutableListOf<SongStoryAction>()
        val controllers = SongStoryControllerManager { actions.add(it) }
        // The state has to be updated before the controllers run, so they act on the state after
        // the event.
        val send = { event: SongStoryEvent -> controllers.processEvent(event, stateManager.updateState(event)) }

        send(SongStoryEvent.Start)
        actions.clear()
        send(SongStoryEvent.Next)

        // single() also checks that exactly one Play was emitted; index 1 is the second card.
        val play = actions.filterIsInstance<SongStoryPlayerAction.Play>().single()
        assertEquals(1, play.cardIndex)
        assertEquals(SongStoryPlayerAction.Direction.NEXT, play.direction)
        val cardInfo = actions.filterIsInstance<SongStoryHeaderAction.UpdateCardInfo>().single()
        assertEquals(1, cardInfo.cardIndex)
        assertEquals(2, cardInfo.total)
        assertTrue(actions.contains(SongStoryProgressAction.ResetProgress))

        actions.clear()
        send(SongStoryEvent.AutoNext)

        // AutoNext from index 1, the last of the two cards, ends the story instead of playing
        // another card.
        assertEquals("/song_stories/8", actions.filterIsInstance<SongStoryCompleteAction>().single().nextAPIPath)
        assertTrue(actions.none { it is SongStoryPlayerAction.Play })
    }

    @Test
    fun theNextTriviaCardStartsUnanswered() {
        val choices = """"choices": [{"key": "a", "text": "Yes"}, {"key": "b", "text": "No"}]"""
        // replace() changes every "duration" key, so both cards get the same poll foreground with
        // choices a and b.
        val story = Gson().fromJson(storyJson.replace(""""duration"""",
            """"foreground": {"id": "f", "question_type": "poll", $choices}, "duration""""), SongStory::class.java)
        val stateManager = SongStoryStateManager(story.cards.map { SongStoryAsset(it.background.media.first()!!, "/tmp") }, story)
        val actions = mutableListOf<SongStoryAction>()
        val controllers = SongStoryControllerManager { actions.add(it) }
        val send = { event: SongStoryEvent -> controllers.processEvent(event, stateManager.updateState(event)) }

        send(SongStoryEvent.Start)
        // Answering "a" on card 0 must not carry over as a selection on card 1 after AutoNext.
        send(SongStoryEvent.TriviaAnswer("a"))
        actions.clear()
        send(SongStoryEvent.AutoNext)

        assertTrue(actions.any { it is SongStoryTriviaAction.UpdateTriviaChoices })
        assertTrue(actions.none { it is SongStoryTriviaAction.TriviaSelected })
    }

    @Test
    fun closingAnAttachmentWithSoundOnReportsAPlayAndNoPause() {
        val story = Gson().fromJson(storyJson.replace(""""song_id": 3,""", """"song_id": 3, "song_title_with_artists": "Paper Lanterns by Marlo Vance","""),
            SongStory::class.java)
        val reported = mutableListOf<String>()
        // Only the event names are recorded; the base event is an empty map, so no properties are
        // added.
        val analytics = object : Analytics() {
            override fun getMixpanelBaseEvent(): MutableMap<String, Any> = HashMap()
            override fun sendToMixpanel(eventName: String, event: MutableMap<String, Any>) { reported.add(eventName) }
        }
        val songStoryAnalytics = SongStoryAnalytics(analytics, null, story, 0L)

        songStoryAnalytics.processEvent(SongStoryEvent.Start)
        songStoryAnalytics.processEvent(SongStoryEvent.ToggleMute)
        songStoryAnalytics.processEvent(SongStoryEvent.ViewAttachment)
        songStoryAnalytics.processEvent(SongStoryEvent.CloseAttachment)

        // Other events the analytics report are filtered out, so only the order of the audio
        // events is compared: the last one is a Play with no Pause after it.
        assertEquals(listOf("Song Story Audio Play", "Song Story Audio Pause", "Song Story Audio Play"),
            reported.filter { it.startsWith("Song Story Audio") })
    }
}
