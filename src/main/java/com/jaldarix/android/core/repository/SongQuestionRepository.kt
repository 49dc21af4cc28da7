/*
 * Declares paged reads of a song's pinned and pending questions, answer attribution lookup and
 * answer voting.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.ResponseData

interface SongQuestionRepository {
    suspend fun getPinnedQuestions(songId: Long, page: Int = 1): ResponseData<QuestionsPage>
    suspend fun getPendingQuestions(songId: Long, page: Int = 1): ResponseData<QuestionsPage>
    /**
     * Runs without suspending and may return null.
     */
    fun getAnswerAttribution(questionId: Long): AnswerAttribution?
    suspend fun voteAnswer(answerId: Long, vote: String): ResponseData<Unit>
}
