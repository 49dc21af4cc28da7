/*
 * Parses a search section only when its type is one of the eight SearchSection constants, and
 * returns null for any other type. Its hits go through HitDeserializer, and any hit that comes
 * back null is dropped.
 */
package com.jaldarix.android.core.model.search;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Collections;

public class SearchSectionDeserializer implements JsonDeserializer<SearchSection> {

    public SearchSection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String type = json.getAsJsonObject().get("type").getAsString();
        switch (type) {
            case SearchSection.TOP_HIT: // fall through
            case SearchSection.SONG:
            case SearchSection.ALBUM:
            case SearchSection.ARTIST:
            case SearchSection.USER:
            case SearchSection.ARTICLE:
            case SearchSection.VIDEO:
            case SearchSection.LYRIC:
                // A fresh Gson holding only the Hit adapter, so the section itself is filled by
                // reflection instead of coming back into this method.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(Hit.class, new HitDeserializer());
                Gson customGson = gsonBuilder.create();
                SearchSection section = customGson.fromJson(json, typeOfT);
                // Removes every null element, for example a hit whose type is lyric, which
                // HitDeserializer returns as null.
                section.getHits().removeAll(Collections.singleton(null));

                return section;
            default:
                return null;
        }
    }
}
