/*
 * Stores a song translation's metadata in Realm, keyed by the JSON "id" that Gson maps into
 * songId, and answers the persistence contract with fixed values.
 */
package com.jaldarix.android.core.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class TranslationSong(

    @PrimaryKey @SerializedName("id") var songId: Long = 0L,

    var apiPath: String? = null,

    var language: String? = null,

    var lyricsState: String? = null,

    var path: String? = null,

    var title: String? = null,

    var url: String? = null

) : RealmObject(), PersistedWithPrimaryKey {

    override fun getId(): Long {
        return songId
    }

    /**
     * Has no child objects, so nothing is persisted alongside it.
     */
    override fun getChildRealmObjects(): List<Persisted> {
        return listOf()
    }

    /**
     * Builds a new Date on each call instead of keeping one, so this record always reports being
     * written just now.
     */
    override fun getLastWriteDate(): Date {
        return Date()
    }

    override fun getReferringClasses(): ReferringClasses {
        return ReferringClasses()
    }

}
