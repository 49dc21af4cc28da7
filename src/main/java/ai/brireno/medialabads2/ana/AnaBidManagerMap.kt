/*
 * Keeps one AnaBidManager per name, created on first request and reused until that name is
 * destroyed or the whole map is cleared. Every method holds the instance lock, so a lookup and its
 * insert can't interleave with other calls.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.util.BrireNoLog

internal open class AnaBidManagerMap {

    private val bidManagers = mutableMapOf<String, AnaBidManager>()

    @Synchronized
    internal fun getBidManagerByName(name: String): AnaBidManager {
        bidManagers[name]?.also {
            return it
        } ?: run {
            BrireNoLog.v(tag = LOGTAG, "Creating new bid manager for ${name}")
            return AnaBidManager().also {
                bidManagers[name] = it
            }
        }
    }

    /**
     * A later lookup of the same name builds a fresh manager, and removing a name that is absent
     * does nothing.
     */
    @Synchronized
    internal fun destroyBidManagerByName(name: String) {
        BrireNoLog.v(tag = LOGTAG, "destroyBidManagerByName - $name")
        bidManagers.remove(name)

    }

    @Synchronized
    internal fun destroy() {
        BrireNoLog.v(tag = LOGTAG, "destroy")
        bidManagers.clear()
    }

    companion object {
        internal const val LOGTAG = "AnaBidManagerMap"

    }
}
