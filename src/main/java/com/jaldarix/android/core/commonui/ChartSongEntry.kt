/*
 * Display model for one chart row, with pageviews and concurrents held as preformatted strings and
 * showIndex defaulting to true.
 */
package com.jaldarix.android.core.commonui

data class ChartSongEntry(
  val id: Long,
  val title: String,
  val artist: String,
  val imageUrl: String,
  val index: Int,
  val pageviews: String,
  val concurrents: String,
  val hot: Boolean,
  val showIndex: Boolean = true,
)
