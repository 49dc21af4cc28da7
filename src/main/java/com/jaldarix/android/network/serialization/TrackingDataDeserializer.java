/*
 * Keeps tracking data as raw JSON text: the incoming array is written back to a string and stored
 * without reading its entries. Input that is not an array throws IllegalStateException.
 */
package com.jaldarix.android.network.serialization;

import com.jaldarix.android.core.model.TrackingData;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TrackingDataDeserializer implements JsonDeserializer<TrackingData> {

	@Override
	public TrackingData deserialize(JsonElement jsonElement, Type type,
									JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
		JsonArray jsonArray = jsonElement.getAsJsonArray();
		TrackingData trackingData = new TrackingData();
		// Compact form, so [1,"a"] is stored as exactly that text.
		trackingData.setJsonAsString(jsonArray.toString());
		return trackingData;
	}
}
