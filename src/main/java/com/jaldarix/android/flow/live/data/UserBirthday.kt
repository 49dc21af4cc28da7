/*
 * Wraps a single birthday string read from the JSON key birthday.
 */
package com.jaldarix.android.flow.live.data

import com.google.gson.annotations.SerializedName

data class UserBirthday(
    @SerializedName("birthday")
    val birthday: String
)
