/*
 * Singleton entry point for tagged event logging; logEvent always returns false, and registered
 * tags live in one companion map.
 */
package ai.brireno.medialabads2.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalEventContainer @Inject constructor() {

    // Event containers are disabled: no container is ever created.
    fun getOrInitContainer(tag: String, size: Int? = null)
    : ObservableEventContainer? {
        return null
    }

    fun logEvent(tag: String, element: String)
    : Boolean {
        return false
    }

    companion object {
        private val containers = mutableMapOf<String, ObservableEventContainer>()

        /**
         * Returns a fresh copy of the keys, so edits to it leave the map alone.
         */
        fun getRegisteredTags()
        = mutableListOf(*containers.keys.toTypedArray())
    }
}
