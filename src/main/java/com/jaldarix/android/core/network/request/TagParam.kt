/*
 * Gson turns this into a JSON body naming a tag; id stays null unless a caller sets it.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class TagParam(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String
)
