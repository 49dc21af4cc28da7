/*
 * Builds one SearchResultItemRow for each kind of sample search result (song, artist, album, video
 * and user), two more songs that carry lyric highlights, and a ShowMoreButton. Each lambda takes
 * no parameters and renders the same hard-coded data every time. Every click handler is an empty
 * lambda, so tapping a row or the button changes nothing.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.runtime.Composable

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.commonui.UserItem
import com.jaldarix.android.core.commonui.VideoItem
import com.jaldarix.android.flow.search.LyricHighlightData
import com.jaldarix.android.flow.search.SearchResultItem

/**
 * Composable lambdas rendering sample search result rows.
 */
internal object `ComposableSingletons$SearchResultSectionKt` {

    /**
     * Song sample. The outer SearchResultItem.Song id and the inner SongItem id are both 1L.
     * Because pyongsCount is a String, the sample passes an already formatted count.
     */
    internal val `lambda$93223429`: @Composable () -> Unit = {
        SearchResultItemRow(
            searchResultItem = SearchResultItem.Song(
                id = 1L,
                songItem = SongItem(
                    id = 1L,
                    title = "Lose Yourself",
                    artistNames = "Eminem",
                    songArtImageUrl = "https://cdn.example/example.jpg",
                    pyongsCount = "10.3M",
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * Artist sample. ArtistItem takes only an id, a title and one imageUrl, with no artist-names
     * field.
     */
    internal val `lambda$_1005752109`: @Composable () -> Unit = {
        SearchResultItemRow(
            searchResultItem = SearchResultItem.Artist(
                id = 1L,
                artistItem = ArtistItem(
                    id = 1L,
                    title = "Drake",
                    imageUrl = "https://cdn.example/drake.jpg",
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * Album sample. Here releaseYear is passed as a String rather than a number.
     */
    internal val `lambda$_1257819687`: @Composable () -> Unit = {
        SearchResultItemRow(
            searchResultItem = SearchResultItem.Album(
                id = 1L,
                albumItem = AlbumItem(
                    id = 1L,
                    title = "Her Loss",
                    artistNames = "Drake & 21 Savage",
                    artworkUrl = "https://cdn.example/herloss.jpg",
                    releaseYear = "2022",
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * Video sample. The escaped double quotes in the title become literal quote characters inside
     * the string value.
     */
    internal val `lambda$_130450611`: @Composable () -> Unit = {
        SearchResultItemRow(
            searchResultItem = SearchResultItem.Video(
                id = 1L,
                videoItem = VideoItem(
                    id = 1L,
                    title = "The Making Of BTS' \"Euphoria\"",
                    videoThumbnailUrl = "https://cdn.example/video.jpg",
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * User sample. UserItem has the same three-field shape as ArtistItem, but its picture field is
     * named artworkUrl.
     */
    internal val `lambda$2084086031`: @Composable () -> Unit = {
        SearchResultItemRow(
            searchResultItem = SearchResultItem.User(
                id = 1L,
                userItem = UserItem(
                    id = 1L,
                    title = "SampleUser42",
                    artworkUrl = "https://cdn.example/user.jpg",
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * Lyric-match sample. matchedRanges holds one inclusive IntRange, 16..24. In this text it
     * starts at the y of yourself (index 16) and ends on the space after it (index 24).
     */
    internal val `lambda$2132871335`: @Composable () -> Unit = {
        SearchResultItemRow(
            searchResultItem = SearchResultItem.Song(
                id = 1L,
                songItem = SongItem(
                    id = 1L,
                    title = "Lose Yourself",
                    artistNames = "Eminem",
                    songArtImageUrl = "",
                    pyongsCount = "10.3M",
                ),
                lyricHighlight = LyricHighlightData(
                    text = "You better lose yourself in the music the moment you own it you better never let it go",
                    matchedRanges = listOf(16..24),
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * Second lyric sample. The range 4..14 starts at the n of not (index 4) and ends at index 14,
     * the space after afraid.
     */
    internal val `lambda$1064403537`: @Composable () -> Unit = {
        SearchResultItemRow(
            searchResultItem = SearchResultItem.Song(
                id = 1L,
                songItem = SongItem(
                    id = 1L,
                    title = "Not Afraid",
                    artistNames = "Eminem",
                    songArtImageUrl = "",
                    pyongsCount = "5.1M",
                ),
                lyricHighlight = LyricHighlightData(
                    text = "I'm not afraid to take a stand everybody come take my hand",
                    matchedRanges = listOf(4..14),
                ),
            ),
            onItemClick = {},
        )
    }

    /**
     * Renders only the button with a fixed label. The empty onClick means pressing it does
     * nothing.
     */
    internal val `lambda$_1595469111`: @Composable () -> Unit = {
        ShowMoreButton(label = "Show more songs", onClick = {})
    }
}
