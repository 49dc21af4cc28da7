/*
 * Builds a featured item from JSON, then fills its typed payload from the nested content object. A
 * local Gson with provider-params and realm-string adapters, plus both exclusion strategies, maps
 * the outer object first. The item's own flags then decide whether content is read as a TinyVideo
 * or a TinyArticle.
 */
package com.jaldarix.android.network.serialization;

import com.jaldarix.android.core.model.FeaturedContent;
import com.jaldarix.android.core.model.ProviderParams;
import com.jaldarix.android.core.model.RealmString;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyVideo;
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

public class FeaturedContentDeserializer implements JsonDeserializer<FeaturedContent> {

	@Override
	public FeaturedContent deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		JsonObject object = json.getAsJsonObject();
		// Null when the key is absent, and Gson then returns null for the payload.
		JsonElement contentJson = object.get("content");

		// Built on every call, so this adapter setup runs for each featured item.
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(ProviderParams.class,
						new ProviderParamsDeserializer())
				.registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
				}.getType(), new RealmStringDeserializer())
				.setExclusionStrategies(new RealmExclusionStrategy(), new AnnotationExclusionStrategy())
				.create();

		FeaturedContent featuredContent = gson.fromJson(json, typeOfT);

		// Video is checked first; an item that is neither leaves both payloads unset.
		if (featuredContent.isVideo()) {
			TinyVideo video = gson.fromJson(contentJson, TinyVideo.class);
			featuredContent.setVideo(video);
		} else if (featuredContent.isArticle()) {
			TinyArticle article = gson
					.fromJson(contentJson, TinyArticle.class);
			featuredContent.setArticle(article);
		}
		return featuredContent;
	}
}
