/*
 * Realm object for one activity entry: avatars, paths, a timestamp, an iq value, a rich-text body
 * and icon URLs. It has no primary key and reports its write date and nested persisted objects.
 * Gson maps the fields through the SerializedName keys.
 */
package com.jaldarix.android.core.model

import com.jaldarix.android.core.network.serialization.Exclude
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date

/**
 * The defaults on all parameters give Realm a no-argument constructor. A missing JSON key leaves
 * the default in place.
 */
open class ActivityStreamLineItem(@SerializedName("actor_avatars") var actorAvatars: RealmList<Avatar> = RealmList(),
                                  @SerializedName("detail_api_path") var apiPath: String? = null,
                                  @SerializedName("href") var url: String? = null,
                                  var timestamp: Long = 0,
                                  @SerializedName("iq_gained") var iq: Float = 0f,
                                  @SerializedName("message") var body: RichText? = null,
                                  @SerializedName("icon_url") var iconUrls: IconUrls? = null) : RealmObject(), Persisted {
    @Exclude
    @JvmField var lastWriteDate: Date? = Date()

    override fun getLastWriteDate() = lastWriteDate

    /**
     * Puts the body first, when it is present, and then every actor avatar in stored order, so
     * with no body the list holds only the avatars.
     */
    override fun getChildRealmObjects(): List<Persisted> {
        val activityStreamLineItems = mutableListOf<Persisted>()
        body?.let {
            activityStreamLineItems.add(it)
        }
        activityStreamLineItems.addAll(actorAvatars)
        return activityStreamLineItems
    }
}
