/*
 * Applies contentType to the song at index; an out-of-range index throws.
 */
package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.SongItem

fun songItemContentType(
    contentType: (SongItem) -> Any?,
    items: List<SongItem>,
    index: Int
): Any? {
    return contentType(items[index])
}
