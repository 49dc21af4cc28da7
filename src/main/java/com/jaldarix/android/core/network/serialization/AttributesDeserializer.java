/*
 * Parses node attributes reflectively, then reads width and height again leniently, so a value
 * that is not an int keeps what the reflective pass left.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.model.node.Attributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AttributesDeserializer implements JsonDeserializer<Attributes> {

    @Override
    public Attributes deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // This Gson has no Attributes adapter, so fromJson below parses reflectively instead of
        // calling back into this method.
        Gson gson = new GsonBuilder()
                .addDeserializationExclusionStrategy(new AnnotationExclusionStrategy())
                .create();
        Attributes node = gson.fromJson(json, typeOfT);
        // tryToGetAsInt keeps the current value unless the member parses as an int: "640" becomes
        // 640, while "auto" keeps the value from the reflective pass.
        node.setWidth(SerializationUtil.tryToGetAsInt(jsonObject, "width", node.getWidth()));
        node.setHeight(SerializationUtil.tryToGetAsInt(jsonObject, "height", node.getHeight()));

        return node;
    }
}
