/*
 * One-off view-model events; the fragment turns NavigateToUser into user navigation.
 */
package com.jaldarix.android.flow.songcontributorlist

sealed class SongContributorsEvent {
  data class NavigateToUser(val userId: Long) : SongContributorsEvent()
}
