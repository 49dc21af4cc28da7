package com.jaldarix.android.network.serialization;

import com.google.gson.JsonObject;

class SerializationUtil {

	/**
	 * Numbers and booleans come back as their text. Objects, arrays and JSON null fall back to s.
	 */
	static String tryToGetAsString(JsonObject object, String key, String s) {
		return object.has(key) && object.get(key).isJsonPrimitive() ? object
				.get(key).getAsString() : s;
	}

	/**
	 * A non-numeric string such as "auto" falls back to s instead of throwing.
	 */
	static int tryToGetAsInt(JsonObject object, String key, int s) {
		try {
			return object.has(key) && object.get(key).isJsonPrimitive() ? object
					.get(key).getAsInt() : s;
		} catch (NumberFormatException ignored) {
			return s;
		}
	}
}
