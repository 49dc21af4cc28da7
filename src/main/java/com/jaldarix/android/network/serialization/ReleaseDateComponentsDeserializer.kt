/*
 * Reads optional year, month and day strings from a JSON object into a new ReleaseDateComponents,
 * leaving any field that is absent or JSON null at its default.
 */
package com.jaldarix.android.network.serialization

import com.jaldarix.android.core.model.ReleaseDateComponents
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ReleaseDateComponentsDeserializer : JsonDeserializer<ReleaseDateComponents> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReleaseDateComponents {
        val releaseDateComponents = ReleaseDateComponents()

        // A null element yields an empty ReleaseDateComponents; a non-object element throws from
        // asJsonObject.
        if (json != null) {
            val jsonObject: JsonObject? = json.asJsonObject

            jsonObject?.let {
                // Numbers come back as text, so {"year": 2021, "month": null} sets year to "2021"
                // and leaves month and day untouched.
                if (it.has("year") && !it.get("year").isJsonNull) {
                    val yearString = it.get("year").asString
                    yearString?.let { releaseDateComponents.year = it }
                }
                if (it.has("month") && !it.get("month").isJsonNull) {
                    val monthString = it.get("month").asString
                    monthString?.let { releaseDateComponents.month = it }
                }
                if (it.has("day") && !it.get("day").isJsonNull) {
                    val dayString = it.get("day").asString
                    dayString?.let { releaseDateComponents.day = it }
                }
            }
        }

        return releaseDateComponents
    }
}
