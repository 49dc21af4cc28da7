/*
 * Realm-stored set of three icon image URLs, read from the JSON keys 1x, 2x and 3x.
 */
package com.jaldarix.android.core.model

import com.jaldarix.android.core.network.serialization.Exclude
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.util.ArrayList
import java.util.Date

open class IconUrls(
    @SerializedName("1x")
    var icon1x: String? = null,
    @SerializedName("2x")
    var icon2x: String? = null,
    @SerializedName("3x")
    var icon3x: String? = null
) : RealmObject(), Persisted {

    /**
     * Starts at the time the object is constructed.
     */
    @Exclude
    @JvmField
    var lastWriteDate: Date? = Date()
    /**
     * Returns the current time at each call.
     */
    override fun getLastWriteDate(): Date? {
        return Date()
    }

    /**
     * Has no nested Persisted objects, so the list is always empty.
     */
    override fun getChildRealmObjects(): List<Persisted> {
        return ArrayList()
    }
}
