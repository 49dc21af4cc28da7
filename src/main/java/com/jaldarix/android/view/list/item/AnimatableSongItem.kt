/*
 * Lets a list item report the id of its song.
 */
package com.jaldarix.android.view.list.item

interface AnimatableSongItem {
    fun getSongId(): Long
}
