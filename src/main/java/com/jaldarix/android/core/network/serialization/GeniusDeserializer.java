/*
 * Unwraps the API envelope: it takes the response member, optionally narrows it to one child, and
 * parses that payload into the requested type. The Gson it uses sends nested nodes, images, search
 * results, featured items, tracking data and release dates to their own deserializers. It routes
 * the full content models through TinyContentDeserializer, so each of them also gets its tiny
 * form. Each call builds a new Gson with new adapter instances.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Article;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.FeaturedContent;
import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.RealmString;
import com.jaldarix.android.core.model.ReleaseDateComponents;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.core.model.TrackingData;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.Video;
import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.core.model.search.Hit;
import com.jaldarix.android.core.model.search.HitDeserializer;
import com.jaldarix.android.core.model.search.SearchSection;
import com.jaldarix.android.core.model.search.SearchSectionDeserializer;
import com.jaldarix.android.core.network.model.HomepageContentItemResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Deserializes only the content nested in the "response" node, or in its child under the given key if one is set.
 * @param <T> The type to deserialize.
 */
public class GeniusDeserializer<T> implements JsonDeserializer<T> {

    /**
     * The name of the child of response to parse; null means the whole response object is the
     * payload.
     */
    private final String key;

    /**
     * Without a key, the payload is the response object itself.
     */
    public GeniusDeserializer() {
        this(null);
    }

    public GeniusDeserializer(String key) {
        this.key = key;
    }

    @Override
    public T deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // Every member outside response is ignored.
        JsonElement responseJson = jsonObject.get("response");

        JsonElement payloadJson = responseJson;
        if (key != null) {
            // Example: with key "song" and the body {"response": {"song": {...}}}, the payload is
            // the song object. If that key is missing under response, payloadJson is null and
            // fromJson returns null.
            payloadJson = responseJson.getAsJsonObject().get(key);
        }

        // This Gson has no adapter for GeniusDeserializer's own target unless T is one of the
        // types below, so the payload is parsed by the matching adapter or reflectively and never
        // loops back into this class.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Node.class, new NodeDeserializer())
                .registerTypeAdapter(SearchSection.class, new SearchSectionDeserializer())
                .registerTypeAdapter(Hit.class, new HitDeserializer())
                .registerTypeAdapter(Image.class, new ImageDeserializer())
                .registerTypeAdapter(FeaturedContent.class, new FeaturedContentDeserializer())
                .registerTypeAdapter(Song.class, new TinyContentDeserializer<>(TinySong.class, Song.class))
                .registerTypeAdapter(User.class, new TinyContentDeserializer<>(TinyUser.class, User.class))
                .registerTypeAdapter(Album.class, new TinyContentDeserializer<>(TinyAlbum.class, Album.class))
                .registerTypeAdapter(Artist.class, new TinyContentDeserializer<>(TinyArtist.class, Artist.class))
                .registerTypeAdapter(Article.class, new TinyContentDeserializer<>(TinyArticle.class, Article.class))
                .registerTypeAdapter(Video.class, new TinyContentDeserializer<>(TinyVideo.class, Video.class))
                .registerTypeAdapter(TrackingData.class, new TrackingDataDeserializer())
                .registerTypeAdapter(HomepageContentItemResponse.class, new HomepageContentItemDeserializer())
                .registerTypeAdapter(ReleaseDateComponents.class, new ReleaseDateComponentsDeserializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmStringDeserializer())
                .setExclusionStrategies(new RealmExclusionStrategy(), new AnnotationExclusionStrategy())
                .create();

        // typeOfT is the type Gson was asked for when it chose this adapter, so the payload is
        // parsed into that same type.
        return gson.fromJson(payloadJson, typeOfT);
    }

}
