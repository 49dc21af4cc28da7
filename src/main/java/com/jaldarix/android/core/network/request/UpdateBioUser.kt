/*
 * Holds the new bio text, which is sent to the server as "about_me".
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateBioUser(
    @SerializedName("about_me")
    val aboutMe: String,
)
