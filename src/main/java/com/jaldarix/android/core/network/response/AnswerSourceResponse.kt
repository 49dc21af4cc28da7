/*
 * Credits an answer's source with a source name and URL plus an artist name, each possibly null.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class AnswerSourceResponse (
   @SerializedName("source_name")
   val sourceName: String? = null,
   @SerializedName("source_url")
   val sourceUrl: String? = null,
   @SerializedName("artist_name")
   val artistName: String? = null
)
