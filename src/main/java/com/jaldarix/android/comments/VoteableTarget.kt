package com.jaldarix.android.comments

/**
 * Target for fetching voters - either a comment or annotation.
 */
sealed class VoteableTarget {
    abstract val id: Long
    abstract val type: String

    /**
     * Data class equality means Comment(5) equals Comment(5) but never Annotation(5).
     */
    data class Comment(override val id: Long) : VoteableTarget() {
        override val type = "comment"
    }

    data class Annotation(override val id: Long) : VoteableTarget() {
        override val type = "annotation"
    }
}
