package com.jaldarix.android.core.commonui

/**
 * Represents one displayable Q&A row.
 *
 * [isPinned] defaults to true; [answerSegments] defaults to the plain [answer] text.
 */
data class QandAItem(
    val id: Long,
    val question: String,
    val answer: String,
    val isMetadataGenerated: Boolean,
    val isPinned: Boolean = true,
    val contributorsCount: Int,
    val votesTotal: Int?,
    val answerId: Long? = null,
    val myVote: QandAVote = QandAVote.NONE,
    val answerSegments: List<AnswerSegment> = listOf(
        AnswerSegment.RichText(listOf(AnswerTextPart.Plain(answer))),
    ),
)
