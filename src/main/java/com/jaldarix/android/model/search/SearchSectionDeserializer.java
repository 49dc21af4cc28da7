/*
 * Reads a search section from JSON only when its "type" is one of SearchSection's eight constants,
 * and returns null for any other type. Accepted sections are read by reflection, with each hit
 * object routed through HitDeserializer, and then cleared of null hits.
 */
package com.jaldarix.android.model.search;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Collections;

public class SearchSectionDeserializer implements JsonDeserializer<SearchSection> {
  @Override
  public SearchSection deserialize(
      final JsonElement json,
      final Type typeOfT,
      final JsonDeserializationContext context) throws JsonParseException {
    JsonObject object = json.getAsJsonObject();

    switch (object.get(KEY_TYPE).getAsString()) {
      case SearchSection.ARTIST:
      case SearchSection.TOP_HIT:
      case SearchSection.SONG:
      case SearchSection.ALBUM:
      case SearchSection.ARTICLE:
      case SearchSection.USER:
      case SearchSection.VIDEO:
      case SearchSection.LYRIC:
        // A fresh Gson that does not have this class registered, so reading the section does not
        // recurse back here. Registering HitDeserializer sends each element of the hits list
        // through it.
        final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Hit.class, new HitDeserializer())
            .create();
        SearchSection section = gson.fromJson(json, typeOfT);

        // Drop null hits; they are of no use.
        section.getHits().removeAll(Collections.singleton(null));
        return section;
      default:
        return null;
    }
  }

  private static final String KEY_TYPE = "type";
}
