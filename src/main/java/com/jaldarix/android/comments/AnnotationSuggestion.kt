/*
 * isOther is true only when the slug equals "other".
 */
package com.jaldarix.android.comments

data class AnnotationSuggestion(
    val id: Long,
    val slug: String,
    val label: String
) {
    val isOther: Boolean get() = slug == SLUG_OTHER

    companion object {
        const val SLUG_OTHER = "other"
    }
}
