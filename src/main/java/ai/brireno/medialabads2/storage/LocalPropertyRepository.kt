/*
 * Stores string properties in shared preferences, where saving null removes the key and an absent
 * key reads as null.
 */
package ai.brireno.medialabads2.storage

import android.content.SharedPreferences

/**
 * [PropertyRepository] kept in shared preferences.
 */
class LocalPropertyRepository(private val sharedPreferences: SharedPreferences) : PropertyRepository {
    override fun saveProperty(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        // apply() updates memory now and disk later.
        editor.apply()
    }

    override fun getProperty(key: String): String? = sharedPreferences.getString(key, null)
}
