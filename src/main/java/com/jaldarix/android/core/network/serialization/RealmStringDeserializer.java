/*
 * Turns a JSON array of strings into RealmString wrappers, one for each element, in array order.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.model.RealmString;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import io.realm.RealmList;

/**
 * Reads a JSON array of strings into a list of {@link RealmString}; null entries stay null values.
 */
public class RealmStringDeserializer implements JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        RealmList<RealmString> list = new RealmList<>();
        // A missing, null or non-array value yields an empty list instead of failing, so for
        // example "values": null reads as [].
        if (json == null || !json.isJsonArray()) {
            return list;
        }
        for (JsonElement element : json.getAsJsonArray()) {
            RealmString realmString = new RealmString();
            // getAsString also accepts numbers and booleans, so [1, true] becomes "1" and "true".
            // A nested object throws instead.
            realmString.setValue(element.isJsonNull() ? null : element.getAsString());
            list.add(realmString);
        }
        return list;
    }
}
