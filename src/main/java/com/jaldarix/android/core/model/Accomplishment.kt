/*
 * Realm record keyed by id that holds a rank, an earned amount, an optional artist and a hidden
 * flag. It reports its id, write date and child objects through the persistence interfaces. The
 * write date is set when the object is created.
 */
package com.jaldarix.android.core.model

import com.jaldarix.android.core.network.serialization.Exclude
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class Accomplishment : RealmObject(), PersistedWithPrimaryKey {
    @PrimaryKey
    @JvmField var id: Long = 0
    @SerializedName("iq_rank") var iqRank: Int = 0
    @SerializedName("iq_earned") var iqEarned: Double = 0.0
    var artist: TinyArtist? = null
    @Exclude
    @JvmField var lastWriteDate: Date? = Date()
    var hidden: Boolean = false

    override fun getId() = id

    override fun getLastWriteDate() = lastWriteDate

    /**
     * Expects artist to be set: requireNoNulls throws IllegalArgumentException when it is null,
     * and otherwise the list holds that single artist.
     */
    override fun getChildRealmObjects(): List<Persisted> {
        return listOf(artist).requireNoNulls().toMutableList()
    }

    override fun getReferringClasses(): ReferringClasses {
        return ReferringClasses()
    }
}
