/*
 * Builds and holds the app's HTTP stack: one OkHttp client with a disk cache and two interceptors,
 * a Gson set up with per-type deserializers, and Retrofit service objects built on both.
 * initDependencies must run first; it creates the cache, the interceptors and the client in that
 * order, then calls reset, which builds the services from the base URL stored in Prefs. Each
 * request passes the local interceptor, which tags it with the app's foreground state, and, if it
 * reaches the network, the network interceptor, which adds session headers. Both interceptors turn
 * thrown exceptions into synthetic error responses and report codes of 400 and above; the
 * remaining helpers read error bodies with the services' converter.
 */
package com.jaldarix.android.network

import android.os.Build
import com.jaldarix.android.Application
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.model.AccomplishmentList
import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.Article
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.Comment
import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.model.Contributors
import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.model.CustomPerformanceRoleList
import com.jaldarix.android.core.model.EditableLyrics
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.LyricsEditList
import com.jaldarix.android.core.model.Message
import com.jaldarix.android.core.model.MessageList
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArticleList
import com.jaldarix.android.core.model.TinyArtistList
import com.jaldarix.android.core.model.TinyUserList
import com.jaldarix.android.core.model.TinyVideoList
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.model.Voters
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.model.search.TinySongHitList
import com.jaldarix.android.core.model.search.TinySongList
import com.jaldarix.android.core.network.model.ChartsHubResponse
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.network.model.UserResponse
import com.jaldarix.android.network.response.GeniusErrorResponse
import com.jaldarix.android.network.response.SocialCreateAccountResponse
import com.jaldarix.android.network.response.VideoHomeResponse
import com.jaldarix.android.network.response.VideoListResponse
import com.jaldarix.android.core.network.serialization.AnnotationExclusionStrategy
import com.jaldarix.android.network.serialization.GeniusDeserializer
import com.jaldarix.android.core.network.serialization.RealmExclusionStrategy
import com.jaldarix.android.network.service.APIService
import com.jaldarix.android.network.service.EmbedlyService
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.Prefs
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.io.File
import com.jaldarix.android.core.model.Annotation
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import android.content.Context

/**
 * Process-wide singleton, so every caller shares one client, one cache and one set of service
 * objects.
 */
object RestApis {
    /**
     * These four are lateinit and assigned in initGeniusAPI; reading any of them before
     * initDependencies has run throws UninitializedPropertyAccessException.
     */
    lateinit var geniusRetrofit: Retrofit
    lateinit var geniusAPI: GeniusAPI
    lateinit var suspendGeniusAPI: APIService
    lateinit var suspendEmbedlyAPI: EmbedlyService

    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes; OkHttp evicts cached responses once the directory grows
     * past this.
     */
    private const val MAX_CACHE_SIZE: Long = 1024 * 1024 * 10 // 10 MiB

    // Header and Query param keys used to indicate if a request came from the background
    private const val BG_HEADER_PARAM_KEY = "x-genius-app-background-request"
    private const val BG_QUERY_PARAM_KEY = "from_background"
    private const val FOREGROUND_ACTIVE_VALUE = "0"
    private const val FOREGROUND_INACTIVE_VALUE = "1"

    private lateinit var httpClient: OkHttpClient
    private lateinit var networkCache: Cache

    /**
     * Registers a GeniusDeserializer for each listed model type, most of them given a key string
     * and a few built with the no-argument form. The exclusion strategies apply to both
     * serializing and deserializing, so fields they exclude are never read from or written to
     * JSON.
     */
    val geniusGson: Gson = GsonBuilder()
            .registerTypeAdapter(User::class.java, GeniusDeserializer<User>("user"))
            .registerTypeAdapter(UserResponse::class.java, GeniusDeserializer<UserResponse>("user"))
            .registerTypeAdapter(TinySongList::class.java, GeniusDeserializer<TinySongList>("songs"))
            .registerTypeAdapter(TinySongHitList::class.java, GeniusDeserializer<TinySongHitList>("hits"))
            .registerTypeAdapter(Referent::class.java, GeniusDeserializer<Referent>("referent"))
            .registerTypeAdapter(Song::class.java, GeniusDeserializer<Song>("song"))
            .registerTypeAdapter(Artist::class.java, GeniusDeserializer<Artist>("artist"))
            .registerTypeAdapter(TinyArtistList::class.java, GeniusDeserializer<TinyArtistList>("artists"))
            .registerTypeAdapter(Annotation::class.java, GeniusDeserializer<Annotation>("annotation"))
            .registerTypeAdapter(SearchSectionList::class.java, object : GeniusDeserializer<SearchSectionList>("sections") {
                // Runs the base deserializer first, then strips null entries, so callers iterating
                // the sections never meet a null. The cast throws ClassCastException if the base
                // result is not a SearchSectionList.
                override fun deserialize(jsonElement: JsonElement, type: Type, jdc: JsonDeserializationContext): SearchSectionList {
                    val list = super.deserialize(jsonElement, type, jdc) as SearchSectionList
                    list.removeAll { null == it }
                    return list
                }
            })
            .registerTypeAdapter(Album::class.java, GeniusDeserializer<Album>("album"))
            .registerTypeAdapter(TrackList::class.java, GeniusDeserializer<TrackList>("tracks"))
            .registerTypeAdapter(CommentList::class.java, GeniusDeserializer<CommentList>("comments"))
            .registerTypeAdapter(TinyArticleList::class.java, GeniusDeserializer<TinyArticleList>("articles"))
            .registerTypeAdapter(TinyVideoList::class.java, GeniusDeserializer<TinyVideoList>("videos"))
            .registerTypeAdapter(Comment::class.java, GeniusDeserializer<Comment>("comment"))
            .registerTypeAdapter(Voters::class.java, GeniusDeserializer<Voters>("voters"))
            .registerTypeAdapter(SocialCreateAccountResponse::class.java, GeniusDeserializer<SocialCreateAccountResponse>())
            .registerTypeAdapter(Configuration::class.java, GeniusDeserializer<Configuration>("configuration"))
            .registerTypeAdapter(Article::class.java, GeniusDeserializer<Article>("article"))
            .registerTypeAdapter(EditableLyrics::class.java, GeniusDeserializer<EditableLyrics>("lyrics_for_edit_proposal"))
            .registerTypeAdapter(LyricsEditList::class.java, GeniusDeserializer<LyricsEditList>("lyrics_edits"))
            .registerTypeAdapter(CustomPerformanceRoleList::class.java, GeniusDeserializer<CustomPerformanceRoleList>("custom_performance_roles"))
            .registerTypeAdapter(SongLookupList::class.java, GeniusDeserializer<SongLookupList>("hits"))
            .registerTypeAdapter(SectionedHomepageResponse::class.java, GeniusDeserializer<SectionedHomepageResponse>("home"))
            .registerTypeAdapter(ChartsHubResponse::class.java, GeniusDeserializer<ChartsHubResponse>())
            .registerTypeAdapter(EditorialPlacementListResponse::class.java, GeniusDeserializer<EditorialPlacementListResponse>())
            .registerTypeAdapter(AccomplishmentList::class.java, GeniusDeserializer<AccomplishmentList>("accomplishments"))
            .registerTypeAdapter(Video::class.java, GeniusDeserializer<Video>("video"))
            .registerTypeAdapter(TinyAlbumList::class.java, GeniusDeserializer<TinyAlbumList>("albums"))
            .registerTypeAdapter(LeaderboardList::class.java, GeniusDeserializer<LeaderboardList>("leaderboard"))
            .registerTypeAdapter(ConversationList::class.java, GeniusDeserializer<ConversationList>("conversations"))
            .registerTypeAdapter(Conversation::class.java, GeniusDeserializer<Conversation>("conversation"))
            .registerTypeAdapter(VideoHomeResponse::class.java, GeniusDeserializer<VideoHomeResponse>("screen_data"))
            .registerTypeAdapter(VideoListResponse::class.java, GeniusDeserializer<VideoListResponse>())
            .registerTypeAdapter(MessageList::class.java, GeniusDeserializer<MessageList>("messages"))
            .registerTypeAdapter(Message::class.java, GeniusDeserializer<Message>("message"))
            .registerTypeAdapter(ActivityStream::class.java, GeniusDeserializer<ActivityStream>())
            .registerTypeAdapter(TinyUserList::class.java, GeniusDeserializer<TinyUserList>("users"))
            .registerTypeAdapter(Contributors::class.java, GeniusDeserializer<Contributors>("contributors"))
            .setExclusionStrategies(RealmExclusionStrategy(), AnnotationExclusionStrategy())
            .create()

    /**
     * Built once and shared by every Retrofit instance made in initGeniusAPI and createService, so
     * all of them and the error converter parse with geniusGson.
     */
    private val gsonConverterFactory = GsonConverterFactory.create(geniusGson)

    /**
     * Each access builds a new map and reads the access token and login state at that moment, so a
     * login or logout affects the next request without rebuilding the client. X-Genius-Logged-Out
     * is "true" when loggedIn is false.
     */
    val headers: HashMap<String, String>
        get() {
            val headers = HashMap<String, String>()
            headers["X-Genius-Android-Version"] = "7.10.5.4851"
            headers["Authorization"] = "Bearer " + SessionCoordinator.instance.accessToken
            headers["User-Agent"] = "Genius/7.10.5.4851 (Android; Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")"
            headers["X-Genius-Logged-Out"] = (!SessionCoordinator.instance.loggedIn).toString()
            return headers
        }

    /**
     * Responses are cached under a "responses" folder in the app's cache directory, which the
     * platform may clear when storage runs low.
     */
    private fun initNetworkCache(context: Context) {
        val cacheDirectory = File(context.cacheDir, "responses")
        networkCache = Cache(cacheDirectory, MAX_CACHE_SIZE)
    }

    /**
     * The local interceptor is an application interceptor, so it runs once per call and also for
     * cache hits; the network interceptor runs only for requests that actually go to the network,
     * so cache hits get no session headers and no "Network" report.
     */
    private fun initHttpClient() {
        httpClient = OkHttpClient.Builder()
                .cache(networkCache)
                .addInterceptor(Interceptors.localInterceptor)
                .addNetworkInterceptor(Interceptors.networkInterceptor)
                .build()
    }

    /**
     * Order matters: initHttpClient reads networkCache and both interceptor fields, which are
     * lateinit, so building the client before they are set would throw.
     */
    fun initDependencies(context: Context) {
        initNetworkCache(context)
        Interceptors.initLocalInterceptor()
        Interceptors.initNetworkInterceptor()
        Interceptors.initLoggingInterceptor()
        initHttpClient()
        reset()
    }

    /**
     * Rebuilds every service object with the base URL currently in Prefs while keeping the same
     * client and cache; call it after changing the base URL.
     */
    fun reset() {
        initGeniusAPI()
    }

    /**
     * The Embedly service is built from a copy of httpClient, so it keeps the local and network
     * interceptors; its added interceptor runs after updateRequestHeaders and removes only
     * Authorization.
     */
    private fun initGeniusAPI() {
        geniusRetrofit = Retrofit.Builder()
                .baseUrl(Prefs.getBaseUrl())
                .client(httpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()

        geniusAPI = geniusRetrofit.create(GeniusAPI::class.java)
        suspendGeniusAPI = createService(APIService::class.java)
        suspendEmbedlyAPI = createEmbedlyService()
    }

    /**
     * Builds a fresh Retrofit on every call and stores it in geniusRetrofit, so after
     * initGeniusAPI the field holds the instance made here for APIService, and
     * getGeniusErrorConverter uses whichever instance was built last.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        geniusRetrofit = Retrofit.Builder()
                .baseUrl(Prefs.getBaseUrl())
                .client(httpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()
        return geniusRetrofit.create(serviceClass)
    }


    /**
     * Uses a default Gson rather than geniusGson, so the wrapper-key deserializers registered
     * above never apply to these responses. The Authorization header the network interceptor
     * adds is removed again, so the user's token is not sent to Embedly.
     */
    private fun createEmbedlyService() = Retrofit.Builder()
            .baseUrl("https://api.embedly.com/")
            .client(httpClient.newBuilder()
                    .addNetworkInterceptor { chain -> chain.proceed(chain.request().newBuilder().removeHeader("Authorization").build()) }
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EmbedlyService::class.java)

    /**
     * Returns geniusRetrofit's response-body converter for the class, which comes from
     * gsonConverterFactory; the empty array means no method annotations are passed in.
     */
    fun <T> getGeniusErrorConverter(errorResponseClass: Class<T>): Converter<ResponseBody, T?> =
            geniusRetrofit.responseBodyConverter(errorResponseClass, arrayOfNulls(0))

    /**
     * A null body gives null. Otherwise the body is parsed as GeniusErrorResponse and the first
     * entry of its errors list is returned, or null if any level is missing or the list is empty.
     * Reading consumes the body, so it cannot be read again afterwards.
     */
    fun getErrorResponse(errorBody: ResponseBody?): String? {
        errorBody ?: return null
        val errorResponse = getGeniusErrorConverter(GeniusErrorResponse::class.java)
                .convert(errorBody)

        return errorResponse?.response?.errors?.firstOrNull()
    }

    /**
     * Reads the raw error body as text, which consumes it, and reports it with the status code; a
     * null response is reported as code -1, for example "Unexpected server error -1 ".
     */
    fun logUnexpectedServerError(response: Response<*>?) {
        val responseBody = try {
            response?.errorBody()?.string()
        } catch (e: Exception) {
            ErrorReporter.log("[empty response body] " + e.message)
        }

        ErrorReporter.report(Exception("Unexpected server error ${response?.code() ?: -1} ${responseBody ?: ""}"))
    }

    /**
     * Holds the interceptor instances; the init functions must run before RestApis.initHttpClient
     * reads these lateinit fields.
     */
    object Interceptors {
        internal lateinit var loggingInterceptor: HttpLoggingInterceptor
        internal lateinit var localInterceptor: Interceptor
        internal lateinit var networkInterceptor: Interceptor

        fun initLocalInterceptor() {
            // Because exceptions are caught and turned into responses, callers see an HTTP error
            // code instead of an IOException. A failure caught in the network interceptor comes
            // back here as a response with code 400 or above, so it is reported at both levels.
            localInterceptor = Interceptor { chain ->
                Timber.i("Requesting to: ${chain.request().url}")
                val originalRequest = chain.request()
                // add the header that indicates if the app is in the foreground with 0 for yes, 1 for no
                // also set the query param with same value
                val inForegroundValue = if (Application.isInForeground()) FOREGROUND_ACTIVE_VALUE else FOREGROUND_INACTIVE_VALUE
                val urlWithBackgroundParam = originalRequest.url
                        .newBuilder()
                        .addQueryParameter(BG_QUERY_PARAM_KEY, inForegroundValue)
                        .build()

                // header() replaces any existing value for the key, unlike the query parameter,
                // which is appended.
                val request = originalRequest.newBuilder()
                        .header(BG_HEADER_PARAM_KEY, inForegroundValue)
                        .url(urlWithBackgroundParam)
                        .build()

                val response: okhttp3.Response = try {
                    chain.proceed(request)
                } catch (exception: Exception) {
                    Timber.i("Local Exception: ${chain.request().url} - ${exception::class.java}: ${exception.message}")
                    buildErrorResponse(request, exception)
                }

                handleResponse(response, "Local")
            }
        }

        fun initNetworkInterceptor() {
            // Runs after OkHttp has chosen to hit the network, so the session headers are attached
            // only to real network requests.
            networkInterceptor = Interceptor { chain ->
                val request = updateRequestHeaders(chain.request())

                val response: okhttp3.Response = try {
                    chain.proceed(request)
                } catch (exception: Exception) {
                    Timber.i("Network Exception: ${chain.request().url} - ${exception::class.java}: ${exception.message}")
                    buildErrorResponse(request, exception)
                }

                handleResponse(response, "Network")

            }
        }

        /**
         * Logs full request and response bodies once installed on a client.
         */
        fun initLoggingInterceptor() {
            loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        }

        /**
         * Maps the exception type to a status code: SocketTimeoutException gives 504,
         * UnknownHostException 503, ConnectException 502 and anything else 500. None of the three
         * types is a subclass of another, so the order of the cases does not change the result.
         * The body is empty and has no media type.
         */
        private fun buildErrorResponse(request: Request, exception: Exception) =
                okhttp3.Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(
                                when (exception) {
                                    is SocketTimeoutException -> 504
                                    is UnknownHostException -> 503
                                    is ConnectException -> 502
                                    else -> 500
                                }
                        )
                        .message(exception.message ?: "" ?: exception::class.java.simpleName)
                        .body("".toResponseBody(null))
                        .build()

        /**
         * Only reports; the response is returned unchanged whatever its code, and the type label
         * ("Local" or "Network") tells which interceptor saw it.
         */
        private fun handleResponse(response: okhttp3.Response, type: String): okhttp3.Response {
            response.also {
                if (response.code >= 400) {
                    ErrorReporter.log("$type response failed with code ${response.code}!")
                    Analytics.getInstance().reportServerError(it.code, it.message)
                }
            }

            return response
        }
    }

    /**
     * Adds each header with addHeader, which appends, so a name the request already carries keeps
     * its old value alongside the new one. The !! holds because each access to headers builds a
     * map with the same four keys.
     */
    private fun updateRequestHeaders(request: Request): Request {
        val requestBuilder = request.newBuilder()
        for (key in headers.keys) {
            val value = headers[key]!!
            requestBuilder.addHeader(key, value)
        }
        return requestBuilder.build()
    }
}
