/*
 * Names a list type whose LyricsEdit entries may be null. Each override only forwards to
 * ArrayList, so nulls and duplicates behave as in a plain list.
 */
package com.jaldarix.android.core.model

import java.util.ArrayList

/**
 * The element type is fixed in the supertype, so reflection can read it back, which a bare
 * ArrayList<LyricsEdit?> does not allow.
 */
class LyricsEditList : ArrayList<LyricsEdit?>() {
    override fun contains(element: LyricsEdit?): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: LyricsEdit?): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LyricsEdit?): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LyricsEdit?): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LyricsEdit? {
        return super.removeAt(index)
    }
}
