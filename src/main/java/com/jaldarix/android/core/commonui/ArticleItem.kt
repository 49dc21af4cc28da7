/*
 * Immutable value holder for an article's ID, title and preview image URL.
 */
package com.jaldarix.android.core.commonui

data class ArticleItem(val id: Long, val title: String, val previewImageUrl: String)
