/*
 * Reads a persistent uid from SharedPreferences, or creates one.
 */
package ai.brireno.medialabanalytics

import android.content.SharedPreferences

import java.util.UUID

internal class UidPreferences(private val preferences: SharedPreferences) {
  private val uidKey = "ai.brireno.medialabanalytics.UID"
  private val legacyUidKey = "ai.brireno.medialabauth.uid"

  fun getUid(onNewUidCreated: (uid: String) -> Unit = {}): String {
    // A value under the current key wins, then the legacy key. Only a newly generated UUID is
    // saved and passed to the callback.
    var uid = preferences.getString(uidKey, preferences.getString(legacyUidKey, null))

    if (uid == null) {
      uid = UUID.randomUUID().toString()
      preferences.edit().putString(uidKey, uid).apply()
      onNewUidCreated(uid)
    }

    return uid
  }
}
