/*
 * Lists the vote states for a Q&A row; QandAItem.myVote defaults to NONE.
 */
package com.jaldarix.android.core.commonui

enum class QandAVote {
    UP,
    DOWN,
    NONE,
}
