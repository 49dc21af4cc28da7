/*
 * View helpers: getViews lists a ViewGroup's direct children by index; isNotNull tests for null.
 */
package com.jaldarix.android.util

import android.view.View
import android.view.ViewGroup

fun ViewGroup.getViews(): List<View> {
    return (0 until childCount).map {
        getChildAt(it)
    }
}

fun Any?.isNotNull() = this != null
