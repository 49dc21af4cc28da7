/*
 * Shows one block of lyrics text in a list. When the text uses LinkTouchMovementMethod, it also
 * replaces the text-selection menu with annotate, lyric-card and copy-all actions. bind fills the
 * TextView and installs the menu callback. onPrepareActionMode then records the selected text and
 * its offset each time the menu is refreshed, and onActionItemClicked reads those fields. The
 * selection is also copied into SongFragment.SELECTED_LYRICS, and the actions only run while
 * SongFragment.SONG_ID is non-zero.
 */
package com.jaldarix.android.view.list.item

import android.text.method.MovementMethod
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemBodyBinding
import com.jaldarix.android.flow.annotationcreate.listener.LyricsSelectedListener
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerFragment
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.ResourceUtil
import com.jaldarix.android.view.LinkTouchMovementMethod
import com.jaldarix.android.view.list.BodyItem
import java.lang.ref.WeakReference

// Body type 1 is the lyrics body
open class LyricsItem(
    internal val text: CharSequence,
    private val movementMethod: MovementMethod,
    internal val index: Int,
    internal val lyricsSelectedListener: WeakReference<LyricsSelectedListener>
) : BodyItem<ItemBodyBinding>(BodyItem.LYRICS) {

    /**
     * Last selection captured in onPrepareActionMode; the lyric card and annotate actions use this
     * stored value, not the live selection.
     */
    private var selectedLyrics = ""
    /**
     * Count of characters before the selection after removeSpaces, on the same scale as
     * textLengthWithoutSpaces; passed to onLyricsSelection.
     */
    internal var currentOffset = 0

    override fun getLayout() = R.layout.item_body
    override fun isClickable() = false

    override fun bind(viewBinding: ItemBodyBinding, position: Int) {
        viewBinding.body.text = text
        viewBinding.body.movementMethod = movementMethod
        // The multiplier dimen depends on bodyType, so any body type other than LYRICS gets the
        // annotation spacing.
        viewBinding.body.setLineSpacing(
            0f,
            ResourceUtil.getFloat(viewBinding.root.context,
                if (bodyType == BodyItem.LYRICS) R.dimen.line_spacing_multiplier_lyrics else R.dimen.line_spacing_multiplier_annotation
            )
        )
        viewBinding.itemBodyLayout.setBackgroundColor(
            ThemeUtil.getColor(viewBinding.root.context, R.attr.contentBackground)
        )
        if (movementMethod is LinkTouchMovementMethod) {
            handleContextMenu(viewBinding)
        }
    }

    private fun handleContextMenu(viewBinding: ItemBodyBinding) {
        viewBinding.body.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                    val menuInflater = actionMode.menuInflater

                    // Annotate is offered only with a signed-in user; lyric card and copy all are
                    // always added.
                    if (DataProvider().currentUser() != null) {
                        menuInflater.inflate(R.menu.menu_annotate, menu)
                    }
                    menuInflater.inflate(R.menu.menu_create_lyric_card, menu)
                    menuInflater.inflate(R.menu.menu_copy_all, menu)
                    return true
                }

                override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                    menu.removeItem(android.R.id.cut)
                    // If an index throws, for example when selectionStart is past selectionEnd,
                    // fields assigned before that step are updated and the rest keep their
                    // previous values; the menu is still shown.
                    try {
                        val startSelection = viewBinding.body.selectionStart
                        val endSelection = viewBinding.body.selectionEnd
                        selectedLyrics = viewBinding.body.text.toString().substring(startSelection, endSelection)
                        val beginning = viewBinding.body.text.subSequence(0, startSelection).toString()
                        // diff is the number of characters removeSpaces drops, so currentOffset
                        // equals removeSpaces(beginning).length. Example: text "ab cd\nef" with
                        // selection starting at 6 gives beginning "ab cd\n", reduced to "abcd", so
                        // diff is 2 and currentOffset is 4.
                        val diff = startSelection - removeSpaces(beginning).length
                        currentOffset = startSelection - diff
                        SongFragment.SELECTED_LYRICS = selectedLyrics
                    } catch (e: StringIndexOutOfBoundsException) {
                        // selection outside the text bounds is ignored
                    }
                    return true
                }

                override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                    //context menu actions only apply when a song is shown
                    if (menuItem.itemId == R.id.lyric_card_item) {
                        // Each of the three known items returns true and consumes the click, even
                        // when no song is shown and nothing happens.
                        if (SongFragment.SONG_ID != 0L)
                            NavigatorManager.navigateTo(LyricCardMakerFragment.newInstance(SongFragment.SONG_ID, selectedLyrics))
                        return true
                    }
                    if (menuItem.itemId == R.id.annotate_item) {
                        if (SongFragment.SONG_ID != 0L)
                            // The listener is weakly held, so if it has been collected the
                            // selection is dropped silently.
                            lyricsSelectedListener.get()?.onLyricsSelection(selectedLyrics, 0L, index, currentOffset)
                        return true
                    }
                    if (menuItem.itemId == R.id.copy_all) {
                        if (SongFragment.SONG_ID != 0L)
                            lyricsSelectedListener.get()?.onCopyAll()
                        return true
                    }
                    // Items this callback did not add, such as the system copy, return false so
                    // the framework handles them.
                    return false
                }

                override fun onDestroyActionMode(actionMode: ActionMode) {}
            }
    }

    val textLengthWithoutSpaces get() = removeSpaces(text.toString()).length

    /**
     * Trims the ends, then deletes newline runs and plain spaces; other inner whitespace such as
     * tabs stays. Example: " a b\n\nc " becomes "abc".
     */
    fun removeSpaces(text: String): String {
        return text.trim()
            .replace("\n$".toRegex(), "")
            .replace("\n+".toRegex(), "")
            .replace(" ".toRegex(), "")
    }

}
