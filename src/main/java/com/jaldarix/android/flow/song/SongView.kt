/*
 * Drives the song screen's UI: the loading shimmer, the collapsing header with song art colours
 * and clickable artist names, the play button, the content list and the popup menus. setupView
 * must run first, because it attaches the adapter and creates the list item factory. Each set*
 * method only appends groups to the shared sections list, and addToContentAdapter then pushes them
 * all to the adapter in the order they were added. clearList resets both. User actions are never
 * handled here but forwarded to SongViewInterface. The binding is nullable and cleared by
 * onDestroyView, so delayed callbacks check _binding before touching views.
 */
package com.jaldarix.android.flow.song

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.jaldarix.android.R
import com.jaldarix.android.core.model.RichText
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.Stats
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TranslationSong
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.databinding.FragmentSongBinding
import com.jaldarix.android.flow.annotationcreate.listener.LyricsSelectedListener
import com.jaldarix.android.flow.youtubeplayer.GeniusYouTubeVideoPlayerActivity
import com.jaldarix.android.util.GlideUtils
import com.jaldarix.android.util.calculateAlphaForRange
import com.jaldarix.android.util.setAppBarOffset
import com.jaldarix.android.util.setGone
import com.jaldarix.android.util.setVisible
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.GeniusRecyclerView
import com.jaldarix.android.view.InlineAlbumGroup
import com.jaldarix.android.view.LinkTouchMovementMethod
import com.jaldarix.android.view.format.LinkSpan
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.ListItemFactory
import com.jaldarix.android.view.list.item.ArtistBioItem
import com.jaldarix.android.view.list.item.ArtistItem
import com.jaldarix.android.view.list.item.ContentSpacerItem
import com.jaldarix.android.view.list.item.DividerItem
import com.jaldarix.android.view.list.item.EmptyLyricsItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.LyricsItem
import com.jaldarix.android.view.list.item.ManageLyricsItem
import com.jaldarix.android.view.list.item.StatsAndCreditsItem
import com.jaldarix.android.view.navigation.SongStatusListener
import com.google.android.material.appbar.AppBarLayout
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import timber.log.Timber
import kotlin.math.abs

class SongView(
    private var _binding: FragmentSongBinding?,
    private val viewInterface: SongViewInterface
) {
    /**
     * Throws NullPointerException once onDestroyView has run, so anything that can fire after
     * teardown must test _binding instead.
     */
    private val binding: FragmentSongBinding get() = _binding!!
    /**
     * Non-null only after setupView has stored the list.
     */
    private val recyclerView: GeniusRecyclerView get() = _recyclerView!!
    
    /**
     * Song id that showPlayButton passes to the player activity, so the button stays hidden while
     * this same song is playing; set by makePlayButtonPlayable.
     */
    private var contentId = 0L
    private var shouldShowPlayButton = false
    /**
     * Written by setupHeader, setManageLyrics and setAlbum, with the last call winning; read by
     * the follow and create menu handlers to choose between the action and a sign-up prompt.
     */
    private var isLoggedIn = false

    /**
     * Empty when the song has no artwork URL, in which case Glide is given the default cover
     * drawable as its placeholder.
     */
    private var currentSongImage = ""

    /**
     * Kept so artist link spans can take the header text colour when they are drawn; null until
     * setUpdatedSong runs.
     */
    private var songColors: SongArtColorBundle? = null
    private var manageLyricsItem: ManageLyricsItem? = null

    /**
     * Groups collected in call order; the list shows them in exactly this order, and they stay off
     * screen until addToContentAdapter.
     */
    private val sections: MutableList<Group> = mutableListOf()

    /**
     * Handed to the host through onPlaySongClicked so the player can report when it opens and
     * closes this song.
     */
    private val songStatusListener = object : SongStatusListener {
        override fun onSongOpened() {
            hidePlayButton()
        }

        override fun onSongClosed() {
            // showPlayButton reads the non-null binding, which throws if the player closes after
            // the view is gone, so the exception is swallowed.
            try {
                showPlayButton()
            } catch (_: Exception) { }
        }
    }

    private var _groupAdapter: GeniusGroupAdapter? = null
    private var _recyclerView: GeniusRecyclerView? = null
    private var _layoutManager : LinearLayoutManager? = null
    private lateinit var layoutInflater : LayoutInflater
    private var _listItemFactory : ListItemFactory? = null
    /**
     * Converts a selection offset that is relative to one lyrics block into an offset across the
     * whole lyrics body. Example: if the first two lyric items hold 10 and 25 non-space characters
     * and the selection starts at offset 4 in block 2, then blockOffset is 35 and totalOffset is
     * 39.
     */
    private var _lyricsSelectedListener: LyricsSelectedListener? = object : LyricsSelectedListener {
        override fun onLyricsSelection(lyricsSelected: String, itemId: Long, blockIndex: Int, offset: Int) {
            // we get the index of the block and the offset from the lyric selection
            // we need to calculate the total offset within that body taking in consideration the rest of the blocks
            val blockOffset = getOffsetUntilItem(sections, blockIndex)
            val totalOffset = offset + blockOffset
            Timber.tag("LOG-").d("lyrics selected: $lyricsSelected")
            Timber.tag("LOG-").d("offset until block $blockIndex : $blockOffset")
            Timber.tag("LOG-").d("current offset: $offset")
            Timber.tag("LOG-").d("totalOffset: $totalOffset")
            viewInterface.onAnnotateSelectionClicked(lyricsSelected, totalOffset)
        }

        override fun onCopyAll() {
            viewInterface.onCopyAllClicked()
        }
    }

    val root: View get() = binding.root

    /**
     * Must run before setLyrics, which dereferences the list item factory, and before
     * addToContentAdapter.
     */
    fun setupView(
        recyclerView: GeniusRecyclerView,
        layoutInflater: LayoutInflater,
        layoutManager: LinearLayoutManager,
        contentAdapter: GeniusGroupAdapter,
        inlineCommentsAdapter: RecyclerView.Adapter<*>? = null,
        movementMethod: LinkTouchMovementMethod,
        textFormatter: TextFormatter
    ) {
        _recyclerView = recyclerView
        this.layoutInflater = layoutInflater
        this._layoutManager = layoutManager
        this._groupAdapter = contentAdapter

        // With inline comments, ConcatAdapter lists their rows after all the song content rows.
        if(inlineCommentsAdapter != null) {
            recyclerView?.adapter = ConcatAdapter(contentAdapter, inlineCommentsAdapter)
        } else {
            recyclerView?.adapter = contentAdapter
        }

        // The factory receives the lyrics listener so that selections made in lyric rows come back
        // here to have their offsets converted.
        _listItemFactory = ListItemFactory(movementMethod, textFormatter, _lyricsSelectedListener)
    }

    /**
     * Clears the pending groups as well as the adapter; otherwise the next addToContentAdapter
     * would push the old groups again along with the new ones.
     */
    fun clearList()
    {
        sections.clear()
        _groupAdapter?.clear()
    }

    /**
     * Hides the collapsing header behind the loader but keeps the back action usable while content
     * loads.
     */
    fun showLoading() {
        binding.loaderBackAction.setOnClickListener { viewInterface.onBackClicked() }
        binding.collapsingHeader.visibility = View.GONE
        binding.loader.setVisible()
        // Replaces the container's shimmer with an alpha highlight built from these values.
        with(Shimmer.AlphaHighlightBuilder()) {
            setBaseAlpha(0.2f)
            setHighlightAlpha(0.1f)
            setRepeatCount(0)
            setDuration(1)
            setDropoff(0.1f)
            binding.shimmerViewContainer.setShimmer(build())
        }
    }

    /**
     * Reverses showLoading and stops the shimmer animation.
     */
    fun hideLoading() {
        binding.collapsingHeader.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
        binding.loader.setGone()
        binding.shimmerViewContainer.stopShimmer()
    }

    fun setupHeader(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
    }

    /**
     * Sets the plain names invisibly first so the text gets measured. A post on the title reads
     * the title's line count after layout, and a nested post on the artist view reads that view's
     * layout. Line index 1 is used when the title fits on one line but the artists wrap, and index
     * 0 otherwise. The end of that line minus its ellipsized characters becomes the cut point for
     * the clickable version. The view is made visible in the outer callback, before the nested one
     * runs.
     */
    fun setPrimaryArtistsInHeader(primaryArtistNames: String, artists: List<TinyArtist>) {
        binding.artist.visibility = View.INVISIBLE
        binding.artist.text = primaryArtistNames
        binding.title.post {
            // The fragment may have been torn down before the posted callback runs.
            if (_binding == null) return@post
            val titleLines = binding.title.lineCount
            binding.artist.post {
                if (_binding != null) {
                    // Any exception here, including one from a layout that is not ready, leaves
                    // the plain unlinked text in place.
                    try {
                        binding.artist.layout.apply {
                            val index = (if (titleLines == 1 && lineCount > 1) 2 else 1) - 1
                            setPrimaryArtistsInHeader(artists, getLineEnd(index) - getEllipsisCount(index))
                        }
                    } catch (_: Exception) { }
                }
            }

            binding.artist.visibility = View.VISIBLE
        }
    }

    /**
     * Builds "A, B & C" text from the artist names, clips it at endIndex with "..." and attaches
     * one link span per name. With names A, Bee and C the spans cover 0..1, 3..6 and 9..10. With
     * endIndex 5 the text becomes "A, Be...", Bee gets a span only over 3..5, and the loop stops
     * there. An empty list makes first() throw, which the caller's catch absorbs.
     */
    private fun setPrimaryArtistsInHeader(artists: List<TinyArtist>, endIndex: Int) {
        val names = artists.map { it.name.orEmpty() }
        val headerText = if (names.size > 1)
            "${names.dropLast(1).joinToString(", ")} & ${names.last()}"
        else names.first()

        // An endIndex of -1 or a text that already fits keeps the full string.
        val clippedHeaderText = if (endIndex == -1 || headerText.length - 1 < endIndex) headerText
        else headerText.substring(0, endIndex) + "..."
        val artistsSpannable = SpannableString(clippedHeaderText)

        var start = 0
        var nextStart = 0
        for ((index, artistName) in names.withIndex()) {
            // The span indexes into artists, which relies on names being mapped from that same
            // list in the same order.
            val artistSpan = object : LinkSpan(binding.root.context) {
                override fun onClick(widget: View) {
                    viewInterface.onArtistClicked(artists[index].id)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    songColors?.run { ds.color = textColor }
                }
            }

            // When a name runs past the cut, only its visible part is linked and later names get
            // no span.
            if (endIndex != -1 && nextStart + artistName.length > endIndex) {
                if (endIndex >= nextStart) {
                    artistsSpannable.setSpan(artistSpan, nextStart, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                break
            }

            start = nextStart
            nextStart = start + artistName.length
            artistsSpannable.setSpan(artistSpan, start, nextStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Skips the ", " separator after every name but the last two, and the " & " separator
            // after the second-to-last name.
            if (index < names.size - 2) {
                nextStart = start + artistName.length + 2
            } else if (index == names.size - 2) {
                nextStart = start + artistName.length + 3
            }
        }

        binding.artist.text = artistsSpannable
        binding.artist.movementMethod = LinkTouchMovementMethod()
    }

    /**
     * Stores the colours for later span drawing, paints a top-to-bottom gradient from the primary
     * to the secondary colour, and tints the header text.
     */
    fun setUpdatedSong(song: Song, songColors: SongArtColorBundle) {
        this.songColors = songColors
        binding.toolbarTitleTextView.text = song.title
        binding.title.text = song.title
        currentSongImage = song.songArtImageArtworkUrl ?: ""

        val gradient = GradientDrawable()
        gradient.colors = intArrayOf(songColors.primaryColor, songColors.secondaryColor)
        gradient.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradient.shape = GradientDrawable.RECTANGLE
        binding.headerGradient.background = gradient
        binding.artist.setTextColor(songColors.textColor)
        binding.toolbar.setBackgroundColor(songColors.primaryColor)
        binding.toolbarTitleTextView.setTextColor(songColors.textColor)
        binding.title.setTextColor(songColors.textColor)

        GlideUtils.setImageFromGlide(binding.songCover, currentSongImage, R.drawable.default_cover_image)
    }

    /**
     * Registers a new offset listener on every call. percentScroll runs from 0 when expanded to 1
     * when fully collapsed; for example, an offset of -100 with a scroll range of 400 gives 0.25.
     * Each header element fades over its own window of that fraction, and the toolbar and its
     * title use the inverted value.
     */
    fun setupScrolling(resetScroll: Boolean) {
        _binding?.let { binding ->
            if (resetScroll) binding.appbarSong.setAppBarOffset(0)

            binding.appbarSong.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val percentScroll: Float = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                // Drawable alpha is an integer from 0 to 255, whereas View alpha is a float from 0
                // to 1, hence the scaling.
                binding.toolbar.background.alpha = (255 * calculateAlphaForRange(1 - percentScroll, 0.0f, 0.2f)).toInt()
                binding.title.alpha = calculateAlphaForRange(percentScroll, 0.3f, 0.6f)
                binding.songCoverCard.alpha = calculateAlphaForRange(percentScroll, 0.3f, 0.5f)
                binding.artist.alpha = calculateAlphaForRange(percentScroll, 0.35f, 0.65f)
                binding.toolbarTitleTextView.alpha = calculateAlphaForRange(1 - percentScroll, 0.0f, 0.3f)
            })
        }
    }

    /**
     * contentId must be stored before showPlayButton, because that check reads it.
     */
    fun makePlayButtonPlayable(contentId: Long) {
        this.contentId = contentId
        shouldShowPlayButton = true
        binding.fab.setOnClickListener { viewInterface.onPlaySongClicked(songStatusListener) }
        showPlayButton()
    }

    private fun hidePlayButton() {
        _binding?.fab?.hide()
    }

    /**
     * Shows the button only if the player is not already playing this song and the button is not
     * already shown.
     */
    private fun showPlayButton() {
        if (!GeniusYouTubeVideoPlayerActivity.isPlayingSameSong(contentId.toString()) &&
            !binding.fab.isShown) {
            _binding?.fab?.show()
        }
    }

    /**
     * Translations are flagged only when the list is non-null and non-empty; a divider always
     * follows the stats row.
     */
    fun setSongStats(stats: Stats?, commentCount: Int, translationSong: List<TranslationSong>?) {
        val showTranslations = translationSong.isNullOrEmpty().not()
        sections.add(
            StatsAndCreditsItem(
                stats,
                commentCount,
                showTranslations,
                translationSong,
                { viewInterface.onMetadataClicked() },
                { viewInterface.onShowCommentsClicked() },
                { viewInterface.onTranslationsClicked(it) }
            )
        )
        sections.add(DividerItem())
    }

    fun setSongBio(bioDescription: String) {
        sections.add(ArtistBioItem(bioDescription, false, true))
    }

    /**
     * A logged-out user gets a sign-up prompt on click; for logged-in users the click is wired
     * later by setupManageLyricsDropdown.
     */
    fun setManageLyrics(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
        manageLyricsItem = ManageLyricsItem(isLoggedIn)
        if (!isLoggedIn) manageLyricsItem?.setOnClick {
            viewInterface.onSignUpNeeded()
        }

        // The item is kept in a field so setupManageLyricsDropdown can update its edit count and
        // click handler.
        sections.add(manageLyricsItem!!)
    }

    /**
     * Requires setupView. The whole lyrics body goes into one Section, which getOffsetUntilItem
     * looks up as the first Section in sections.
     */
    fun setLyrics(lyricsRichText: RichText, adapter: ListItemFactory.Adapter) {
        sections.add(Section(_listItemFactory!!.makeBodyListItems(lyricsRichText.dom, adapter)))
        sections.add(FooterItem(true))
    }

    /**
     * Does nothing if setManageLyrics has not run; the dropdown opens only while the item's view
     * is bound.
     */
    fun setupManageLyricsDropdown(isEditing: Boolean, editingLyricsEnabled: Boolean, pendingEditCount: Int) {
        manageLyricsItem?.setEditsCount(pendingEditCount)
        manageLyricsItem?.setOnClick {
            manageLyricsItem?.view?.manageLyricsButton?.let {
                setManageLyricsClick(it, isEditing, editingLyricsEnabled, pendingEditCount)
            }
        }
    }

    /**
     * Builds the full-width manage-lyrics popup anchored to the item's button. When not editing,
     * the row reads "propose an edit". A tap while editing is disabled reports that instead of
     * starting an edit.
     */
    private fun setManageLyricsClick(view: View, isEditing: Boolean, editingLyricsEnabled: Boolean, pendingEditCount: Int) {
        val contentView = layoutInflater.inflate(R.layout.song_manage_lyrics_menu, null)
        val popup = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply { isOutsideTouchable = true }

        val editLyricsText = contentView.findViewById<TextView>(R.id.edit_lyrics_text_view)
        if (!isEditing) editLyricsText.text = binding.root.context.getString(R.string.propose_an_edit)
        contentView.findViewById<View>(R.id.edit_lyrics).setOnClickListener {
            if (isEditing && !editingLyricsEnabled) {
                viewInterface.onEditLyricsDisabled()
                popup.dismiss()
                return@setOnClickListener
            }

            viewInterface.onEditLyricsClicked()
            popup.dismiss()
        }

        // With TalkBack on, an explicit cancel row is shown so the popup can be closed without an
        // outside touch.
        if (AccessibilityUtils.isTalkBackEnabled(view.context)) {
            contentView.findViewById<View>(R.id.cancel).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.cancel).setOnClickListener { popup.dismiss() }
        }

        // The proposed-edits row appears only when at least one edit is pending.
        contentView.findViewById<View>(R.id.view_proposed_edits).visibility = if (pendingEditCount <= 0) View.GONE else View.VISIBLE
        contentView.findViewById<View>(R.id.view_proposed_edits).setOnClickListener {
            viewInterface.onViewProposedEditsClicked()
            popup.dismiss()
        }

        popup.showAsDropDown(view)
    }

    /**
     * Alternative to setLyrics when there is no lyrics body; note that getOffsetUntilItem then
     * finds no lyrics Section.
     */
    fun setEmptyLyrics(lyricsState: String) {
        sections.add(EmptyLyricsItem(lyricsState))
        sections.add(FooterItem(true))
    }

    /**
     * Uses the singular header only for exactly one artist; zero or several artists get the plural
     * header.
     */
    fun setArtists(artists: List<TinyArtist>) {
        if (artists.size == 1) {
            sections.add(HeaderItem(binding.root.context.getString(R.string.primary_artist)))
        } else {
            sections.add(HeaderItem(binding.root.context.getString(R.string.primary_artists)))
        }

        artists.forEach { sections.add(ArtistItem(it)) }
        sections.add(ContentSpacerItem(12))
        sections.add(FooterItem(true))
    }

    fun setAlbum(
        song: Song,
        isLoggedIn: Boolean
    ) {
        this.isLoggedIn = isLoggedIn

        sections.add(
            InlineAlbumGroup(
                song,
                isLoggedIn,
            )
        )
    }

    /**
     * Pushes every group collected by the set* calls to the adapter in one batch.
     */
    fun addToContentAdapter() {
        _groupAdapter?.addAll(sections)
    }

    /**
     * Failures in moving TalkBack focus to the title are reported instead of thrown.
     */
    fun setHeaderFocus() {
        val title = _binding?.title
        if (title != null) {
            try {
                AccessibilityUtils.focusForTalkBack(title, true, title.text.toString())
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * Popup anchors are looked up by the menu item ids in the inflated view tree; following
     * requires login.
     */
    fun onMenuItemSelected(item: MenuItem, isSongSaved: Boolean) {
        when (item.itemId) {
            R.id.action_create -> {
                val button = binding.root.findViewById<View>(R.id.action_create)
                onCreateButtonTapped(button)
            }

            R.id.action_more_options -> {
                val button = binding.root.findViewById<View>(R.id.action_more_options)
                onMoreOptionsButtonTapped(button, isSongSaved)
            }

            R.id.action_follow -> {
                if (isLoggedIn) {
                    viewInterface.onFollowSongClicked()
                } else {
                    viewInterface.onSignUpNeeded()
                }
            }
        }
    }

    private fun onCreateButtonTapped(view: View) {
        // Does nothing while offline, so no popup appears.
        if (NetworkUtil.isOnline(view.context).not()) return

        val contentView: View = layoutInflater.inflate(R.layout.song_create_menu, null)
        val popup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        // Logged-out users do not see the annotation option, but they can still create a lyric
        // card.
        if (isLoggedIn) {
            contentView.findViewById<View>(R.id.create_annotation).setOnClickListener {
                viewInterface.onCreateAnnotationClicked()
                popup.dismiss()
            }
        } else {
            contentView.findViewById<View>(R.id.create_annotation).visibility = View.GONE
        }

        contentView.findViewById<View>(R.id.create_lyric_card).setOnClickListener {
            viewInterface.onCreateLyricCardClicked()
            popup.dismiss()
        }

        if (AccessibilityUtils.isTalkBackEnabled(view.context)) {
            contentView.findViewById<View>(R.id.cancel).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.cancel).setOnClickListener { popup.dismiss() }
        }

        popup.showAsDropDown(view)
    }

    /**
     * Only the label changes to "remove" for a saved song; the same download callback handles both
     * cases.
     */
    private fun onMoreOptionsButtonTapped(view: View, isSongSaved: Boolean) {
        val contentView = layoutInflater.inflate(R.layout.song_more_options_menu, null)
        val popup =PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply { isOutsideTouchable = true }
        contentView.findViewById<View>(R.id.share).setOnClickListener {
            viewInterface.onShareClicked()
            popup.dismiss()
        }

        contentView.findViewById<View>(R.id.download_song).apply {
            contentView.findViewById<TextView>(R.id.download_song_item_text).apply {
                if (isSongSaved) text = binding.root.context.getString(R.string.remove_song)
            }
            setOnClickListener {
                viewInterface.onDownloadClicked()
                popup.dismiss()
            }
        }

        if (AccessibilityUtils.isTalkBackEnabled(view.context)) {
            contentView.findViewById<View>(R.id.cancel).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.cancel).setOnClickListener { popup.dismiss() }
        }

        popup.showAsDropDown(view)
    }

    /**
     * Only bio row clicks are handled; all other rows are ignored here.
     */
    fun onItemClick(item: Item<*>) {
        if (item is ArtistBioItem) {
            viewInterface.onDescriptionClicked()
        }
    }

    /**
     * Sums the non-space text length of the lyric items before itemNumber. Only LyricsItem rows
     * inside the first Section are counted, so itemNumber refers to positions among lyric rows
     * alone. If that Section holds no lyric rows, the error is logged and 0 is returned.
     */
    private fun getOffsetUntilItem(contentItems: List<Group>, itemNumber: Int): Int {
        var totalOffset = 0

        val section = contentItems.first { it is Section } as Section

        val filteredList = mutableListOf<LyricsItem>()

        //filter and clean list original list
        for (i in 0 until section.itemCount) {
            val item = section.getItem(i)
            if (item is LyricsItem) {
                filteredList.add(item)
            }
        }

        if (filteredList.isEmpty()) {
            ErrorReporter.log("Error in filtered LyricItem")
            return 0
        }

        for (i in 0 until itemNumber) {
            val lyricsItem = filteredList[i]
            val textCount = lyricsItem.textLengthWithoutSpaces
            totalOffset+=textCount
        }

        return totalOffset
    }

    /**
     * Drops the listener, the factory and the binding; after this only code that checks _binding
     * may touch views.
     */
    fun onDestroyView() {
        _lyricsSelectedListener = null
        _listItemFactory = null
        _binding = null
    }

    /**
     * Host callbacks for every user action on the screen; this view only reports actions and never
     * performs them.
     */
    interface SongViewInterface {
        fun onArtistClicked(artistId: Long)
        fun onAnnotateSelectionClicked(lyricsSelected: String, totalOffset: Int)
        fun onDescriptionClicked()
        fun onSignUpNeeded()
        fun onMetadataClicked()
        fun onPlaySongClicked(listener: SongStatusListener)
        fun onShowCommentsClicked()
        fun onTranslationsClicked(songId: Long)
        fun onShareClicked()
        fun onDownloadClicked()
        fun onCreateAnnotationClicked()
        fun onCreateLyricCardClicked()
        fun onFollowSongClicked()
        fun onEditLyricsClicked()
        fun onEditLyricsDisabled()
        fun onViewProposedEditsClicked()
        fun onBackClicked()
        fun onCopyAllClicked()
    }
}
