/*
 * Carries one answer body from JSON in up to four renderings: html, markdown, plain text and a
 * preview.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class AnswerBodyResponse (
   @SerializedName("html")
   val html: String? = null,
   @SerializedName("markdown")
   val markdown: String? = null,
   @SerializedName("plain")
   val plain: String? = null,
   @SerializedName("preview")
   val preview: String? = null
)
