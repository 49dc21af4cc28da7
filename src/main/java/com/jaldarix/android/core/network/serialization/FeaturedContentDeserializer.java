/*
 * Parses a featured item in two passes: first the whole object reflectively, then its content
 * member again as a TinyVideo or a TinyArticle, depending on what the first pass reports.
 * ProviderParams and Realm string lists get their own adapters, and one Gson serves both passes.
 */
package com.jaldarix.android.core.network.serialization;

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
    public FeaturedContent deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // The content member is kept so it can be parsed again with a concrete type. If it is
        // absent it is null, and fromJson below then returns null.
        JsonElement contentJson = jsonObject.get("content");

        // FeaturedContent has no adapter in this Gson, so fromJson parses reflectively and does
        // not recurse into this deserializer.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ProviderParams.class, new ProviderParamsDeserializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmStringDeserializer())
                .setExclusionStrategies(new RealmExclusionStrategy(), new AnnotationExclusionStrategy())
                .create();
        FeaturedContent item = gson.fromJson(json, typeOfT);

        // Video is checked first. An item that is neither keeps whatever the reflective pass set
        // and gets no typed content.
        if (item.isVideo()) {
            item.setVideo(gson.fromJson(contentJson, TinyVideo.class));
        } else if (item.isArticle()) {
            item.setArticle(gson.fromJson(contentJson, TinyArticle.class));
        }

        return item;
    }
}
