/*
 * Pairs markdown lyrics text with attribute maps of string pairs, grouped by string key.
 */
package com.jaldarix.android.flow.songedit

data class PseudoMarkdownLyrics(
        val markdown: String,
        val attrHash: Map<String, Map<String, String>>)
