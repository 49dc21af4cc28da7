/*
 * User profile; JSON keys match the property names except media, which is read into
 * mediaProfileData.
 */
package com.jaldarix.android.flow.live.data

import com.google.gson.annotations.SerializedName

/**
 * Each media entry becomes a MediaProfileData holding an id and a URL pair.
 */
data class ProfileData(
    @SerializedName("about")
    val about: String,
    @SerializedName("age")
    val age: Int,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("interestedIn")
    val interestedIn: String,
    @SerializedName("media")
    val mediaProfileData: List<MediaProfileData>
)
