/*
 * Builds a ReleaseDateComponents from a JSON object, copying year, month and day when present and
 * not JSON null, and leaving missing ones at their constructed values.
 */
package com.jaldarix.android.core.network.serialization

import com.jaldarix.android.core.model.ReleaseDateComponents
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

internal class ReleaseDateComponentsDeserializer:JsonDeserializer<ReleaseDateComponents> {
    override fun deserialize(json:JsonElement?, typeOfT:Type?, context:JsonDeserializationContext?):ReleaseDateComponents {
        val releaseDateComponents = ReleaseDateComponents()

        // A null json returns an empty result; an array or primitive makes asJsonObject throw
        // IllegalStateException.
        json?.asJsonObject?.let { jsonObj ->
            if (jsonObj.has("year") && !jsonObj["year"].isJsonNull) {
                // asString also converts numbers, so a numeric year 2019 is stored as "2019".
                jsonObj["year"].asString?.let {
                    releaseDateComponents.year = it
                }
            }

            if (jsonObj.has("month") && !jsonObj["month"].isJsonNull) {
                jsonObj["month"].asString?.let {
                    releaseDateComponents.month = it
                }
            }

            if (jsonObj.has("day") && !jsonObj["day"].isJsonNull) {
                jsonObj["day"].asString?.let {
                    releaseDateComponents.day = it
                }
            }
        }

        return releaseDateComponents
    }
}
