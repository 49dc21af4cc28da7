package com.jaldarix.android.core.model

import com.jaldarix.android.core.network.serialization.Exclude
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The oEmbed description of a link (from Embedly), stored under its url so each link is looked up
 * once.
 */
open class Embed : RealmObject(), PersistedWithPrimaryKey {
    @PrimaryKey
    var url: String? = null
    var type: String? = null
    var version: String? = null
    var title: String? = null
    var description: String? = null
    @SerializedName("author_name") var authorName: String? = null
    @SerializedName("author_url") var authorUrl: String? = null
    @SerializedName("provider_name") var providerName: String? = null
    @SerializedName("provider_url") var providerUrl: String? = null
    var width = 0
    var height = 0
    var html: String? = null
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null
    @SerializedName("thumbnail_width") var thumbnailWidth = 0
    @SerializedName("thumbnail_height") var thumbnailHeight = 0

    @Exclude
    @JvmField
    var lastWriteDate: Date? = Date()

    val isPhoto get() = type == "photo"
    val isVideo get() = type == "video"
    val isLink get() = type == "link"

    // Keyed by url: there is no numeric id, and no other class refers to an embed.
    override fun getId(): Long = 0

    override fun getLastWriteDate(): Date? = lastWriteDate

    override fun getChildRealmObjects(): List<Persisted> = emptyList()

    override fun getReferringClasses() = ReferringClasses()
}
