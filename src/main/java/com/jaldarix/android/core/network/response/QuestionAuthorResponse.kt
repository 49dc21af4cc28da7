/*
 * Holds a question author's name and login, each nullable and null when absent.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class QuestionAuthorResponse (
   @SerializedName("name")
   val name: String? = null,
   @SerializedName("login")
   val login: String? = null
)
