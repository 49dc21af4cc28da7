/*
 * Pairs a video with its series logo URL and series title.
 */
package com.jaldarix.android.core.model

data class VideoAndSeriesLogo(val video: Video, val seriesLogoUrl: String, val seriesTitle: String)
