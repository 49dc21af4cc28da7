/*
 * Divides rich answer text into plain runs and link runs that carry only a URL.
 */
package com.jaldarix.android.core.commonui

sealed class AnswerTextPart {
  data class Plain(val text: String) : AnswerTextPart()
  data class Link(val url: String) : AnswerTextPart()
}
