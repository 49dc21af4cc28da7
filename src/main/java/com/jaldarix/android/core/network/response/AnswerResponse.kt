/*
 * Maps one answer from JSON via Gson, nesting AnswerBodyResponse and AnswerSourceResponse and
 * reusing the model classes Author and UserMetadata.
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.model.UserMetadata
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so absent keys leave it null.
 */
data class AnswerResponse (
   @SerializedName("id")
   val id: Long? = null,
   @SerializedName("editorial_state")
   val editorialState: String? = null,
   @SerializedName("body")
   val body: AnswerBodyResponse? = null,
   @SerializedName("votes_total")
   val votesTotal: Int? = null,
   @SerializedName("authors")
   val authors: List<Author>? = null,
   @SerializedName("answer_source")
   val answerSource: AnswerSourceResponse? = null,
   @SerializedName("current_user_metadata")
   val currentUserMetadata: UserMetadata? = null
)
