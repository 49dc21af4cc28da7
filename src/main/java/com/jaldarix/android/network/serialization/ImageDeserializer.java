/*
 * Builds an Image by hand. The url comes from the top level, and width and height come from the
 * nested bounding_box object; each falls back to the value a new Image already holds.
 */
package com.jaldarix.android.network.serialization;

import static com.jaldarix.android.network.serialization.SerializationUtil.tryToGetAsInt;
import static com.jaldarix.android.network.serialization.SerializationUtil.tryToGetAsString;

import com.jaldarix.android.core.model.Image;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ImageDeserializer implements JsonDeserializer<Image> {

	@Override
	public Image deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		JsonObject object = json.getAsJsonObject();
		Image image = new Image();
		image.setUrl(tryToGetAsString(object, "url", image.getUrl()));

		// Without bounding_box the dimensions keep their constructor defaults. A bounding_box that
		// is not an object throws IllegalStateException from getAsJsonObject.
		if (object.has("bounding_box")) {
			JsonObject box = object.get("bounding_box").getAsJsonObject();
			image.setWidth(tryToGetAsInt(box, "width", image.getWidth()));
			image.setHeight(tryToGetAsInt(box, "height", image.getHeight()));
		}
		return image;
	}
}
