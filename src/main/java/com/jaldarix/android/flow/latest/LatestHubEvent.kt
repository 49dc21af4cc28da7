/*
 * One-off hub events: open a video or article by id, or report a loading error.
 */
package com.jaldarix.android.flow.latest

internal sealed class LatestHubEvent {
    data class NavigateToVideo(val videoId: Long) : LatestHubEvent()
    data class NavigateToArticle(val articleId: Long) : LatestHubEvent()
    object ShowLoadingError : LatestHubEvent()
}
