/*
 * Holds one comment read from JSON through Gson, with snake_case keys mapped by SerializedName. It
 * implements Voteable so that shared voting code can read and change its vote total and the
 * current user's vote.
 */
package com.jaldarix.android.core.model

import com.google.gson.annotations.SerializedName

class Comment : Voteable {
    override fun getApiType() = "comment"

    @JvmField val id = 0L

    override fun getId() = id


    val reason: Reason? = null

    @SerializedName(value = "votes_total")
    @JvmField var votesTotal = 0L

    override fun getVotesTotal() = votesTotal

    override fun setVotesTotal(votesTotal: Long) {
        this.votesTotal = votesTotal
    }

    private val author: TinyUser? = null
    @SerializedName(value = "anonymous_author")
    private val anonymousAuthor: TinyUser? = null
    /**
     * Falls back to the anonymous author when there is no named author, so the result is null only
     * when both are missing.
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
     * Requires currentUserMetadata and its interactions to be present, because the !! assertions
     * throw NullPointerException otherwise; setVote writes into the same nested object.
     */
    override fun getVote(): String = currentUserMetadata!!.interactions!!.vote

    override fun setVote(vote: String) {
        currentUserMetadata!!.interactions!!.vote = vote
    }
}
