/*
 * Identifies what a comment thread is attached to: five kinds, each keyed by a Long id. Only
 * Annotation also carries suggestion choices, which default to empty.
 */
package com.jaldarix.android.comments

sealed class CommentsTarget {
    abstract val id: Long

    data class Video(override val id: Long) : CommentsTarget()
    data class Article(override val id: Long) : CommentsTarget()
    data class Album(override val id: Long) : CommentsTarget()
    data class Song(override val id: Long) : CommentsTarget()
    data class Annotation(
        override val id: Long,
        val suggestions: List<AnnotationSuggestion> = emptyList(),
    ) : CommentsTarget()
}
