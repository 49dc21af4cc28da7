package com.jaldarix.android.core.network.serialization

import com.jaldarix.android.core.model.ProviderParams
import com.jaldarix.android.core.model.RealmString
import com.jaldarix.android.core.network.model.HomepageContentItemResponse
import com.jaldarix.android.core.network.model.TinyArticleResponse
import com.jaldarix.android.core.network.model.TinyVideoResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.realm.RealmList
import java.lang.reflect.Type

/**
 * [JsonDeserializer] for a single homepage content item, whose 'content' field is parsed as an article or a video
 */
internal class HomepageContentItemDeserializer: JsonDeserializer<HomepageContentItemResponse> {

    /**
     * Throws if json is null or not an object. "content" is kept raw because its schema depends on
     * the type flags read in the first pass.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): HomepageContentItemResponse {
        val contentItem = json!!.asJsonObject.get("content")

        // This Gson does not have this deserializer registered, so the fromJson calls below cannot
        // recurse back into this class. A new instance is built on every call.
        val gson = GsonBuilder()
                .registerTypeAdapter(ProviderParams::class.java, ProviderParamsDeserializer())
                .registerTypeAdapter(object: TypeToken<RealmList<RealmString>>() {}.type,
                                     RealmStringDeserializer())
                .setExclusionStrategies(RealmExclusionStrategy(), AnnotationExclusionStrategy())
                .create()

        // We have to deserialize the item twice: once so that we can get and parse the 'content' field which may be several different JSON schemas, and once to get
        // the rest from the JSON for display
        val responseObject = gson.fromJson<HomepageContentItemResponse>(json, typeOfT)

        // Article wins if both flags are set. If neither is set, article and video keep whatever
        // the first pass produced.
        if (responseObject.isArticle()) {
            responseObject.article = gson.fromJson(contentItem, TinyArticleResponse::class.java)
        } else if (responseObject.isVideo()) {
            responseObject.video = gson.fromJson(contentItem, TinyVideoResponse::class.java)
        }

        return responseObject!!
    }
}
