/*
 * Holds prebuilt composable lambdas that each render a song screen section from fixed sample state
 * with no-op callbacks, giving one lambda per state combination. The first lambda stacks the
 * artists, Q&A and next-up album sections in a single column. The others each show one section in
 * a loading, partial or error case. Every lambda reads shared top-level sample values such as
 * previewArtists, previewPinnedCard and previewTracks. It creates no state of its own beyond
 * remembered callbacks.
 */
package com.jaldarix.android.view.composables.song

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.AlbumTrackItem
import com.jaldarix.android.core.commonui.NextUpItem
import com.jaldarix.android.flow.song.AlbumSectionState
import com.jaldarix.android.flow.song.PinnedQuestionsState
import com.jaldarix.android.flow.song.QandASectionState
import com.jaldarix.android.flow.song.TracksState

@Suppress("EnumEntryName", "TopLevelVisibilityModifier", "ClassName", "UNCHECKED_CAST")
public object `ComposableSingletons$SongSectionsPreviewsKt` {
  /**
   * The fixed integer key lets the Compose runtime identify this lambda's group. The result is
   * cast to Function2<Composer, Int, Unit> because a parameterless composable is invoked with a
   * Composer and an Int.
   */
  internal val `lambda$_380062685`: Function2<Composer, Int, Unit> = composableLambdaInstance(-380062685, false, @Composable {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
          // Remembering each no-op callback keeps the same lambda instance across recompositions,
          // so the section sees unchanged callback parameters.
          val onArtistClick = remember { { artistId: Long -> } }
          ArtistsSection(previewArtists, onArtistClick)
          // Pinned questions are loaded with two cards, one metadata card is listed, and the set
          // holds the ids of the pinned card and the metadata card.
          val qandAState = QandASectionState(PinnedQuestionsState.Content(listOf(previewPinnedCard, previewTwoLineCard)),
          listOf(previewMetadataCard), setOf(previewPinnedCard.id, previewMetadataCard.id))
          val onQuestionClick = remember { { id: Long -> } }
          val onAnswerClick = remember { { id: Long -> } }
          val onVote = remember { { _: Long, _: Boolean -> } }
          val onShareClick = remember { { id: String -> } }
          val onPinClick = remember { { } }
          val onEditClick = remember { { } }
          QandASection(qandAState, onQuestionClick, onAnswerClick, onVote,
          onShareClick, onPinClick, onEditClick)
          // The album is paired with a non-null next-up item and loaded tracks, so every part of
          // the album section has data.
          val albumState = AlbumSectionState.Content(AlbumItem(1, "Charm", "Clairo", "", ""),
          NextUpItem(2, "Sexy to Someone", "Clairo"), TracksState.Content(previewTracks))
          val onAlbumClick = remember { { albumId: Long -> } }
          val onNextUpClick = remember { { } }
          val onTrackClick = remember { { track: AlbumTrackItem -> } }
          val onTrackPlayClick = remember { { } }
          NextUpAlbumSection(albumState, onAlbumClick, onNextUpClick,
          onTrackClick, onTrackPlayClick)
        }
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$_1833410730`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1833410730, false, @Composable {
        // The pinned list is still loading while a metadata card is already present, showing the
        // two parts of the Q&A state filling independently.
        val qandAState = QandASectionState(PinnedQuestionsState.Loading,
        listOf(previewMetadataCard))
        val onQuestionClick = remember { { id: Long -> } }
        val onAnswerClick = remember { { id: Long -> } }
        val onVote = remember { { _: Long, _: Boolean -> } }
        val onShareClick = remember { { id: String -> } }
        val onPinClick = remember { { } }
        val onEditClick = remember { { } }
        QandASection(qandAState, onQuestionClick, onAnswerClick, onVote,
        onShareClick, onPinClick, onEditClick)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$_1726902230`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1726902230, false, @Composable {
        // The same two pinned cards as the full preview, passed with explicit extra arguments of
        // null, null and 2, exercise the longer PinnedQuestionsState.Content constructor.
        val qandAState = QandASectionState(PinnedQuestionsState.Content(listOf(previewPinnedCard, previewTwoLineCard), null, null, 2),
        listOf(previewMetadataCard))
        val onQuestionClick = remember { { id: Long -> } }
        val onAnswerClick = remember { { id: Long -> } }
        val onVote = remember { { _: Long, _: Boolean -> } }
        val onShareClick = remember { { id: String -> } }
        val onPinClick = remember { { } }
        val onEditClick = remember { { } }
        QandASection(qandAState, onQuestionClick, onAnswerClick, onVote,
        onShareClick, onPinClick, onEditClick)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$_698789942`: Function2<Composer, Int, Unit> = composableLambdaInstance(-698789942, false, @Composable {
        // Only the error pinned state is passed, so every other QandASectionState field keeps its
        // default.
        val qandAState = QandASectionState(PinnedQuestionsState.Error)
        val onQuestionClick = remember { { id: Long -> } }
        val onAnswerClick = remember { { id: Long -> } }
        val onVote = remember { { _: Long, _: Boolean -> } }
        val onShareClick = remember { { id: String -> } }
        val onPinClick = remember { { } }
        val onEditClick = remember { { } }
        QandASection(qandAState, onQuestionClick, onAnswerClick, onVote,
        onShareClick, onPinClick, onEditClick)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$314209380`: Function2<Composer, Int, Unit> = composableLambdaInstance(314209380, false, @Composable {
        // A null next-up item together with TracksState.Error covers the album section when its
        // optional parts are absent or have failed.
        val albumState = AlbumSectionState.Content(AlbumItem(1, "Charm", "Clairo", "", ""),
        null, TracksState.Error)
        val onAlbumClick = remember { { albumId: Long -> } }
        val onNextUpClick = remember { { } }
        val onTrackClick = remember { { track: AlbumTrackItem -> } }
        val onTrackPlayClick = remember { { } }
        NextUpAlbumSection(albumState, onAlbumClick, onNextUpClick, onTrackClick,
        onTrackPlayClick)
  }) as Function2<Composer, Int, Unit>
}
