/*
 * Pairs a language code with its display label, compared by both fields.
 */
package com.jaldarix.android.flow.songcredits

data class SongLanguage(val code: String, val label: String)
