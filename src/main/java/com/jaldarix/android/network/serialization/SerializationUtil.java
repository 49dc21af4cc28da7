package com.jaldarix.android.network.serialization;

import com.google.gson.JsonObject;

class SerializationUtil {

	/**
	 * Numbers and booleans come back as their text. Objects, arrays and JSON null fall back to defaultValue.
	 */
	static String tryToGetAsString(JsonObject object, String key, String defaultValue) {
		return object.has(key) && object.get(key).isJsonPrimitive() ? object
				.get(key).getAsString() : defaultValue;
	}

	/**
	 * A non-numeric string such as "auto" falls back to defaultValue instead of throwing.
	 */
	static int tryToGetAsInt(JsonObject object, String key, int defaultValue) {
		try {
			return object.has(key) && object.get(key).isJsonPrimitive() ? object
					.get(key).getAsInt() : defaultValue;
		} catch (NumberFormatException ignored) {
			return defaultValue;
		}
	}
}
