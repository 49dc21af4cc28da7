/*
 * Stream events: a loading error, or opening a target given a nullable API path and URL.
 */
package com.jaldarix.android.flow.stream

sealed class ActivityStreamEvent {
    object ShowLoadingError: ActivityStreamEvent()

    data class OpenStreamTarget(
        val apiPath: String?,
        val url: String?
    ): ActivityStreamEvent()
}
