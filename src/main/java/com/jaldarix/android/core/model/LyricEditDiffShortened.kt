/*
 * Immutable pairing of an Operation value with a piece of text.
 */
package com.jaldarix.android.core.model

class LyricEditDiffShortened(
    val operation: Operation,
    val text: String
)
