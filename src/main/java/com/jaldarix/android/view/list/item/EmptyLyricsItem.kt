package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemEmptyLyricsBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Stands in the lyrics' place when a song has none to show; lyricsState is the API's lyrics_state.
 */
class EmptyLyricsItem(private val lyricsState: String) : BindableItem<ItemEmptyLyricsBinding>() {

    enum class LyricsState(val state: String) {
        COMPLETE("complete"),
        INCOMPLETE("incomplete"),
        UNRELEASED("unreleased")
    }

    override fun bind(viewBinding: ItemEmptyLyricsBinding, position: Int) {
        viewBinding.text.setText(R.string.missing_lyrics)
    }

    override fun getLayout(): Int = R.layout.item_empty_lyrics
}
