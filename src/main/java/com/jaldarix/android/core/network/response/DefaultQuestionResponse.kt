/*
 * Pairs a default question id with its answer prefix, both nullable strings read from JSON.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class DefaultQuestionResponse (
   @SerializedName("id")
   val id: String? = null,
   @SerializedName("answer_prefix")
   val answerPrefix: String? = null
)
