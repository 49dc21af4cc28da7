/*
 * Enumerates three search scopes: all songs, all artists and all albums.
 */
package com.jaldarix.android.view.composables.mymusic

enum class MyMusicSearchResults{
    SEARCH_ALL_SONGS,
    SEARCH_ALL_ARTISTS,
    SEARCH_ALL_ALBUMS,
}
