package com.jaldarix.android.flow.identify

import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.response.MusicKitTokenEnvelope
import kotlinx.coroutines.CancellationException
import retrofit2.http.GET
import timber.log.Timber

/**
 * The MusicKit developer token the recognition is made with. It is fetched from the API on first
 * use and kept until [invalidate] drops it (the catalog refused it).
 */
class MusicKitTokenSource(
    private val fetch: suspend () -> String? = {
        RestApis.createService(MusicKitTokenService::class.java).getMusicKitToken().response?.musicKitToken
    },
) {
    @Volatile
    private var cached: String? = null

    /** The token, or null when the API gives none. */
    suspend fun token(): String? {
        cached?.let { return it }
        val fresh = try {
            fetch()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Timber.tag("LOG-").e(exception, "MusicKitTokenSource - fetch failed")
            null
        }
        return fresh?.takeIf { it.isNotBlank() }?.also { cached = it }
    }

    fun invalidate() {
        cached = null
    }

    interface MusicKitTokenService {
        @GET("music_kit_token")
        suspend fun getMusicKitToken(): MusicKitTokenEnvelope
    }
}
