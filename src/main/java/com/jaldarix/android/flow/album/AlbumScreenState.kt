/*
 * Lists the three phases an album screen can be in.
 */
package com.jaldarix.android.flow.album

enum class AlbumScreenState { Loading, Success, Error }
