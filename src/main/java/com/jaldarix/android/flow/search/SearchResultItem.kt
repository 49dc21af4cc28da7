/*
 * Wraps each kind of search hit in one sealed type, so a single list can mix songs, artists,
 * albums, videos, articles and users, each with an id and its display item.
 */
package com.jaldarix.android.flow.search

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArticleItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.commonui.UserItem
import com.jaldarix.android.core.commonui.VideoItem

/**
 * The id is open so each data class overrides it as a constructor property, which puts it into
 * that subclass's equals and hashCode.
 */
sealed class SearchResultItem(open val id: Long) {
    data class Song(
        override val id: Long,
        val item: SongItem,
        val lyricHighlight: LyricHighlightData? = null
    ) : SearchResultItem(id)

    data class Artist(override val id: Long, val item: ArtistItem) : SearchResultItem(id)

    data class Album(override val id: Long, val item: AlbumItem) : SearchResultItem(id)

    data class Video(override val id: Long, val item: VideoItem) : SearchResultItem(id)

    data class Article(override val id: Long, val item: ArticleItem) : SearchResultItem(id)

    data class User(override val id: Long, val item: UserItem) : SearchResultItem(id)
}
