/*
 * Callback contract for code that wants each heartbeat and its result.
 */
package ai.brireno.medialabanalytics

import com.google.gson.JsonObject

interface HeartbeatListener {
    fun onHeartbeat()
    fun onHeartbeatCompleted(success: Boolean, properties: JsonObject? = null)
}
