/*
 * Splits answer text into display segments: each http(s) URL becomes a YouTube embed, an image or
 * an inline link, and the text between URLs becomes plain parts. Plain and link parts gather into
 * one rich-text run, which is flushed whenever a media segment is added and again at the end.
 * Whitespace touching a media segment is trimmed on both sides. A host check for the jaldarix.com
 * domains is also provided.
 */
@file:JvmName("QandAAnswerSegmentsKt")

package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.AnswerSegment
import com.jaldarix.android.core.commonui.AnswerTextPart
import com.jaldarix.android.core.commonui.QandAItem

/**
 * Runs from http(s):// to the first whitespace, so trailing punctuation stays part of the URL.
 */
private val URL_REGEX = Regex("""https?://\S+""")

/**
 * Tried in order; the first pattern that matches supplies the 11-character id from group 1.
 */
private val YOUTUBE_ID_PATTERNS = listOf(
  Regex("""(?:https?://)?(?:www\.|m\.)?youtube\.com/watch\?[^\s]*?v=([A-Za-z0-9_-]{11})"""),
  Regex("""(?:https?://)?youtu\.be/([A-Za-z0-9_-]{11})"""),
  Regex("""(?:https?://)?(?:www\.|m\.)?youtube\.com/embed/([A-Za-z0-9_-]{11})"""),
  Regex("""(?:https?://)?(?:www\.|m\.)?youtube\.com/shorts/([A-Za-z0-9_-]{11})"""),
  Regex("""(?:https?://)?(?:www\.|m\.)?youtube\.com/live/([A-Za-z0-9_-]{11})"""),
)

private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp")
private val IMAGE_FORMAT_PARAM = Regex("""(?:^|&)format=(?:jpg|jpeg|png|gif|webp)(?:&|$)""")

/** Image extension on path (before `?`) or `format=` query param. */
fun String.isImageUrl(): Boolean {
  val base = substringBefore("?").lowercase()
  // Example: "a.com/x.PNG?s=1" gives base "a.com/x.png" and extension "png", so true; a path with
  // no dot yields "" and falls through to the query check.
  if (base.substringAfterLast(".", "") in IMAGE_EXTENSIONS) return true
  val query = substringAfter("?", "").lowercase()
  return IMAGE_FORMAT_PARAM.containsMatchIn(query)
}

fun QandAItem.withAnswerSegments(): QandAItem =
  copy(answerSegments = parseAnswerSegments(answer))

fun parseAnswerSegments(text: String): List<AnswerSegment> {
  val result = mutableListOf<AnswerSegment>()
  var richParts = mutableListOf<AnswerTextPart>()
  var cursor = 0
  var trimNextPlainStart = false

  fun flushRichParts() {
    if (richParts.isNotEmpty()) {
      result += AnswerSegment.RichText(richParts.toList())
      richParts = mutableListOf()
    }
  }

  fun addPlain(part: String, trimEnd: Boolean) {
    // The start is trimmed only right after a media segment, and the end only before one or at the
    // end of the text.
    val value = (if (trimNextPlainStart) part.trimStart() else part).let { if (trimEnd) it.trimEnd() else it }
    trimNextPlainStart = false
    if (value.isNotEmpty()) {
      richParts += AnswerTextPart.Plain(value)
    }
  }

  for (match in URL_REGEX.findAll(text)) {
    val url = match.value
    val youtubeVideoId = extractYouTubeVideoId(url)
    val isImage = youtubeVideoId == null && url.isImageUrl()

    if (match.range.first > cursor) {
      addPlain(text.substring(cursor, match.range.first), trimEnd = youtubeVideoId != null || isImage)
    }
    when {
      youtubeVideoId != null -> {
        flushRichParts()
        result += AnswerSegment.YouTube(youtubeVideoId)
        trimNextPlainStart = true
      }
      isImage -> {
        flushRichParts()
        result += AnswerSegment.Image(url)
        trimNextPlainStart = true
      }
      else -> richParts += AnswerTextPart.Link(url)
    }
    // range.last is inclusive, so adding 1 moves the cursor past the URL.
    cursor = match.range.last + 1
  }
  if (cursor < text.length) {
    addPlain(text.substring(cursor), trimEnd = true)
  }
  flushRichParts()
  return result
}

fun isGeniusUrl(url: String): Boolean {
  val host = url.substringAfter("://", "")
      .substringBefore("/")
      .substringBefore("?")
      .substringBefore("#")
      .lowercase()
  // Accepts the bare domain or any subdomain; "xjaldarix.com" fails because the leading dot is
  // required.
  return host == "jaldarix.com" || host.endsWith(".jaldarix.com")
}

fun extractYouTubeVideoId(url: String): String? {
  for (pattern in YOUTUBE_ID_PATTERNS) {
    pattern.find(url)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { return it }
  }
  return null
}
