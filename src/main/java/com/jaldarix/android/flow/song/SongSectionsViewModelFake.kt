/*
 * Holds the given initial state unchanged and ignores every action. This lets the sections UI be
 * driven from a fixed SongSectionsUiState without repositories or analytics.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.AlbumTrackItem
import com.jaldarix.android.core.model.Song
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class SongSectionsViewModelFake(
    initialState: SongSectionsUiState = SongSectionsUiState(),
) : SongSectionsViewModelContract {
    /**
     * Exposed only as a read-only StateFlow with no mutable reference kept, so the value stays at
     * initialState.
     */
    override val sectionsUiState: StateFlow<SongSectionsUiState> = MutableStateFlow(initialState)
    /**
     * Nothing ever emits here, so collectors never receive an event.
     */
    override val events: SharedFlow<SongSectionsEvent> = MutableSharedFlow()
    /**
     * Does nothing, so loading a song neither resets nor fills the state.
     */
    override fun onSongLoaded(song: Song, isLoggedIn: Boolean, isOnline: Boolean) = Unit
    override fun invalidate() = Unit
    override fun onArtistClick(artistId: Long) = Unit
    override fun onQuestionToggle(questionId: Long) = Unit
    override fun onShowMoreQuestions() = Unit
    override fun onRetryQuestions() = Unit
    override fun onQuestionContributorsClick(questionId: Long) = Unit
    override fun onAnswerLinkClick(url: String) = Unit
    override fun onAnswerVoteClick(questionId: Long, isUpvote: Boolean) = Unit
    override fun onRetryTracks() = Unit
    override fun onNextUpClick(songId: Long) = Unit
    override fun onAlbumClick() = Unit
    override fun onTrackClick(track: AlbumTrackItem) = Unit
}
