/*
 * Lenient readers for single members of a JSON object. They return a caller-supplied default
 * instead of failing when a member is missing or is not a primitive.
 */
package com.jaldarix.android.core.network.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class SerializationUtil {

    static String tryToGetAsString(JsonObject jsonObject, String memberName, String defaultValue) {
        if (jsonObject.has(memberName)) {
            JsonElement element = jsonObject.get(memberName);
            // JSON null is not a primitive, so a null value also gives the default; numbers and
            // booleans come back as their text.
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
        }

        return defaultValue;
    }

    static int tryToGetAsInt(JsonObject jsonObject, String memberName, int defaultValue) {
        try {
            if (jsonObject.has(memberName)) {
                JsonElement element = jsonObject.get(memberName);
                if (element.isJsonPrimitive()) {
                    // A string primitive is parsed, so "12" gives 12, while "12.5" or "true"
                    // throws NumberFormatException, which is caught below; a numeric 12.5 is
                    // truncated to 12.
                    return element.getAsInt();
                }
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }

        return defaultValue;
    }
}
