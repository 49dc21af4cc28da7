package com.jaldarix.android.comments.ui

/**
 * A block of a comment body: a run of text parts (plain text and links) shown as one text, or an
 * image link shown as an image.
 */
internal sealed class BodySegment {
    data class RichText(val parts: List<TextPart>) : BodySegment()
    data class Image(val url: String) : BodySegment()
}
