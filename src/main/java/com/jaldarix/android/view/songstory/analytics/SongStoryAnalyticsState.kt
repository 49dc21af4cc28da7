/*
 * Holds an immutable snapshot of story position, mute state and navigation flags. The snapshot is
 * replaced through copy after each event, and each flag says how the current card was reached.
 */
package com.jaldarix.android.view.songstory.analytics

import com.jaldarix.android.model.SongStory
import com.jaldarix.android.model.SongStoryCard

data class SongStoryAnalyticsState(
    val songStory: SongStory,
    val didUnmute: Boolean = false,
    val currentIndex: Int = 0,
    val muted: Boolean = true,
    val didJustLaunch: Boolean = true,
    val isResumingFromAttachment: Boolean = false,
    val didGoBack: Boolean = false,
    val didGoForward: Boolean = false
) {

    val currentCard: SongStoryCard
        get() = songStory.cards[currentIndex]

    val hasPrevious: Boolean
        get() = currentIndex > 0

    val hasNext: Boolean
        get() = currentIndex < songStory.cards.size - 1
}
