/*
 * Holds one message's title, body, type, link, badge count and silent flag.
 */
package com.jaldarix.android.messaging

data class DataPayload(
    val title: String,
    val body: String,
    val type: String,
    val url: String,
    val badge: Int,
    val silent: Boolean
)
