/*
 * Compact article summary that exposes its author and sponsorship as interfaces, alongside preview
 * image, title and publish time.
 */
package com.jaldarix.android.core.model.interfaces

interface AnyTinyArticle {
    val articleType: String?
    fun anyAuthor(): AnyTinyUser
    fun anySponsorship() : AnySponsorship
    val url: String?
    val id: Long

    val previewImage: String?
    val title: String?
    val publishedAt: Long
    val authorName: String?
}
