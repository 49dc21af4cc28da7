/*
 * One-off navigation and feedback signals that the sections view model emits on its events flow.
 * Ids and URLs carry the target, while the two objects carry no data.
 */
package com.jaldarix.android.flow.song

sealed class SongSectionsEvent {
    data class NavigateToArtist(val artistId: Long) : SongSectionsEvent()
    data class NavigateToSong(val songId: Long) : SongSectionsEvent()
    data class NavigateToAlbum(val albumId: Long) : SongSectionsEvent()
    data class NavigateToQuestionContributors(val questionId: Long) : SongSectionsEvent()
    data class NavigateToGeniusUrl(val url: String) : SongSectionsEvent()
    data class OpenExternalUrl(val url: String) : SongSectionsEvent()
    data object AnswerVoteFailed : SongSectionsEvent()
    data object NavigateToSignUp : SongSectionsEvent()
}
