package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.QandAVote

// Returns the vote after the click and the change to apply to the vote count.
fun computeVoteTransition(current: QandAVote, isUpvote: Boolean): Pair<QandAVote, Int> = when {
    // A second click on the same vote clears it. Switching sides moves the count by two, e.g. DOWN
    // to UP gives +2.
    isUpvote && current == QandAVote.UP -> QandAVote.NONE to -1
    isUpvote && current == QandAVote.DOWN -> QandAVote.UP to 2
    isUpvote -> QandAVote.UP to 1
    current == QandAVote.DOWN -> QandAVote.NONE to 1
    current == QandAVote.UP -> QandAVote.DOWN to -2
    else -> QandAVote.DOWN to -1
}
