package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.service.APIService
import com.jaldarix.android.core.reporting.ErrorReporter

/**
 * Backs song Q&A with one GET per page of pinned or pending questions. Answer authors seen on
 * loaded pages are kept in an attribution map that can be looked up by question id.
 */
class SongQuestionRepositoryImpl(private val api: APIService) : SongQuestionRepository {

    /** qid -> resolved attribution, harvested from any loaded page whose questions carry answer authors. */
    private val attributionByQuestionId = mutableMapOf<Long, AnswerAttribution>()

    override suspend fun getPinnedQuestions(
        songId: Long,
        page: Int
    ): ResponseData<QuestionsPage> = getQuestions(songId, page, STATE_PINNED)

    override suspend fun getPendingQuestions(
        songId: Long,
        page: Int
    ): ResponseData<QuestionsPage> = getQuestions(songId, page, STATE_PENDING)

    private suspend fun getQuestions(songId: Long, page: Int, state: String): ResponseData<QuestionsPage> {
        val response = getResponseData { api.getQuestions(songId, page, state) }
        // On failure the error fields are copied into a result with no data, and the attribution
        // map is left as it was.
        val payload = response.data ?: run {
            val reason = response.exception?.toString() ?: response.errorMessage ?: ""
            ErrorReporter.log("Loading $state questions page $page failed for song $songId: $reason")
            return ResponseData(
                errorMessage = response.errorMessage,
                errorMessages = response.errorMessages,
                exception = response.exception,
                statusCode = response.statusCode
            )
        }
        val questions = payload.questions.orEmpty()

        // Trust the server cursor but only if it actually moves forward — otherwise stop pagination.
        val nextPage = payload.nextPage?.takeIf { it > page }
        // A null cursor is the normal last page. Only a cursor that was sent but dropped is
        // logged, e.g. 3 or 2 while on page 3.
        if (payload.nextPage != null && nextPage == null) {
            ErrorReporter.log("Non-advancing next_page ${payload.nextPage} for song $songId questions page $page")
        }

        // Record attribution from any page that carries answers.
        // Bounded: once the map grows past the cap it is cleared entirely before recording this page.
        if (attributionByQuestionId.size > MAX_CACHED_QUESTIONS) attributionByQuestionId.clear()
        // The cap is checked before this page is recorded, so the map can exceed 200 by up to one
        // page's questions.
        questions.forEach { question ->
            val qid = question.id ?: return@forEach
            val authors = question.answer?.authors.orEmpty()
            // Questions without answer authors leave any earlier attribution for the same id in
            // place instead of removing it.
            if (authors.isNotEmpty()) {
                // Falls back to the login when the author has no name.
                attributionByQuestionId[qid] = AnswerAttribution(
                    authors,
                    question.author?.let { it.name ?: it.login },
                    question.createdAt
                )
            }
        }

        // State is fixed by which repository method was called ("pending"/"pinned").
        return ResponseData(QuestionsPage(questions = questions, nextPage = nextPage))
    }

    override fun getAnswerAttribution(questionId: Long): AnswerAttribution? =
        attributionByQuestionId[questionId]

    override suspend fun voteAnswer(answerId: Long, vote: String): ResponseData<Unit> =
        getResponseData {
            // Any vote other than "up" or "down" removes the vote.
            when (vote) {
                "up" -> api.upvoteAnswer(answerId)
                "down" -> api.downvoteAnswer(answerId)
                else -> api.unvoteAnswer(answerId)
            }
        }

    companion object {
        private const val MAX_CACHED_QUESTIONS = 200
        private const val STATE_PENDING = "pending"
        private const val STATE_PINNED = "pinned"
    }
}
