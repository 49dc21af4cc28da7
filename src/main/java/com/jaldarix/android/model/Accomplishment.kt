/*
 * Realm-persisted, Gson-mapped record holding a rank, an earned amount, a hidden flag and an
 * optional artist, exposed through the PersistedWithPrimaryKey methods.
 */
package com.jaldarix.android.model

import com.jaldarix.android.core.network.serialization.Exclude
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Accomplishment : RealmObject, PersistedWithPrimaryKey {

  @PrimaryKey
  private var id: Long = 0
  @get:JvmName(name= "getIqRank")
  @SerializedName("iq_rank")
  var iqRank: Int = 0
  @get:JvmName(name= "getIqEarned")
  @SerializedName("iq_earned")
  var iqEarned: Double = 0.0
  @get:JvmName(name= "getHidden")
  var hidden: Boolean = false
  @get:JvmName(name= "getArtist")
  var artist: TinyArtist? = null

  /**
   * Set to the creation time in the constructor and returned by getLastWriteDate.
   */
  @Exclude
  @JvmField
  var lastWriteDate: Date? = null
  constructor() {
    lastWriteDate = Date()
  }

  override fun getId(): Long {
    return id
  }

  override fun getLastWriteDate(): Date? {
    return lastWriteDate
  }

  override fun getChildRealmObjects(): MutableList<Persisted> {
    // requireNoNulls throws IllegalArgumentException when artist is null, so this needs an artist
    // to be set.
    return listOf<Persisted?>(artist).requireNoNulls().toMutableList()
  }

  override fun getReferringClasses(): ReferringClasses {
    return ReferringClasses()
  }
}
