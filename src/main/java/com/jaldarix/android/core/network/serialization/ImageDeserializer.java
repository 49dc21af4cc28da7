/*
 * Builds an Image by hand from url and from the width and height inside bounding_box, ignoring
 * every other member.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.model.Image;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ImageDeserializer implements JsonDeserializer<Image> {

    @Override
    public Image deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // Starting from a new Image makes its initial getter values the fallbacks for any member
        // that is missing or not a usable primitive.
        Image image = new Image();
        image.setUrl(SerializationUtil.tryToGetAsString(jsonObject, "url", image.getUrl()));
        // When present, bounding_box must be an object, or getAsJsonObject throws
        // IllegalStateException. Without it, width and height keep their initial values.
        if (jsonObject.has("bounding_box")) {
            JsonObject boundingBox = jsonObject.get("bounding_box").getAsJsonObject();
            image.setWidth(SerializationUtil.tryToGetAsInt(boundingBox, "width", image.getWidth()));
            image.setHeight(SerializationUtil.tryToGetAsInt(boundingBox, "height", image.getHeight()));
        }

        return image;
    }
}
