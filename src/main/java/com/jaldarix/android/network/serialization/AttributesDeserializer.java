/*
 * Reads node attributes in two passes. First, a plain Gson with the annotation exclusion strategy
 * fills the fields by reflection. Then width and height are read again from the raw object through
 * tryToGetAsInt, which falls back to what the first pass produced when a value is missing,
 * non-primitive or non-numeric.
 */
package com.jaldarix.android.network.serialization;

import static com.jaldarix.android.network.serialization.SerializationUtil.tryToGetAsInt;

import com.jaldarix.android.core.model.node.Attributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AttributesDeserializer implements JsonDeserializer<Attributes> {

    @Override
    public Attributes deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        Attributes attributes = new GsonBuilder()
                .addDeserializationExclusionStrategy(
                        new AnnotationExclusionStrategy()).create()
                .fromJson(json, typeOfT);
        // The default is the first-pass value, so a width of "auto" leaves it unchanged.
        attributes.setWidth(tryToGetAsInt(object, "width", attributes.getWidth()));
        attributes.setHeight(tryToGetAsInt(object, "height", attributes.getHeight()));
        return attributes;
    }
}
