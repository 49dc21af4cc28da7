/*
 * Read-only contract for article summary fields, with accessors that return its sponsorship and
 * author as interfaces.
 */
package com.jaldarix.android.model.interfaces

interface AnyTinyArticle {
    val id: Long

    val url: String

    val publishedAt: Long

    val title: String

    val articleType: String

    val previewImage: String

    val authorName: String

    fun anySponsorship(): AnySponsorship

    fun anyAuthor(): AnyTinyUser
}
