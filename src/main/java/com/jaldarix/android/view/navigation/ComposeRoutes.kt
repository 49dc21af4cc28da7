/*
 * Defines string route keys for Compose navigation across search, settings and My Music screens;
 * all but one are fixed names, and the search-by-type key is a template.
 */
package com.jaldarix.android.view.navigation

// Search Nav Keys
const val SEARCH_HOME = "search_home"
/**
 * Kept apart so a concrete route can be built by appending segments to the same prefix the
 * template starts with.
 */
const val SEARCH_BY_TYPE_BASE = "search_by_type"
/**
 * The three placeholders are filled in order after the base, for example
 * search_by_type/songs/Hits/love.
 */
const val SEARCH_BY_TYPE = "$SEARCH_BY_TYPE_BASE/{type}/{title}/{term}"

// Settings Nav Keys
const val SETTINGS_HOME = "settings_home"
const val SETTINGS_LYRICS_SUGGESTIONS = "settings_lyrics_suggestions"
const val SETTINGS_DEBUG_FLAGS = "settings_debug_flags"

// My Music Nav Keys
const val MY_MUSIC_LIBRARY = "my_music_library"
const val MY_MUSIC_SEARCH_SCREEN = "my_music_search_screen"
const val MY_MUSIC_ONBOARDING = "my_music_onboarding"
const val MY_MUSIC_ONBOARDING_LOADING = "my_music_onboarding_loading"
const val MY_MUSIC_ONBOARDING_READ_NOTIFICATIONS = "my_music_onboarding_read_notifications"
const val MY_MUSIC_ONBOARDING_LYRICS_NOTIFICATION = "my_music_onboarding_lyrics_notification"
const val MY_MUSIC_RECENT_SONGS = "my_music_recent_songs"
const val MY_MUSIC_FOLLOWED_ARTISTS = "my_music_followed_artists"
const val MY_MUSIC_FOLLOWED_SONGS = "my_music_followed_songs"
const val MY_MUSIC_FOLLOWED_ALBUMS = "my_music_followed_albums"
const val MY_MUSIC_DOWNLOADED_SONGS = "my_music_downloaded_songs"
const val MY_MUSIC_SEARCH_ALL_ARTISTS = "my_music_search_all_artists"
const val MY_MUSIC_SEARCH_FOLLOWED_ARTISTS = "my_music_search_followed_artists"
const val MY_MUSIC_SEARCH_ALL_ALBUMS = "my_music_search_all_albums"
const val MY_MUSIC_SEARCH_FOLLOWED_ALBUMS = "my_music_search_followed_albums"
const val MY_MUSIC_SEARCH_ALL_SONGS = "my_music_search_all_songs"
const val MY_MUSIC_SEARCH_FOLLOWED_SONGS = "my_music_search_followed_songs"
const val MY_MUSIC_SEARCH_DOWNLOADED_SONGS = "my_music_search_downloaded_songs"
