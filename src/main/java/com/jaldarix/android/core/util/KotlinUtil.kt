/*
 * Small Kotlin extensions for views and null checks.
 */
package com.jaldarix.android.core.util

import android.view.View
import android.view.ViewGroup

val ViewGroup.views: List<View>
    get() {
        // Builds a new list of the children in index order, so later changes to the group do not
        // show in it.
        return (0 until childCount).map { getChildAt(it) }
    }

inline fun <T: Any?> T?.isNotNull(): Boolean = this != null
