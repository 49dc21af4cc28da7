/*
 * ArrayList of TinyAlbum in which each overridden lookup, size and removal member simply delegates
 * to ArrayList, so results, including -1 from indexOf on a miss, match the base class.
 */
package com.jaldarix.android.core.model

class TinyAlbumList : ArrayList<TinyAlbum>() {
    override fun contains(element: TinyAlbum): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TinyAlbum): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TinyAlbum): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TinyAlbum): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TinyAlbum {
        return super.removeAt(index)
    }
}
