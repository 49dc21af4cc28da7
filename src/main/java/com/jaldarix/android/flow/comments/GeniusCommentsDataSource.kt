/*
 * Implements a comments data source over a suspending REST client: it loads comment pages, posts
 * comments, lists voters and casts votes. sendComment, loadVoters and voteComment check
 * connectivity before calling; page loads do not. Most responses pass through bodyOrThrow. It
 * turns a failed or bodiless response into a RuntimeException whose message comes from
 * parseGeniusError when the error body parses. voteComment checks isSuccessful itself and reads
 * the same error message. Payloads are mapped to the comments module's types by toCommentsComment
 * and toVoter. The paging cursor is simply the next page number as a string.
 */
package com.jaldarix.android.flow.comments

import android.content.Context
import com.jaldarix.android.comments.Comment
import com.jaldarix.android.comments.CommentsDataSource
import com.jaldarix.android.comments.CommentsPage
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.comments.VoteType
import com.jaldarix.android.comments.VoteableTarget
import com.jaldarix.android.comments.Voter
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.comments.Comment as CommentsComment
import com.jaldarix.android.core.model.Comment as CoreComment
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.util.RoleUtil
import okhttp3.ResponseBody
import retrofit2.Response



/**
 * Loads comments, sends comments, and casts votes against Genius's Web API.
 */
class GeniusCommentsDataSource(
    private val getContext: () -> Context
) : CommentsDataSource {
    override suspend fun loadFirstPage(target: CommentsTarget): CommentsPage = fetchPage(target, 1)

    /**
     * The cursor is the string fetchPage produced as page + 1; toInt throws NumberFormatException
     * if a non-numeric cursor is passed.
     */
    override suspend fun loadNextPage(target: CommentsTarget, cursor: String): CommentsPage =
        fetchPage(target, cursor.toInt())

    override suspend fun sendComment(target: CommentsTarget, text: String, reasonId: Long?): Comment {
        if (!NetworkUtil.isOnline(getContext())) throw RuntimeException("No internet connection")
        val response = RestApis.suspendGeniusAPI.submitCommentForResult(
            target.apiType,
            target.id,
            PostCommentRequest(text, reasonId),
            "markdown"
        )
        // Prefer the validation message for the comment body, then the first general error.
        val created = response.bodyOrThrow { body ->
            val error = body.parseGeniusError()
            error?.response?.validationErrors?.body?.firstOrNull()
                ?: error?.response?.errors?.firstOrNull()
                ?: "Failed to post comment (HTTP ${response.code()})"
        }
        AnalyticsHandler.reportCommentSubmitted(target.apiType)
        // Passing true marks the just-created comment as owned, whereas comments from fetchPage
        // use the default false.
        return created.toCommentsComment(true)
    }

    override suspend fun loadVoters(target: VoteableTarget): Pair<List<Voter>, List<Voter>> {
        if (!NetworkUtil.isOnline(getContext())) throw RuntimeException("No internet connection")
        // The query key is built from the target's type. For example, a type of "comment" with id
        // 42 gives the single entry "comment_id" to 42.
        val params = mapOf("${target.type}_id" to target.id)
        val response = RestApis.suspendGeniusAPI.getVoters(params)
        val voters = response.bodyOrThrow {
            it.parseGeniusError()?.response?.errors?.firstOrNull()
                ?: "Failed to load voters (HTTP ${response.code()})"
        }
        // Missing up or down lists become empty lists, so callers always get two lists.
        val up = voters.getUp()?.map { it.toVoter() } ?: emptyList()
        val down = voters.getDown()?.map { it.toVoter() } ?: emptyList()
        return up to down
    }

    override suspend fun voteComment(commentId: String, vote: VoteType) {
        if (!NetworkUtil.isOnline(getContext())) throw RuntimeException("No internet connection")
        // A non-numeric id throws NumberFormatException here, before any request is made.
        val id = commentId.toLong()
        val response = when (vote) {
            VoteType.UP -> RestApis.suspendGeniusAPI.upvoteComment(id)
            VoteType.DOWN -> RestApis.suspendGeniusAPI.downvoteComment(id)
            VoteType.NONE -> RestApis.suspendGeniusAPI.unvoteComment(id)
        }
        // A successful vote's body is never read; only failures are inspected. Without a parseable
        // error, the message falls back to the HTTP code.
        if (!response.isSuccessful) {
            val errors = response.errorBody()
                ?.let { it.parseGeniusError()?.response?.errors?.firstOrNull() }
                ?: "Failed to vote (HTTP ${response.code()})"
            throw RuntimeException(errors)
        }
    }

    private suspend fun fetchPage(target: CommentsTarget, page: Int): CommentsPage {
        val response = RestApis.suspendGeniusAPI.getComments(
            target.apiType,
            target.id,
            page,
            "markdown"
        )
        val body = response.bodyOrThrow {
            it.parseGeniusError()?.response?.errors?.firstOrNull()
                ?: "Failed to load comments (HTTP ${response.code()})"
        }
        val items = body.map { it.toCommentsComment() }
        // Any non-empty page yields a cursor for the following one, and an empty page ends paging
        // with null. For example, page 3 with 10 items gives "4", so the end is detected only by
        // one extra request that returns nothing.
        val nextPage = if (body.isNotEmpty()) (page + 1).toString() else null
        return CommentsPage(items, nextPage)
    }
}


/**
 * Maps each target kind to the type string sent as the first argument of the comment fetch and
 * submit calls.
 */
internal val CommentsTarget.apiType: String
    get() = when (this) {
        is CommentsTarget.Song -> "song"
        is CommentsTarget.Annotation -> "annotation"
        is CommentsTarget.Album -> "album"
        is CommentsTarget.Article -> "article"
        is CommentsTarget.Video -> "video"
    }

/**
 * Returns the body of a successful response, and a success with a null body also throws. On
 * failure, onError receives the error body; if it returns null, or there is no error body, the
 * message falls back to "HTTP <code>".
 */
internal fun <T> Response<T>.bodyOrThrow(onError: (ResponseBody) -> String?): T {
    if (isSuccessful) {
        return body() ?: throw RuntimeException("Empty success body (HTTP ${code()})")
    }
    val message = errorBody()?.let { onError(it) } ?: "HTTP ${code()}"
    throw RuntimeException(message)
}

/**
 * Any conversion exception yields null, so callers fall through to their own default message.
 */
internal fun ResponseBody.parseGeniusError(): GeniusErrorResponse? = try {
    RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java).convert(this)
} catch (e: Exception) {
    null
}

/**
 * Missing author fields become 0L or empty strings, and markdown is preferred over plain text.
 * Escaped quotes (\' and \") are unescaped. createdAt is treated as seconds, so 12 becomes 12000
 * milliseconds.
 */
internal fun CoreComment.toCommentsComment(isOwner: Boolean = false): CommentsComment = CommentsComment(
    id = id.toString(),
    authorId = authorIfAny?.id ?: 0L,
    authorName = authorIfAny?.name ?: "",
    authorRole = RoleUtil.getHumanReadableRoleFromKey(authorIfAny?.roleForDisplay ?: ""),
    authorRoleIcon = RoleUtil.getBadgeDrawable(authorIfAny?.roleForDisplay),
    authorAvatarUrl = authorIfAny?.avatar?.medium?.url ?: "",
    body = (body?.markdown ?: body?.plain ?: "")
        .replace("\\'", "'")
        .replace("\\\"", "\""),
    createdAtEpochMillis = createdAt * 1000L,
    isOwner = isOwner,
    votesTotal = votesTotal.toInt(),
    voteState = try {
        // Only "up" and "down" map to a vote; null or any other string gives NONE.
        when (vote) {
            "up" -> VoteType.UP
            "down" -> VoteType.DOWN
            else -> VoteType.NONE
        }
    } catch (e: Exception) {
        VoteType.NONE
    },
    reason = reason?.name?.slugToTitle(),
)

/**
 * Missing name, avatar or role become empty strings; id and iq are copied as they are.
 */
internal fun TinyUser.toVoter(): Voter = Voter(
    id = id,
    name = name ?: "",
    avatarUrl = avatar?.medium?.url ?: "",
    iq = iq,
    role = RoleUtil.getHumanReadableRoleFromKey(roleForDisplay ?: "") ?: "",
    roleIcon = RoleUtil.getBadgeDrawable(roleForDisplay),
)

// Turns "some-slug" into "Some slug": dashes become spaces, only the first word is capitalized.
fun String.slugToTitle(): String = split("-")
    .mapIndexed { i, w -> if (i == 0) w.replaceFirstChar { it.uppercaseChar() } else w }
    .joinToString(" ")
