/*
 * UI counterpart of the body segments, holding each image link as an optional String key.
 */
package com.jaldarix.android.flow.profile

sealed class MessageSegmentUi {
    data class Text(val body: CharSequence) : MessageSegmentUi()

    data class Image(val imageUrl: String, val linkKey: String?) : MessageSegmentUi()

    /**
     * Exists only on the UI side, with no body segment counterpart.
     */
    data class YouTube(val videoId: String) : MessageSegmentUi()

    data class Embed(val url: String) : MessageSegmentUi()
}
