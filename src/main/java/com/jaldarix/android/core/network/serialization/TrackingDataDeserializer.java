/*
 * Keeps tracking data as raw JSON text instead of mapping it to fields.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.model.TrackingData;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TrackingDataDeserializer implements JsonDeserializer<TrackingData> {

    @Override
    public TrackingData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The value must be an array; any other element makes getAsJsonArray throw
        // IllegalStateException.
        JsonArray jsonArray = json.getAsJsonArray();
        TrackingData trackingData = new TrackingData();
        // toString writes the array back as compact JSON, so [ {"a": 1} ] is stored as [{"a":1}].
        trackingData.setJsonAsString(jsonArray.toString());
        return trackingData;
    }
}
