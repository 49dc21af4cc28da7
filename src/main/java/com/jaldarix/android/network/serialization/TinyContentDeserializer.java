/*
 * Reads one JSON object twice, once as a compact tiny model and once as its full model, and
 * attaches the first to the second so the full object also carries its tiny view. A Gson assembled
 * on every call supplies node, image, tracking and realm string adapters, plus user, artist and
 * album adapters so that nested content gets the same treatment.
 */
package com.jaldarix.android.network.serialization;

import com.jaldarix.android.Full;
import com.jaldarix.android.Tiny;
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

public class TinyContentDeserializer<F extends Full> implements JsonDeserializer<F> {

	/**
	 * The tiny type paired with fullClass; the generic constructor accepts any Tiny subclass.
	 */
	private final Class<? extends Tiny> tinyClass;
	private final Class<F> fullClass;

	public <T extends Tiny> TinyContentDeserializer(Class<T> tinyClass, Class<F> fullClass) {
		this.tinyClass = tinyClass;
		this.fullClass = fullClass;
	}

	@Override
	public F deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		GsonBuilder builder = new GsonBuilder()
				.registerTypeAdapter(Node.class, new NodeDeserializer())
				.registerTypeAdapter(Image.class, new ImageDeserializer())
				.registerTypeAdapter(TrackingData.class, new TrackingDataDeserializer());
		// The full type being read gets no adapter for itself. Otherwise the fromJson below would
		// call back into a new deserializer of the same kind and recurse without end. Nested
		// users, artists or albums of other types still get their tiny view.
		if (!fullClass.equals(User.class)) {
			builder.registerTypeAdapter(User.class, new TinyContentDeserializer<User>(TinyUser.class, User.class));
		}
		if (!fullClass.equals(Artist.class)) {
			builder.registerTypeAdapter(Artist.class, new TinyContentDeserializer<Artist>(TinyArtist.class, Artist.class));
		}
		if (!fullClass.equals(Album.class)) {
			builder.registerTypeAdapter(Album.class, new TinyContentDeserializer<Album>(TinyAlbum.class, Album.class));
		}
		builder.registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
		}.getType(), new RealmStringDeserializer());
		builder.setExclusionStrategies(new RealmExclusionStrategy(), new AnnotationExclusionStrategy());

		Gson gson = builder.create();
		// create Tiny instance
		Tiny tiny = gson.fromJson(json, tinyClass);
		// create Full instance
		Full full = gson.fromJson(json, typeOfT);
		// set tiny into full
		full.setTiny(tiny);
		// Unchecked cast that relies on typeOfT matching F, as GeniusDeserializer registers each
		// adapter for its own full class.
		return (F) full;
	}
}
