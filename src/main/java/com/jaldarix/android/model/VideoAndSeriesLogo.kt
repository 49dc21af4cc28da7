/*
 * Pairs a video with its series' logo URL and title.
 */
package com.jaldarix.android.model

data class VideoAndSeriesLogo(val video: Video, val seriesLogoUrl: String, val seriesTitle: String)
