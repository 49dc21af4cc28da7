package com.jaldarix.android.flow.comments

import com.jaldarix.android.comments.Comment as CommentsComment
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.comments.VoteType
import com.jaldarix.android.comments.Voter
import com.jaldarix.android.core.model.Comment as CoreComment
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.util.RoleUtil
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The when has no else branch, so adding a CommentsTarget subtype breaks compilation until it gets
 * an API type here.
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
 * Throws even on a 2xx response with a null body. Failed responses use the onError text, or "HTTP
 * <code>" if there is no error body or onError returns null (a 404 becomes "HTTP 404").
 */
internal fun <T> Response<T>.bodyOrThrow(onError: (ResponseBody) -> String?): T {
    if (isSuccessful) {
        return body() ?: throw RuntimeException("Empty success body (HTTP ${code()})")
    }
    val message = errorBody()?.let { onError(it) } ?: "HTTP ${code()}"
    throw RuntimeException(message)
}

/**
 * Returns null instead of throwing when the error body can't be converted, so callers fall back to
 * the status-code message.
 */
internal fun ResponseBody.parseGeniusError(): GeniusErrorResponse? = try {
    RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java).convert(this)
} catch (e: Exception) {
    null
}

/**
 * A missing author gives authorId 0 and empty strings. createdAt is multiplied by 1000 (1700000000
 * becomes 1700000000000). Backslash-escaped quotes in the body are unescaped.
 */
internal fun CoreComment.toCommentsComment(isOwner: Boolean = false): CommentsComment = CommentsComment(
    id = id.toString(),
    authorId = authorIfAny?.id ?: 0L,
    authorName = authorIfAny?.name ?: "",
    authorRole = RoleUtil.getHumanReadableRoleFromKey(authorIfAny?.roleForDisplay ?: ""),
    authorBadge = RoleUtil.getBadgeDrawable(authorIfAny?.roleForDisplay),
    authorAvatarUrl = authorIfAny?.avatar?.medium?.url ?: "",
    body = (body?.markdown ?: body?.plain ?: "")
        .replace("\\'", "'")
        .replace("\\\"", "\""),
    createdAt = createdAt * 1000L,
    isOwner = isOwner,
    votesTotal = votesTotal.toInt(),
    vote = try {
        // A null or unknown vote string maps to NONE.
        when (vote) {
            "up" -> VoteType.UP
            "down" -> VoteType.DOWN
            else -> VoteType.NONE
        }
    } catch (e: Exception) {
        VoteType.NONE
    },
    reasonSlug = reason?.name?.slugToTitle(),
)

internal fun TinyUser.toVoter(): Voter = Voter(
    userId = id,
    userName = name ?: "",
    userAvatarUrl = avatar?.medium?.url ?: "",
    iqScore = iq,
    userRole = RoleUtil.getHumanReadableRoleFromKey(roleForDisplay ?: "") ?: "",
    userBadge = RoleUtil.getBadgeDrawable(roleForDisplay),
)

// Turns "some-slug" into "Some slug": dashes become spaces, only the first word is capitalized.
fun String.slugToTitle(): String = split("-")
    .mapIndexed { i, w -> if (i == 0) w.replaceFirstChar { it.uppercaseChar() } else w }
    .joinToString(" ")
