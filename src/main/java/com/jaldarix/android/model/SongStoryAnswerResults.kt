/*
 * Wraps a string-to-string map of song story answer results in a read-only holder.
 */
package com.jaldarix.android.model

class SongStoryAnswerResults(
    val results: Map<String, String>
)
