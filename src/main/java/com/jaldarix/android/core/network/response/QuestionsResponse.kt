/*
 * One page of questions parsed by Gson, plus a nullable next-page number.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(
    @SerializedName("questions") val questions: List<QuestionResponse>? = null,
    @SerializedName("next_page") val nextPage: Int? = null
)
