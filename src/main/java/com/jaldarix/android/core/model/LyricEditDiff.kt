/*
 * Immutable pair of an integer change id and its text.
 */
package com.jaldarix.android.core.model

class LyricEditDiff(
    val changeId: Int,
    val text: String
)
