package ai.brireno.medialabads2.ui.sdk.environment

import android.content.SharedPreferences

/**
 * The SDK's API environment, picked on the debug screen and kept in the SDK's preferences.
 */
internal class DefaultEnvironmentDelegate(private val preferences: SharedPreferences) {

    internal data class Environment(val name: String, val baseUrl: String)

    fun getSelectedEnv(): Environment {
        val name = preferences.getString(KEY_ENV_NAME, null) ?: LOCAL.name
        val baseUrl = preferences.getString(KEY_ENV_BASE_URL, null) ?: LOCAL.baseUrl
        return Environment(name, baseUrl)
    }

    fun setSelectedEnv(env: Environment) {
        preferences.edit().putString(KEY_ENV_NAME, env.name).putString(KEY_ENV_BASE_URL, env.baseUrl).apply()
    }

    companion object {
        const val KEY_ENV_NAME = "ai.brireno.medialabads2.env_name"
        const val KEY_ENV_BASE_URL = "ai.brireno.medialabads2.env_base_url"

        // The SDK's API server is a stand-in on this machine unless the preference names another.
        val LOCAL = Environment("local", "http://127.0.0.1:8089/")
    }
}
