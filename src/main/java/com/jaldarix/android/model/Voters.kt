/*
 * Holds a vote total plus up and down voter lists, which outside code can read but not set.
 */
package com.jaldarix.android.model

import com.google.gson.annotations.SerializedName

class Voters {
    @SerializedName("votes_total") private var votesTotal: Int = 0
    var down: List<TinyUser>? = null
        private set
    var up: List<TinyUser>? = null
        private set
}
