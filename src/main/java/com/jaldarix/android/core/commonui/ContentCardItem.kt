/*
 * Display model for one content card: the sponsor and series fields default to null and index
 * defaults to zero, so callers can leave them out.
 */
package com.jaldarix.android.core.commonui

data class ContentCardItem(
  val id: Long,
  val title: String,
  val typeLabel: String,
  val imageUrl: String,
  val author: String,
  val date: String,
  val isVideo: Boolean,
  val sponsorPhrase: String? = null,
  val sponsorImageUrl: String? = null,
  val seriesTitle: String? = null,
  val seriesLogoUrl: String? = null,
  val index: Int = 0,
)
