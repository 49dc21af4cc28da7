/*
 * Carries artists, lyrics, image strings and a reassignable preselected-lyrics string.
 */
package com.jaldarix.android.flow.lyriccardmaker.model

data class LyricCardBody(val artists: String, val lyrics: String, val images: List<String>, var preselectedLyrics:String)
