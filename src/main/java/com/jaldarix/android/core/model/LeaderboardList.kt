/*
 * Names a list type for LeaderboardItem entries. Each override only forwards to ArrayList, so it
 * behaves exactly like a plain ArrayList.
 */
package com.jaldarix.android.core.model

import java.util.ArrayList

/**
 * The element type is fixed in the supertype, so reflection can read it back, which a bare
 * ArrayList<LeaderboardItem> does not allow.
 */
class LeaderboardList : ArrayList<LeaderboardItem>(){
    override fun contains(element: LeaderboardItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: LeaderboardItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LeaderboardItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LeaderboardItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LeaderboardItem {
        return super.removeAt(index)
    }
}
