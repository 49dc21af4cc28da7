/*
 * Groups transcribers and IQ earners read from JSON; iqEarnersTotal is a separate count and is not
 * derived from the list's size.
 */
package com.jaldarix.android.core.model

import com.google.gson.annotations.SerializedName

class Contributors {
    val transcribers: List<Author>? = null
    @SerializedName(value = "iq_earners")
    val iqEarners: List<Author>? = null
    @SerializedName(value = "iq_earners_total")
    val iqEarnersTotal = 0
}
