/*
 * Holds the users who voted up and down, plus a vote total read from "votes_total".
 */
package com.jaldarix.android.core.model

import com.google.gson.annotations.SerializedName

class Voters {
    /**
     * Stays null unless Gson fills it from the JSON.
     */
    private val up: List<TinyUser>? = null
    private val down: List<TinyUser>? = null
    @SerializedName("votes_total")
    private val votesTotal: Int = 0

    fun getUp(): List<TinyUser>? {
        return up
    }

    fun getDown(): List<TinyUser>? {
        return down
    }
}
