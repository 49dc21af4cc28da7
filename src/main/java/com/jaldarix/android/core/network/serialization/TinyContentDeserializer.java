/*
 * Parses one JSON object twice: once into the requested full model and once into its paired tiny
 * class, then attaches the tiny copy to the full object. The Gson it builds handles nested users,
 * artists and albums through further instances of this class. It skips the one whose full type
 * matches the type being parsed.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.Full;
import com.jaldarix.android.core.Tiny;
import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.RealmString;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TrackingData;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.node.Node;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * This deserializer deserializes the whole JSON into both a tiny and a full object.
 * @param <F> The full type to deserialize.
 */
@SuppressWarnings("unchecked")
public class TinyContentDeserializer<F extends Full> implements JsonDeserializer<F> {

    /**
     * Used only to decide which nested adapters to leave out; the full object itself is parsed as
     * typeOfT.
     */
    private final Class<F> fullClass;
    /**
     * The class of the tiny copy, which is parsed from the same JSON as the full object.
     */
    private final Class<? extends Tiny> tinyClass;

    /**
     * T ties tinyClass to Tiny at the call site, for example TinySong.class paired with
     * Song.class.
     */
    public <T extends Tiny> TinyContentDeserializer(Class<T> tinyClass, Class<F> fullClass) {
        this.tinyClass = tinyClass;
        this.fullClass = fullClass;
    }

    @Override
    public F deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(Node.class, new NodeDeserializer())
                .registerTypeAdapter(Image.class, new ImageDeserializer())
                .registerTypeAdapter(TrackingData.class, new TrackingDataDeserializer());
        // Leaving out the adapter for the class being parsed makes fromJson below reflective,
        // because registering it would send that call into a new instance of this class again and
        // again. As a result, a nested object of the same type as the outer one gets no tiny copy.
        if (fullClass != User.class) {
            // prevent recursion
            builder.registerTypeAdapter(User.class, new TinyContentDeserializer<>(TinyUser.class, User.class));
        }
        if (fullClass != Artist.class) {
            // prevent recursion
            builder.registerTypeAdapter(Artist.class, new TinyContentDeserializer<>(TinyArtist.class, Artist.class));
        }
        if (fullClass != Album.class) {
            // prevent recursion
            builder.registerTypeAdapter(Album.class, new TinyContentDeserializer<>(TinyAlbum.class, Album.class));
        }

        builder.registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmStringDeserializer());
        builder.setExclusionStrategies(new RealmExclusionStrategy(), new AnnotationExclusionStrategy());

        Gson gson = builder.create();

        // The cast relies on typeOfT being F, which holds when this adapter is registered for F.
        F baseObject = (F) gson.fromJson(json, typeOfT);
        // This is a second full pass over the same JSON, so every nested adapter runs again for
        // the tiny copy.
        Tiny tiny = gson.fromJson(json, tinyClass);
        baseObject.setTiny(tiny);

        return baseObject;
    }

}
