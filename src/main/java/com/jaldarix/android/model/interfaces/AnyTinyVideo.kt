/*
 * Read-only contract for video summary fields, including provider, poster and related article URL,
 * with its author and sponsorship exposed through interface accessors.
 */
package com.jaldarix.android.model.interfaces

interface AnyTinyVideo {
    val id: Long
    val url: String
    val provider: String
    val posterUrl: String
    val shortTitle: String
    val articleUrl: String
    val publishedAt: Long
    val title: String
    val description: String
    val authorName: String

    fun anyAuthor(): AnyTinyUser
    fun anySponsorship(): AnySponsorship
}
