/*
 * Defines a closed set of events, where actions without data are singleton objects and targets
 * needing an identifier are data classes, so a Kotlin when over HomeEvent can be exhaustive
 * without an else branch.
 */
package com.jaldarix.android.flow.home

sealed class HomeEvent {
    object ShowSignup : HomeEvent()
    object OpenMyMusic : HomeEvent()
    object OpenMyMusicOnboarding : HomeEvent()
    object OpenForums : HomeEvent()
    object OpenAddSong : HomeEvent()
    object ShowHowGeniusWorks : HomeEvent()
    object RefreshLeaderboard : HomeEvent()
    object NavigateToLeaderboard : HomeEvent()
    object OpenLyricsSuggestionSettings : HomeEvent()
    object NavigateToChartsHub : HomeEvent()
    object NavigateToLatestHub : HomeEvent()
    object NavigateToVideoHome : HomeEvent()
    object IdentifyMusic : HomeEvent()
    object NavigateToRecentlyPlayed : HomeEvent()
    object CancelLyricsNotification : HomeEvent()
    object ReportMainPageView : HomeEvent()
    object ShowNoContentSnackbar : HomeEvent()
    object ShowRetrySnackbar : HomeEvent()
    /**
     * Data classes compare by value, so two events carrying the same id are equal and share a hash
     * code.
     */
    data class NavigateToSong(val songId: Long) : HomeEvent()
    data class NavigateToUser(val userId: Long) : HomeEvent()
    data class NavigateToVideo(val videoId: Long, val title: String) : HomeEvent()
    data class NavigateToArticle(val articleId: Long) : HomeEvent()
}
