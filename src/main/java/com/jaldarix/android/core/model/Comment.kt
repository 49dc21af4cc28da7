package com.jaldarix.android.core.model

import com.google.gson.annotations.SerializedName

class Comment : Voteable {
    override val apiType get() = "comment"

    override val id = 0L


    val reason: Reason? = null

    @SerializedName(value = "votes_total")
    override var votesTotal = 0L

    private val author: TinyUser? = null
    @SerializedName(value = "anonymous_author")
    private val anonymousAuthor: TinyUser? = null
    /**
     * Prefers author, falls back to anonymousAuthor, and is null when both are absent.
     */
    val authorIfAny get() = author ?: this.anonymousAuthor

    val body: RichText? = null

    @SerializedName(value = "current_user_metadata")
    private val currentUserMetadata: UserMetadata? = null

    /**
     * True whenever author is null, even if anonymousAuthor is also null.
     */
    val isAnonymous get() = this.author == null

    @SerializedName(value = "created_at")
    val createdAt = 0L

    /**
     * Throws NullPointerException on get or set when currentUserMetadata or its interactions are
     * missing.
     */
    override var vote: String
        get() = currentUserMetadata!!.interactions!!.vote
        set(vote) {
            currentUserMetadata!!.interactions!!.vote = vote
        }
}
