/*
 * Reads name and value as strings, so numeric or boolean values arrive as text. A missing or
 * non-primitive key keeps what a fresh ProviderParams holds.
 */
package com.jaldarix.android.network.serialization;

import static com.jaldarix.android.network.serialization.SerializationUtil.tryToGetAsString;

import com.jaldarix.android.core.model.ProviderParams;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ProviderParamsDeserializer implements
		JsonDeserializer<ProviderParams> {

	@Override
	public ProviderParams deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		ProviderParams params = new ProviderParams();
		// Input that is not an object throws IllegalStateException here.
		JsonObject object = json.getAsJsonObject();
		// For example, {"value": 5} sets value to "5".
		params.setName(tryToGetAsString(object, "name", params.getName()));
		params.setValue(tryToGetAsString(object, "value", params.getValue()));
		return params;
	}
}
