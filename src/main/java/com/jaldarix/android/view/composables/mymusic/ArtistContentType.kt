/*
 * Maps any artist, or null, to one shared null content type.
 */
package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.ArtistItem

fun artistContentType(item: ArtistItem?): Nothing? = null
