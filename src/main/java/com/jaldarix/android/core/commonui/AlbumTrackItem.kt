/*
 * Immutable row model for one album track, with its display flags already computed.
 */
package com.jaldarix.android.core.commonui

data class AlbumTrackItem(
  val songId: Long,
  val numberLabel: String,
  val title: String,
  val isCurrent: Boolean,
  val showMissingLyrics: Boolean,
  val isEnabled: Boolean,
)
