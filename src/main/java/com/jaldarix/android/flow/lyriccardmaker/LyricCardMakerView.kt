/*
 * Drives a lyric-card editing screen through its binding: it sets up a horizontal carousel of
 * cards that snaps one card at a time, switches between the progress, cards and error states, and
 * passes user actions to a LyricCardMakerViewInterface. setImages must run before setArtists,
 * setLyrics, setPreselectedLyrics, setImageFromGallery's update and the next button's handler,
 * because they all read the LyricCardAdapter it installs. The selected card is always the first
 * completely visible one. The next button's state comes from whether that card is the last one,
 * whether it still shows its add-photo container, and whether any lyrics text is selected.
 */
package com.jaldarix.android.flow.lyriccardmaker

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentLyricCardMakerBinding
import com.jaldarix.android.flow.lyriccardmaker.adapter.LyricCardAdapter
import com.jaldarix.android.flow.song.isWhite
import com.jaldarix.android.util.getBitmap
import com.jaldarix.android.util.getExportableBitmap
import com.jaldarix.android.view.format.CustomStyleSpan
import com.jaldarix.android.view.list.decoration.CirclePagerIndicatorDecoration
import com.jaldarix.android.view.list.decoration.TransparencyItemDecoration
import com.jaldarix.android.view.widget.button.GeniusButtonV7

class LyricCardMakerView(private val binding: FragmentLyricCardMakerBinding,
                         private val viewInterface: LyricCardMakerViewInterface) {

    init {
        // Focusing the lyrics text view does not bring up the soft keyboard.
        binding.lyricsTextView.showSoftInputOnFocus = false
        val contentPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_content_horizontal)
        // Half the content padding goes on each side, and with clipToPadding off, cards scroll
        // into the padded area instead of being cut off at it.
        binding.recyclerView.setPadding(contentPadding / 2, binding.recyclerView.paddingTop, contentPadding / 2, binding.recyclerView.paddingBottom)
        binding.recyclerView.clipToPadding = false
        val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val decoration = TransparencyItemDecoration(0.5f)
        binding.recyclerView.addItemDecoration(decoration)
        // Snapping makes one card settle fully in view, so findFirstCompletelyVisibleItemPosition
        // can pick out a single selected card.
        val linear = PagerSnapHelper()
        binding.recyclerView.let {
            linear.attachToRecyclerView(it)
        }
    }

    val root: ConstraintLayout
        get() = binding.root

    /**
     * Stays null until configureMenu finds the action view, so enableNextButton does nothing
     * before then.
     */
    private var nextOptionMenu: GeniusButtonV7? = null

    fun clearFocus() {
        binding.lyricsTextView.clearFocus()
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.cardsContainer.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.cardsContainer.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Returns null when no card is fully visible (NO_POSITION) or when the holder at that position
     * is not an ImageViewHolder.
     */
    private fun getSelectedItem(): LyricCardAdapter.ImageViewHolder? {
        val linear = binding.recyclerView.layoutManager as LinearLayoutManager
        val position = linear.findFirstCompletelyVisibleItemPosition()
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
        return if (holder is LyricCardAdapter.ImageViewHolder) holder else null
    }

    /**
     * White text gets an indicator built from white colours, and any other colour gets the default
     * one; each call adds one more decoration to the list.
     */
    fun configureIndicator(textColor: Int) {
        if (textColor.isWhite()) {
            binding.recyclerView.addItemDecoration(CirclePagerIndicatorDecoration(Color.WHITE, 0x66FFFFFF))
        } else {
            binding.recyclerView.addItemDecoration(CirclePagerIndicatorDecoration())
        }
    }

    fun configureMenu(menu: Menu, textColor: Int, primaryColor: Int) {
        nextOptionMenu = menu.findItem(R.id.next).actionView?.findViewById(R.id.next_text)
        nextOptionMenu?.setOnClickListener {

            // On the last card without a photo, the error is shown on that card and the handler
            // returns before any bitmap is taken; otherwise the add-new-photo option is hidden
            // until the handler ends.
            if (isLastItem() && !isPhotoAdded()) {
                val selectedItem = getSelectedItem()
                selectedItem?.showError(binding.root.context.getString(R.string.error_import_a_photo))
                return@setOnClickListener
            } else {
                addNewPhotoOptionVisibility(false)
            }

            // Both bitmaps and the card's adapter position go to the host, and the progress state
            // lasts only for the length of that call.
            val selectedItem = getSelectedItem()
            selectedItem?.let {
                it.errorLayout.visibility = View.GONE
                showProgress()
                val bitmap = it.lyricCard.getBitmap()
                val exportableBitmap = it.lyricCard.getExportableBitmap()
                viewInterface.onNextClicked(bitmap, exportableBitmap, it.bindingAdapterPosition)
                hideProgress()
            }
            clearFocus()
            addNewPhotoOptionVisibility(true)
        }
        nextOptionMenu?.configure(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.ON_GRADIENT, textColor, primaryColor)

        // When the menu is first set up, the button is enabled only if the last card is showing
        // and it already has a photo.
        if (isLastItem() && isPhotoAdded()) {
            enableNextButton(true)
        } else {
            enableNextButton(false)
        }
    }

    fun enableNextButton(isEnabled: Boolean) {
        nextOptionMenu?.enable(isEnabled)
    }

    /**
     * Example: with itemCount 3 and position 2 fully visible, 2 + 1 == 3 gives true; with no
     * adapter the size is 0, so no position can match.
     */
    private fun isLastItem(): Boolean {
        val linear = binding.recyclerView.layoutManager as LinearLayoutManager
        val position = linear.findFirstCompletelyVisibleItemPosition()
        val size = binding.recyclerView.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position + 1 == size) {
            return true
        }
        return false
    }

    // A photo counts as added unless the selected card still shows its "add photo" container
    private fun isPhotoAdded(): Boolean {
        // With no selected card, the comparison is null against VISIBLE, so this returns true.
        val selectedItem = getSelectedItem()
        return selectedItem?.addPhotoContainer?.visibility != View.VISIBLE
    }

    fun setImages(listOfImages: List<String>) {
        val context = binding.root.context
        val adapter = LyricCardAdapter(listOfImages, lyricCardsListener, context)
        binding.recyclerView.adapter = adapter
    }

    fun setArtists(artists: String) {
        val adapter = binding.recyclerView.adapter as LyricCardAdapter
        adapter.updateArtists(artists)
    }

    fun setLyrics(lyrics: String) {
        // Trims the text, then drops one space after each newline, so "a\n  b" becomes "a\n b";
        // only one space per line break is removed.
        val lyricsString = lyrics.trim().replace("\n ".toRegex(), "\n")
        val builder = SpannableStringBuilder()
        val start = builder.length
        builder.append(lyricsString)
        val font = binding.root.context.resources.getFont(R.font.programme_light)
        // The builder is empty before the append, so start is 0 and the light font span covers the
        // whole lyrics text.
        builder.setSpan(CustomStyleSpan(Typeface.NORMAL, font), start, builder.length, 0)
        binding.lyricsTextView.let {
            it.setLyrics(builder)
            // The text view gets the adapter that setImages installed, so it can report selections
            // to the cards.
            it.setAdapter(binding.recyclerView.adapter as LyricCardAdapter)
            it.configureSelectionActionMode()
        }
    }

    fun setPreselectedLyrics(preselectedLyrics: String) {
        val adapter = binding.recyclerView.adapter as LyricCardAdapter
        adapter.updateSelectedLyrics(preselectedLyrics)
    }

    fun setError() {
        binding.progressBar.visibility = View.GONE
        binding.cardsContainer.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // Tapping the error view asks the host to reload the content.
        binding.errorView.setOnClickListener {
            viewInterface.onRefresh()
        }
    }

    /**
     * Shows the error view with the given message and hides the refresh image.
     */
    fun setUnrecoverableError(errorMessage: String) {
        binding.progressBar.visibility = View.GONE
        binding.cardsContainer.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.imageRefresh.visibility = View.GONE
        binding.textError.text = errorMessage
    }

    fun setImageFromGallery(imageUri: Uri) {
        (binding.recyclerView.adapter as? LyricCardAdapter)?.let {
            it.updatePhoto(imageUri)
        } ?: kotlin.run {
            viewInterface.showErrorMessage(binding.root.context.getString(R.string.generic_error))
        }
    }

    private fun addNewPhotoOptionVisibility(isVisible: Boolean) {
        val adapter = binding.recyclerView.adapter as LyricCardAdapter
        adapter.addNewPhotoOptionVisibility(isVisible)
    }

    fun onDestroy() {
        // Detaching the adapter lets the RecyclerView release its cards when the screen is
        // destroyed.
        binding.recyclerView.adapter = null
    }

    fun setHeaderColor(primaryColor: Int) {
        binding.cardsContainer.setBackgroundColor(primaryColor)
    }

    /**
     * Handed to each adapter built in setImages, so card events reach the host through
     * viewInterface.
     */
    private val lyricCardsListener = object : LyricCardAdapter.LyricCardsListener {
        override fun triggerAddPhoto() {
            viewInterface.onAddPhotoClicked()
        }

        // A null selection is sent as an empty string, and the next button is enabled only for a
        // non-empty selection, whatever the photo or last-card state.
        override fun selectedText(selection: String?) {
            viewInterface.onSelectedText(selection.orEmpty())
            val isMoreThanZero = !selection.isNullOrEmpty()
            enableNextButton(isMoreThanZero)
        }

        override fun reportError(exception: Exception) {
            viewInterface.onError(exception)
        }
    }

    /**
     * Implemented by the host, which receives bitmaps, selected lyrics, photo requests, refreshes
     * and errors from this view.
     */
    interface LyricCardMakerViewInterface {
        fun onNextClicked(bitmap: Bitmap, exportableBitmap: Bitmap, position: Int)
        fun onSelectedText(lyric: String)
        fun onAddPhotoClicked()
        fun tooManyLyricsError()
        fun showErrorMessage(errorMessage: String)
        fun onRefresh()
        fun onError(exception: Exception)
    }

}
