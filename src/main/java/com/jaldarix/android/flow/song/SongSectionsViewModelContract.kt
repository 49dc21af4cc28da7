/*
 * The surface the adapter hands to the sections content, implemented by SongSectionsViewModel and
 * by a no-op fake. Callers observe sectionsUiState and events and forward user actions.
 * onSongLoaded comes first, since the click handlers use the song it recorded for analytics and
 * guards.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.AlbumTrackItem
import com.jaldarix.android.core.model.Song
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SongSectionsViewModelContract {
    val sectionsUiState: StateFlow<SongSectionsUiState>
    val events: SharedFlow<SongSectionsEvent>
    fun onSongLoaded(song: Song, isLoggedIn: Boolean, isOnline: Boolean)
    fun invalidate()
    fun onArtistClick(artistId: Long)
    fun onQuestionToggle(questionId: Long)
    fun onShowMoreQuestions()
    fun onRetryQuestions()
    fun onQuestionContributorsClick(questionId: Long)
    fun onAnswerLinkClick(url: String)
    fun onAnswerVoteClick(questionId: Long, isUpvote: Boolean)
    fun onRetryTracks()
    fun onNextUpClick(songId: Long)
    fun onAlbumClick()
    fun onTrackClick(track: AlbumTrackItem)
}
