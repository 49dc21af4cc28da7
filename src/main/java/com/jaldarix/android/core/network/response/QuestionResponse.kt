/*
 * Gson model of one question from the server, with nested author, default question and answer
 * objects.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null and callers must check
 * each field before use.
 */
data class QuestionResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("author") val author: QuestionAuthorResponse? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("pin_order") val pinOrder: Int? = null,
    @SerializedName("contributors_count") val contributorsCount: Int? = null,
    @SerializedName("votes_total") val votesTotal: Int? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("default_question") val defaultQuestion: DefaultQuestionResponse? = null,
    @SerializedName("answer") val answer: AnswerResponse? = null
)
