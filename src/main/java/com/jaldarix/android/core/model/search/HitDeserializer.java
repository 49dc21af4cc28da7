/*
 * Turns one search hit JSON object into a Hit, picking the concrete type from the object's
 * content. An object with a song member is read as a song hit, and only that song value is parsed.
 * Otherwise the type member picks one of the empty subclasses below, which Gson fills by
 * reflection. A type with no case here, such as lyric or top_hit, yields null, and
 * SearchSectionDeserializer later removes those nulls.
 */
package com.jaldarix.android.core.model.search;

import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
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
    public Hit deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // A plain Gson with no adapters, so the nested models are parsed by Gson's default
        // reflection and the context is not used.
        Gson gson = new GsonBuilder().create();
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.has("song")) {
            TinySong result = gson.fromJson(jsonObject.get("song"), TinySong.class);
            return new Hit<>(result, SearchSection.SONG);
        }
        // Reached only when there is no song member. If the type member is missing, get returns
        // null and getAsString throws.
        String type = jsonObject.get("type").getAsString();

        switch (type) {
            case SearchSection.SONG:
                return gson.fromJson(json, HitSong.class);
            case SearchSection.ARTIST:
                return gson.fromJson(json, HitArtist.class);
            case SearchSection.USER:
                return gson.fromJson(json, HitUser.class);
            case SearchSection.ARTICLE:
                return gson.fromJson(json, HitArticle.class);
            case SearchSection.ALBUM:
                return gson.fromJson(json, HitAlbum.class);
            case SearchSection.VIDEO:
                return gson.fromJson(json, HitVideo.class);
            default:
                return null;
        }
    }

    /**
     * Each empty subclass fixes Hit's type argument, so Gson can resolve it to a concrete model
     * class.
     */
    static class HitUser extends Hit<TinyUser> {
    }

    static class HitArtist extends Hit<TinyArtist> {
    }

    static class HitArticle extends Hit<TinyArticle> {
    }

    static class HitSong extends Hit<TinySong> {
    }

    static class HitAlbum extends Hit<TinyAlbum> {

    }

    static class HitVideo extends Hit<TinyVideoResponse> {
    }
}
