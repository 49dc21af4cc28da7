package ai.brireno.medialabads2.ui.sdk.environment

import ai.brireno.medialabads2.BR
import ai.brireno.medialabads2.R
import android.content.SharedPreferences
import com.brireno.dynamic.DynamicViewModel

/**
 * The debug screen's environment panel: which API environment the SDK talks to. The choice is
 * kept in the SDK's preferences and read when the SDK builds its client, so it applies on the
 * next start.
 */
internal class EnvironmentSetupViewModel(preferences: SharedPreferences) :
    DynamicViewModel(R.layout.assembly_env_layout) {

    override val variableId: Int = BR.obj

    private val delegate = DefaultEnvironmentDelegate(preferences)

    val selected: DefaultEnvironmentDelegate.Environment
        get() = delegate.getSelectedEnv()

    /** The environment names to pick from: the local one, a custom one, and the stored one. */
    val names: List<String>
        get() = listOf(DefaultEnvironmentDelegate.LOCAL.name, CUSTOM, selected.name).distinct()

    /** The local environment keeps its own URL; any other name takes [baseUrl]. */
    fun urlFor(name: String, baseUrl: String): String =
        if (name == DefaultEnvironmentDelegate.LOCAL.name) DefaultEnvironmentDelegate.LOCAL.baseUrl else baseUrl.trim()

    /**
     * Stores the environment. Refused (false) when the URL is not http(s) or lacks the trailing
     * slash the SDK's client needs.
     */
    fun apply(name: String, baseUrl: String): Boolean {
        val url = urlFor(name, baseUrl)
        if (!(url.startsWith("http://") || url.startsWith("https://")) || !url.endsWith("/")) return false
        delegate.setSelectedEnv(DefaultEnvironmentDelegate.Environment(name, url))
        return true
    }

    companion object {
        const val CUSTOM = "custom"
    }
}
