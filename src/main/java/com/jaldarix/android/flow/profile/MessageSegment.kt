/*
 * Closed set of body pieces: plain text, an image with an optional link Node, or an embed URL.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.model.node.Node

sealed class MessageSegment {
    data class Text(val body: CharSequence) : MessageSegment()

    data class Image(val imageUrl: String, val linkNode: Node?) : MessageSegment()

    data class Embed(val url: String) : MessageSegment()
}
