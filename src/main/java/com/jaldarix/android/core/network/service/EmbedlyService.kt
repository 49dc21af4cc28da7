/*
 * Declares one Retrofit oEmbed lookup; apiKey travels in the query string, and a null maxWidth
 * omits maxwidth.
 */
package com.jaldarix.android.core.network.service

import com.jaldarix.android.core.model.Embed
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EmbedlyService {

    @GET("1/oembed")
    suspend fun getEmbedData(@Query("url") url: String, @Query("key") apiKey: String, @Query("scheme") scheme: String, @Query("maxwidth") maxWidth: Int?): Response<Embed>
}
