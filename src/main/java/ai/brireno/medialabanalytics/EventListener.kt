package ai.brireno.medialabanalytics

import com.google.gson.JsonObject

/**
 * Told of every tracked event, with the event's own properties.
 */
interface EventListener {
    fun onEvent(eventName: String, properties: JsonObject)
}
