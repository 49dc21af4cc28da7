/*
 * Stores one user's profile fields in Realm under a numeric key, with a write date and no child
 * objects.
 */
package com.jaldarix.android.core.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class UserLiveData(
        @JvmField @PrimaryKey var id : Long = 0
) : RealmObject(), PersistedWithPrimaryKey {
    /**
     * about and displayName may be null, while the other text fields default to empty strings.
     */
    var about : String? = null
    var age = ""
    var displayName : String? = null
    var firstName = ""
    var gender = ""
    var interestedIn = ""
    var mediaId = ""
    var profilePhotoUrlLarge = ""
    var profilePhotoUrlSquare = ""

    /**
     * Defaults to construction time, and getLastWriteDate returns this stored value.
     */
    @JvmField var lastWriteDate : Date = Date()

    override fun getId(): Long {
        return id
    }

    override fun getLastWriteDate(): Date {
        return lastWriteDate
    }

    // No children sdms
    override fun getChildRealmObjects(): List<Persisted> {
        return arrayListOf<Persisted>()
    }

    override fun getReferringClasses(): ReferringClasses {
        return ReferringClasses()
    }
}
