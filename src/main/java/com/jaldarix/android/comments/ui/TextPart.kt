package com.jaldarix.android.comments.ui

/**
 * A single segment of a comment body: either plain text or a link.
 */
internal sealed class TextPart {
    data class Plain(val text: String) : TextPart()
    /**
     * A link carries only its URL, with no separate display text.
     */
    data class Link(val url: String) : TextPart()
}
