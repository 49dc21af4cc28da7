/*
 * Defines string identifiers for song story content types in three pairs: media, question and text
 * kinds. It also declares four marker annotations that carry no values.
 */
package com.jaldarix.android.model

import kotlin.annotation.AnnotationRetention

object SongStoryContentTypes {

    const val IMAGE: String = "image"
    const val VIDEO: String = "video"

    const val QUESTION: String = "question"
    const val POLL: String = "poll"

    const val TEXT: String = "text"
    const val TRIVIA: String = "trivia"

    /**
     * SOURCE retention drops these annotations before bytecode, so nothing can read them at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ForegroundType

    @Retention(AnnotationRetention.SOURCE)
    annotation class BackgroundType

    @Retention(AnnotationRetention.SOURCE)
    annotation class MediaType

    @Retention(AnnotationRetention.SOURCE)
    annotation class QuestionType
}
