package com.jaldarix.android.comments

/**
 * Datasource that loads, sends and votes on comments for a [CommentsTarget].
 */
interface CommentsDataSource {

    suspend fun loadFirstPage(
        target: CommentsTarget
    ): CommentsPage

    suspend fun loadNextPage(
        target: CommentsTarget,
        cursor: String
    ): CommentsPage

    suspend fun voteComment(commentId: String, vote: VoteType)

    /**
     * This default throws UnsupportedOperationException, so any data source that does not override
     * it fails when voters are requested.
     */
    suspend fun loadVoters(target: VoteableTarget): Pair<List<Voter>, List<Voter>> {
        throw UnsupportedOperationException("loadVoters not implemented")
    }

    /**
     * reasonId may be null when the comment carries no reason.
     */
    suspend fun sendComment(
        target: CommentsTarget,
        text: String,
        reasonId: Long?
    ): Comment
}
