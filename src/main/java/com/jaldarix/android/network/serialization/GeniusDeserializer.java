/*
 * Unwraps the top-level response envelope and deserializes its body, or one named field inside it,
 * into the requested model type. Each call builds a fresh Gson. It has adapters for nodes, search
 * sections and hits, images, featured content, tracking data, homepage items, release dates and
 * realm string lists, and a TinyContentDeserializer for each of the six full content models.
 * Nested models therefore go through the same custom reading, with the realm and annotation
 * exclusion strategies applied throughout.
 */
package com.jaldarix.android.network.serialization;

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
 * @param <T> response model class
 */
public class GeniusDeserializer<T> implements JsonDeserializer<T> {

    /**
     * Name of the field inside response to read; null means the whole response object is the
     * model.
     */
    private final String key;

    public GeniusDeserializer() {
        // With no key, the entire response object maps to T.
        this(null);
    }

    public GeniusDeserializer(String key) {
        this.key = key;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject object = json.getAsJsonObject();
        // With a key set, a body lacking response fails with NullPointerException on the next
        // line; without a key the result is simply null.
        final JsonElement element = object.get("response");
        // Example: with key "song", {"response":{"song":{...}}} yields the inner song object, and
        // a missing song key gives null, which Gson turns into a null result.
        final JsonElement modelElement = key != null ? element.getAsJsonObject().get(key) : element;

        // The outer context is ignored, and this deserializer is not registered on the new Gson,
        // so reading the unwrapped element never loops back into the envelope step.
        return new GsonBuilder()
                .registerTypeAdapter(Node.class, new NodeDeserializer())
                .registerTypeAdapter(SearchSection.class, new SearchSectionDeserializer())
                .registerTypeAdapter(Hit.class, new HitDeserializer())
                .registerTypeAdapter(Image.class, new ImageDeserializer())
                .registerTypeAdapter(FeaturedContent.class, new FeaturedContentDeserializer())
                .registerTypeAdapter(Song.class, new TinyContentDeserializer<Song>(TinySong.class, Song.class))
                .registerTypeAdapter(User.class, new TinyContentDeserializer<User>(TinyUser.class, User.class))
                .registerTypeAdapter(Album.class, new TinyContentDeserializer<Album>(TinyAlbum.class, Album.class))
                .registerTypeAdapter(Artist.class, new TinyContentDeserializer<Artist>(TinyArtist.class, Artist.class))
                .registerTypeAdapter(Article.class, new TinyContentDeserializer<Article>(TinyArticle.class, Article.class))
                .registerTypeAdapter(Video.class, new TinyContentDeserializer<Video>(TinyVideo.class, Video.class))
                .registerTypeAdapter(TrackingData.class, new TrackingDataDeserializer())
                .registerTypeAdapter(HomepageContentItemResponse.class, new HomepageContentItemDeserializer())
                .registerTypeAdapter(ReleaseDateComponents.class, new ReleaseDateComponentsDeserializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
                }.getType(), new RealmStringDeserializer())
                .setExclusionStrategies(new RealmExclusionStrategy(), new AnnotationExclusionStrategy())
                .create().fromJson(modelElement, typeOfT);
    }
}
