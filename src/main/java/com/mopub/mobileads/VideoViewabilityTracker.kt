/*
 * Extends a VAST tracker with two viewability thresholds, a viewable playtime in milliseconds and
 * a viewable percentage, which Gson reads and writes under playtime_ms and percent_viewable
 * because they are marked @Expose. Instances come from Builder, which takes the content and both
 * thresholds at construction and lets the message type and repeat flag be set by chained calls
 * before build.
 */
package com.mopub.mobileads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal open class VideoViewabilityTracker(
    @SerializedName("playtime_ms")
    @Expose
    private val viewablePlaytimeMS: Int,
    @SerializedName("percent_viewable")
    @Expose
    private val percentViewable: Int, content: String, messageType:
    MessageType, isRepeatable: Boolean
) : VastTracker(content, messageType, isRepeatable) {
    fun getViewablePlaytimeMS(): Int {
        return viewablePlaytimeMS
    }

    fun getPercentViewable(): Int {
        return percentViewable
    }

    /**
     * As a data class, its equals, hashCode and copy cover only the constructor properties, so
     * builders that differ only in message type or repeat flag compare equal, and copy resets
     * those two to their defaults.
     */
    data class Builder(
        val content: String,
        val viewablePlaytimeMS: Int,
        val percentViewable: Int
    ) {

        /**
         * These defaults apply when the setters are not called: a tracking URL that is not
         * repeatable.
         */
        private var messageType: MessageType = MessageType.TRACKING_URL
        private var isRepeatable = false

        fun messageType(messageType: MessageType): Builder {
            this.messageType = messageType
            return this
        }

        fun isRepeatable(isRepeatable: Boolean): Builder {
            this.isRepeatable = isRepeatable
            return this
        }

        fun build(): VideoViewabilityTracker {
            return VideoViewabilityTracker(
                viewablePlaytimeMS,
                percentViewable,
                content,
                messageType,
                isRepeatable
            )
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
