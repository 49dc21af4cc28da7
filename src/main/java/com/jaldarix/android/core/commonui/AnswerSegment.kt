/*
 * Sealed set of answer block kinds, so a when expression over it can cover every case.
 */
package com.jaldarix.android.core.commonui

sealed class AnswerSegment {
  data class RichText(val parts: List<AnswerTextPart>) : AnswerSegment()
  data class Image(val url: String) : AnswerSegment()
  data class YouTube(val videoId: String) : AnswerSegment()
}
