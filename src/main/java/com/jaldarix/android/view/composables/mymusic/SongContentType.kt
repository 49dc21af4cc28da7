/*
 * Maps any song, or null, to one shared null content type.
 */
package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.SongItem

fun songContentType(item: SongItem?): Nothing? = null
