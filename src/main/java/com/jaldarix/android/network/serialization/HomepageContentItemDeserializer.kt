/*
 * Parses a homepage item in two passes: first the whole object into HomepageContentItemResponse,
 * then its content field again into a tiny article or video chosen by the item's own flags. Both
 * passes use a Gson built on each call, with deserializers for ProviderParams and
 * RealmList<RealmString> and two exclusion strategies.
 */
package com.jaldarix.android.network.serialization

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

class HomepageContentItemDeserializer : JsonDeserializer<HomepageContentItemResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): HomepageContentItemResponse {
        // A null json throws here; a missing content key gives null, so the chosen field is set to
        // null later.
        val content = json!!.asJsonObject.get("content")

        // This Gson has no adapter for HomepageContentItemResponse, so the first pass reads it by
        // reflection instead of calling back into this deserializer.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(ProviderParams::class.java, ProviderParamsDeserializer())
            .registerTypeAdapter(
                object :
                    TypeToken<RealmList<RealmString>>() {}.type,
                RealmStringDeserializer()
            )
            .setExclusionStrategies(
                RealmExclusionStrategy(), AnnotationExclusionStrategy(),
            )
            .create()

        val parsedItem = gson.fromJson(json, typeOfT) as HomepageContentItemResponse

        if (parsedItem.isArticle) {
            parsedItem.article = gson.fromJson(content, TinyArticleResponse::class.java)
        } else if (parsedItem.isVideo) {
            parsedItem.video = gson.fromJson(content, TinyVideoResponse::class.java)
        }

        return parsedItem
    }
}
