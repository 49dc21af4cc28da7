/*
 * Opens MainActivity from web links, a share-chooser intent and a song-story link against an
 * ApiServer. It then works the song page through its pop-up menus, the lyrics editor, the lyric
 * card maker and the story player. Every wait goes through await, which moves the main looper's
 * clock in 100 ms steps and sleeps briefly between them, for up to 8 s of real time. A menu is
 * read by tapping its anchor through tap, so the clock is past the click guard first, and then
 * collecting the visible texts of Robolectric's latest pop-up window. tearDown logs out any
 * session a test signed into before it stops the server.
 */
package com.jaldarix.android.flow.song

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.AppHost
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerOpenableActivity
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerViewModel
import com.jaldarix.android.flow.lyriccardmaker.LyricCardShareFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.songstory.SongStoryActivity
import com.jaldarix.android.flow.songedit.EditLyricsFragment
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiServer

/**
 * The song page's jobs run from a web link against the API stand-in: its pop-up menus, editing the
 * lyrics, the lyric card maker reached from the share chooser, and a song story link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class SongPageJobsTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        // This is stored before any test builds an activity, so each test starts with onboarding
        // already accepted.
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() {
        // The session outlives the test in the app's stores, as it outlives a screen.
        if (DataProvider().currentUser() != null) SessionCoordinator.instance.logout()
        server.stop()
    }

    @Test
    fun menusOfferTheirEntriesAndDownloadSavesTheSong() {
        // The link's path is the song's slug, and open() passes the link to MainActivity as
        // ACTION_VIEW data.
        val main = open("https://jaldarix.com/Marlo-vance-night-bus-home-lyrics")
        // The more-options view isn't in the hierarchy straight after setup(), so the test polls
        // for it before tapping.
        await { main.findViewById<View>(R.id.action_more_options) != null }

        assertEquals(listOf("Download song", "Share"), popupTexts(main.findViewById(R.id.action_more_options)))
        // popup() is Robolectric's latest pop-up window, which here is the one popupTexts just
        // opened.
        popup().contentView.findViewById<View>(R.id.download_song).performClick()
        // The save completes later than the click, so the test waits on the view model's isSaved
        // flag before reading the menu again.
        await { songViewModel(main).isSaved }
        // Once the song is saved, the same menu offers Remove in place of Download.
        assertEquals(listOf("Remove song", "Share"), popupTexts(main.findViewById(R.id.action_more_options)))
        // This is dismissed first because popupTexts only checks that the latest window is
        // showing. If the old menu were still up, that check could pass before the create menu
        // opens and return the old texts.
        popup().dismiss()

        // Signed out, creating offers the lyric card alone.
        assertEquals(listOf("Create lyric card"), popupTexts(main.findViewById(R.id.action_create)))
    }

    @Test
    fun editedLyricsKeepTheirSectionBreaksAndShowOnTheSongPage() {
        // Signs in first, since the Edit lyrics entry checked below is offered to this user. The
        // listener does nothing, so the await on DataProvider's current user is what waits for the
        // login.
        SessionCoordinator.instance.loginWithUsernameAndPassword(RuntimeEnvironment.getApplication(), "ed_mod", "password2", false,
            object : SessionCoordinator.OnSessionResponseListener {
                override fun onSuccess() {}
                override fun onAccountAvailable() {}
            })
        await { DataProvider().currentUser() != null }
        val main = open("https://jaldarix.com/Marlo-vance-paper-lanterns-lyrics")
        await { main.findViewById<View>(R.id.manage_lyrics_button) != null }

        assertEquals(listOf("Edit lyrics"), popupTexts(main.findViewById(R.id.manage_lyrics_button)))
        popup().contentView.findViewById<View>(R.id.edit_lyrics).performClick()
        // The editor's text is filled in after the fragment shows, so the wait needs a non-empty
        // lyrics field, not only the fragment.
        await { (visible(main) as? EditLyricsFragment)?.view?.findViewById<EditText>(R.id.lyrics_text_view)?.text?.isNotEmpty() == true }
        val editor = visible(main)!!.requireView()
        val lyrics = editor.findViewById<EditText>(R.id.lyrics_text_view)
        // The loaded lyrics must keep the blank line between a verse's last line and the [Chorus]
        // header.
        assertTrue(lyrics.text.toString(), "someone's list\n\n[Chorus]" in lyrics.text)

        // An empty edit can't be sent.
        lyrics.setText(" ")
        // This is read straight after setText with no looper run, so the button's enabled state
        // follows the text change at once; a lone space counts as empty.
        assertFalse(editor.findViewById<View>(R.id.correct_lyrics).isEnabled)

        // The new text also holds a section break before [Chorus], and after sending, the song
        // page must show its verse line.
        lyrics.setText("[Verse 1]\nEvery one a paper wish\n\n[Chorus]\nBurn slow")
        editor.findViewById<View>(R.id.correct_lyrics).performClick()
        // Sending goes back to the SongFragment. The check reads the visible texts of the whole
        // window for the edited line.
        await { visible(main) is SongFragment && "Every one a paper wish" in texts(main.window.decorView).toString() }
    }

    @Test
    fun lyricCardFromTheShareChooserNeedsChosenLinesAndSharesThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        // This is the chooser's action with SONG_ID 1 as a Long; setClass points it directly at
        // the relay activity.
        val chooserEntry = Intent("com.jaldarix.android.ACTION_CREATE_LYRIC_CARD").putExtra("SONG_ID", 1L)
            .setClass(app, LyricCardMakerOpenableActivity::class.java)
        val relay = Robolectric.buildActivity(LyricCardMakerOpenableActivity::class.java, chooserEntry).setup().get()
        // The relay only passes the request on: it finishes during setup(), and the intent it
        // started is taken from its shadow to build MainActivity.
        assertTrue(relay.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(relay).nextStartedActivity).setup().get()
        // The card maker's lyrics view gets the song's lines once they load, and the selection
        // below works on that text.
        await { main.findViewById<TextView>(R.id.lyrics_text_view)?.text?.contains("Paper lanterns") == true }

        // With no lines chosen Next stays off.
        val next = main.findViewById<View>(R.id.next_text)
        assertFalse(next.isEnabled)
        val lyrics = main.findViewById<TextView>(R.id.lyrics_text_view)
        // The selection starts at the first "Paper lanterns" and spans the length of "Paper
        // lanterns on the water". Setting it on the Spannable text is what turns Next on.
        val start = lyrics.text.indexOf("Paper lanterns")
        Selection.setSelection(lyrics.text as Spannable, start, start + "Paper lanterns on the water".length)
        assertTrue(next.isEnabled)

        // tap is used rather than performClick, so the click lands after the clock has moved past
        // the guard window.
        tap(next)
        await { visible(main) is LyricCardShareFragment }
        tap(visible(main)!!.requireView().findViewById(R.id.share_btn))
        // This is the card maker's view model held in MainActivity's ViewModelStore. After
        // sharing, its imageUri is the FileProvider content URI for the card image.
        val cards = ViewModelProvider(main, ViewModelFactoryCompat(main).getViewModelFactory())[LyricCardMakerViewModel::class.java]
        assertEquals("content://com.jaldarix.android.provider/files/genius_lyric_card.jpg", cards.imageUri.toString())
    }

    @Test
    fun songStoryLinkStartsTheStoryWithTheServedStory() {
        val main = open("https://jaldarix.com/song_stories/1")
        // peek leaves the started intent in place for nextStartedActivity to take below.
        await { shadowOf(main).peekNextStartedActivity() != null }

        val story = shadowOf(main).nextStartedActivity
        assertEquals(SongStoryActivity::class.java.name, story.component!!.className)
        assertEquals(1L, story.getLongExtra(SongStoryActivity.EXTRA_SONG_STORY_ID, 0))
        assertEquals("/song_stories/1", story.getStringExtra(SongStoryActivity.EXTRA_API_PATH))
        // The story the link loaded is read back from Realm by primary key 1; the server's story 1
        // has two cards.
        val stored = RealmOperations(main.lifecycle, "test").getAsCopyByPrimaryKey(SongStory::class.java, 1L)
        assertEquals(2, stored!!.cards.size)

        // The story shows its first card; each card's time runs out into the next, and the last
        // card's into the next story (2, one card), and its last card's into story 1 again. The story
        // starts once its view gets the window insets, which a device's window passes down and
        // Robolectric's hands out consumed.
        val player = Robolectric.buildActivity(SongStoryActivity::class.java, story).setup().get()
        var started: View? = null
        // Returns the card counter's text. Whenever exo_next's first child is a new view, it first
        // passes that view the consumed insets, which starts the story, and started remembers the
        // view so it never gets them twice.
        val cardText = {
            val shown = player.findViewById<ViewGroup>(R.id.exo_next).getChildAt(0)
            if (shown != null && shown !== started) ViewCompat.dispatchApplyWindowInsets(shown, WindowInsetsCompat.CONSUMED).also { started = shown }
            player.findViewById<TextView>(R.id.clear)?.text.toString()
        }
        await { cardText() == "1 / 2" }
        assertEquals(View.GONE, player.findViewById<View>(R.id.picture_in_picture).visibility)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.outline).visibility)
        // Moving the main looper clock 5 s ahead lets the shown card's time run out, and await
        // then waits until the next card's counter shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await { cardText() == "2 / 2" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await { cardText() == "1 / 1" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await { cardText() == "1 / 2" }

        // A story the server doesn't know says so.
        val unknown = Intent(story).putExtra(SongStoryActivity.EXTRA_SONG_STORY_ID, 9L).putExtra(SongStoryActivity.EXTRA_API_PATH, "/song_stories/9")
        Robolectric.buildActivity(SongStoryActivity::class.java, unknown).setup()
        // The failure reaches the user as a toast, read here as Robolectric's latest toast text.
        await { ShadowToast.getTextOfLatestToast() == "Couldn't load this content" }
    }

    private fun open(url: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Resolves SongViewModel from MainActivity's ViewModelStore. It returns the instance already
     * stored there under the default key, or builds one through the factory with a RealmOperations
     * tied to the activity's lifecycle.
     */
    private fun songViewModel(main: MainActivity) =
        ViewModelProvider(main, ViewModelFactoryCompat(main).getViewModelFactory(RealmOperations(main.lifecycle, "test")))[SongViewModel::class.java]

    /** Taps past SingleClickHandler's first 800 ms, which the still clock never leaves by itself. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        // idle() afterwards runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Taps the anchor until its pop-up shows (a menu that waits on a request is set up once it answers). */
    private fun popupTexts(anchor: View): List<String> {
        // The condition taps on every poll, so a tap that came before the menu could open is
        // simply repeated. The latest window must also be showing, not merely exist.
        await {
            tap(anchor)
            popup()?.isShowing == true
        }
        return texts(popup().contentView)
    }

    private fun visible(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /**
     * A view that isn't VISIBLE is skipped together with its whole subtree. Any TextView, EditText
     * included, gives its text even when blank.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The deadline is in real time while each pass moves the looper clock by 100 ms, so both
     * delayed UI work and server answers get a chance. The condition runs once more for the
     * assertion, so any side effects it has happen again then.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
