/*
 * Pairs a numeric status with a message; it has no @SerializedName, so a default Gson mapping uses
 * the property names as keys.
 */
package com.jaldarix.android.core.network.response

data class Error(
    val status: Int,
    val message: String,
)
