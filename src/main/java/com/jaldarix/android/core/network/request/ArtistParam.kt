/*
 * Gson-mapped artist reference: a required name with an optional numeric id.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class ArtistParam(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String
)
