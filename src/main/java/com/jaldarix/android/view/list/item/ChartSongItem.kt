/*
 * A chart list row. bind converts the song into a chart entry for its position and copies the
 * entry's fields into the data-bound layout. The DisplayStyle presets decide whether the rank and
 * the stats are shown. Equality and hashing use the song id, the index and the style, so the same
 * song at another rank or in another style counts as a different item.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.toChartSongEntry
import com.jaldarix.android.core.model.interfaces.AnyTinySong
import com.jaldarix.android.databinding.ItemChartSongBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * One chart row: rank, art, title, artist and, in the hub, the song's stats. index is zero-based
 * and shown as rank index + 1.
 */
class ChartSongItem(val song: AnyTinySong, val index: Int, val style: DisplayStyle) :
    BindableItem<ItemChartSongBinding>(), AnimatableSongItem {

    /**
     * As a data class, two styles with the same pair of flags are equal, which the item's equals
     * relies on.
     */
    data class DisplayStyle(val showIndex: Boolean, val showStats: Boolean)

    companion object {
        @JvmField
        val defaultDisplayStyle = DisplayStyle(showIndex = true, showStats = false)

        @JvmField
        val hubDisplayStyle = DisplayStyle(showIndex = true, showStats = true)

        /**
         * Hides the rank, since a history list has no chart positions.
         */
        @JvmField
        val recentlyPlayedStyle = DisplayStyle(showIndex = false, showStats = false)
    }

    override fun getLayout(): Int {
        return R.layout.item_chart_song
    }

    /**
     * The row id is the song id, so rows for the same song share an id even when their rank
     * differs.
     */
    override fun getId(): Long = song.id

    override fun getSongId(): Long = song.id

    override fun bind(viewBinding: ItemChartSongBinding, position: Int) {
        val entry = song.toChartSongEntry(index)
        viewBinding.songId = entry.id
        viewBinding.title = entry.title
        viewBinding.artist = entry.artist
        viewBinding.artworkImageUrl = entry.imageUrl
        // The stored index is zero-based, so the first entry shows "1".
        viewBinding.index = (entry.index + 1).toString()
        viewBinding.showIndex = style.showIndex
        viewBinding.showStats = style.showStats
        viewBinding.pageviews = entry.pageviews
        viewBinding.concurrents = entry.concurrents
        viewBinding.hot = entry.hot
    }

    /**
     * Compares the same three values that hashCode combines, which keeps equal items at equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChartSongItem && other.song.id == song.id && other.index == index && other.style == style
    }

    override fun hashCode(): Int {
        // Mixes the three fields with the usual multiply-by-31 scheme.
        return (song.id.hashCode() * 31 + index) * 31 + style.hashCode()
    }
}
