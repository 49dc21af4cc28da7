/*
 * Pairs a language code with the id of the song in that translation.
 */
package com.jaldarix.android.view.widget.dropdown

data class TranslationItem(
    val languageCode: String,
    val songId: Long
)
