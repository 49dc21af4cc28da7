/*
 * Compact video summary with author and sponsorship accessors, titles, description, provider,
 * poster and article links, and publish time.
 */
package com.jaldarix.android.core.model.interfaces

interface AnyTinyVideo {

    val title: String?
    fun anyAuthor(): AnyTinyUser
    fun anySponsorship(): AnySponsorship
    val authorName: String?
    val shortTitle: String?
    val description: String?
    val url: String?
    val id: Long
    val provider: String?
    val posterUrl: String?
    val articleUrl: String?
    val publishedAt: Long
}
