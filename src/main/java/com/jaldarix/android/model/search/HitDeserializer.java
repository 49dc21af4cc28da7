/*
 * Turns one search-hit JSON object into a Hit whose payload type depends on the object. An object
 * with a "song" member is read directly as a song hit. Otherwise the "type" string selects one of
 * the typed Hit subclasses, and an unknown type yields null, which SearchSectionDeserializer later
 * removes from the hit list.
 */
package com.jaldarix.android.model.search;

import com.jaldarix.android.model.TinyAlbum;
import com.jaldarix.android.model.TinyArticle;
import com.jaldarix.android.model.TinyArtist;
import com.jaldarix.android.model.TinySong;
import com.jaldarix.android.model.TinyUser;
import com.jaldarix.android.core.network.model.TinyVideoResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class HitDeserializer implements JsonDeserializer<Hit> {
  @Override
  public Hit deserialize(
      final JsonElement json,
      final Type typeOfT,
      final JsonDeserializationContext context)
      throws JsonParseException {
    // This Gson has no adapters registered, so reading the Hit subclasses does not call back into
    // this deserializer.
    Gson gson = new GsonBuilder().create();
    JsonObject obj = json.getAsJsonObject();

    if (obj.has("song")) {
      final TinySong song = gson.fromJson(obj.get("song"), TinySong.class);
      return new Hit<>(song, "song");
    }

    switch (obj.get("type").getAsString()) {
      case "artist":
        return gson.fromJson(json, HitArtist.class);
      case "album":
        return gson.fromJson(json, HitAlbum.class);
      case "user":
        return gson.fromJson(json, HitUser.class);
      case "song":
        return gson.fromJson(json, HitSong.class);
      case "article":
        return gson.fromJson(json, HitArticle.class);
      case "video":
        return gson.fromJson(json, HitVideo.class);
      default:
        return null;
    }
  }

  /**
   * Each empty subclass fixes Hit's type argument in its superclass declaration, which Gson reads
   * to learn the concrete payload class when it fills fields by reflection.
   */
  static class HitArtist extends Hit<TinyArtist> { }

  static class HitAlbum extends Hit<TinyAlbum> { }

  static class HitUser extends Hit<TinyUser> { }

  static class HitSong extends Hit<TinySong> { }

  static class HitArticle extends Hit<TinyArticle> { }

  static class HitVideo extends Hit<TinyVideoResponse> { }
}
