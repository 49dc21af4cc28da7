/*
 * Sends an annotation with text_format defaulting to both html and markdown.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class CompleteReferentRequest(
    val annotation: Annotation,
    @SerializedName("text_format")
    val textFormat: String = "html,markdown"
)
