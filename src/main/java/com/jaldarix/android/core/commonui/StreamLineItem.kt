package com.jaldarix.android.core.commonui

/**
 * Immutable payload describing a single activity stream entry.
 */
data class StreamLineItem(
    val key: String,
    val body: CharSequence,
    val avatarUrl: String?,
    val iconUrl: String?,
    val timestamp: Long,
    val iq: Float,
    val apiPath: String?,
    val url: String?,
)
