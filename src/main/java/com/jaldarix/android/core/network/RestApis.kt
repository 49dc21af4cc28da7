/*
 * Builds and holds the app's shared HTTP stack: one disk-cached OkHttpClient, Retrofit services
 * for the main API, and separate clients for the Embedly and Spotify endpoints. initDependencies
 * must run first, in a fixed order: cache, then interceptors, then client, then services, because
 * each step reads lateinit fields set by the one before. Main-API responses are parsed by
 * geniusGson, which maps each model type to a GeniusDeserializer. Application-level failures are
 * turned into synthetic HTTP responses by localInterceptor, and the helpers at the end read error
 * bodies back through the same Gson setup for logging and reporting.
 */
package com.jaldarix.android.core.network

import android.content.Context
import android.os.Build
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
import com.jaldarix.android.core.model.TranslationSong
import com.jaldarix.android.core.model.User
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.model.Voters
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.model.search.TinySongHitList
import com.jaldarix.android.core.model.search.TinySongList
import com.jaldarix.android.core.network.interceptors.LoggingTimeInterceptor
import com.jaldarix.android.core.network.interceptors.RetryInterceptor
import com.jaldarix.android.core.network.model.ChartsHubResponse
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.network.model.UserResponse
import com.jaldarix.android.core.network.response.BulkFollowResponse
import com.jaldarix.android.core.network.response.FollowedAlbumsResponse
import com.jaldarix.android.core.network.response.FollowedArtistsResponse
import com.jaldarix.android.core.network.response.FollowedResponse
import com.jaldarix.android.core.network.response.FollowedSongsResponse
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.network.response.LeaderboardResponse
import com.jaldarix.android.core.network.response.SocialCreateAccountResponse
import com.jaldarix.android.core.network.response.VideoHomeResponse
import com.jaldarix.android.core.network.response.VideoListResponse
import com.jaldarix.android.core.network.response.FilepickerWriteParams
import com.jaldarix.android.core.network.response.QuestionsResponse
import com.jaldarix.android.core.network.response.TagsResponse
import com.jaldarix.android.core.network.response.WebviewHandoffResponse
import com.jaldarix.android.core.network.serialization.AnnotationExclusionStrategy
import com.jaldarix.android.core.network.serialization.GeniusDeserializer
import com.jaldarix.android.core.network.serialization.RealmExclusionStrategy
import com.jaldarix.android.core.network.service.APIService
import com.jaldarix.android.core.network.service.EmbedlyService
import com.jaldarix.android.core.network.service.GeniusAPI
import com.jaldarix.android.core.network.service.SpotifyAuthService
import com.jaldarix.android.core.network.service.SpotifyService
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.io.File
import java.io.IOException
import com.jaldarix.android.core.model.Annotation
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Retrofit Instance
 * <p/>
 * restapis utility class for OkHTTP Client Instance
 */
object RestApis {
    /**
     * Set only by initNetworkCache and then passed to the client builder, so it must be assigned
     * before initHttpClient runs.
     */
    private lateinit var networkCache: Cache
    private lateinit var httpClient: OkHttpClient
    /**
     * Reassigned by initGeniusAPI and by every createService call, so it always points at the most
     * recently built main-API Retrofit; getGeniusErrorConverter reads whichever instance is
     * current.
     */
    lateinit var geniusRetrofit: Retrofit
    /**
     * These service fields are lateinit, so reading one before initDependencies has completed
     * throws UninitializedPropertyAccessException.
     */
    lateinit var geniusAPI: GeniusAPI
    lateinit var suspendGeniusAPI: APIService
    lateinit var suspendEmbedlyAPI: EmbedlyService
    lateinit var suspendSpotifyAPI: SpotifyService
    lateinit var suspendSpotifyAuthAPI: SpotifyAuthService

    /**
     * Sends every line that an HttpLoggingInterceptor produces to Timber under HTTP_LOG_TAG; the
     * main logging interceptor and both Spotify clients share it.
     */
    private val appHttpLogger = HttpLoggingInterceptor.Logger { message ->
        Timber.tag(HTTP_LOG_TAG).d(message)
    }

    /**
     * Each main-API model type gets its own GeniusDeserializer, mostly built with a key string
     * that matches the type, such as "user" for User; the response types are registered with no
     * key. Because setExclusionStrategies is used, the Realm and annotation exclusion rules apply
     * to both reading and writing.
     */
    val geniusGson: Gson = GsonBuilder()
        .registerTypeAdapter(User::class.java, GeniusDeserializer<User>("user"))
        .registerTypeAdapter(UserResponse::class.java, GeniusDeserializer<UserResponse>("user"))
        .registerTypeAdapter(SongStory::class.java, GeniusDeserializer<SongStory>("song_story"))
        .registerTypeAdapter(TinySongList::class.java, GeniusDeserializer<TinySongList>("songs"))
        .registerTypeAdapter(TinySongHitList::class.java, GeniusDeserializer<TinySongHitList>("hits"))
        .registerTypeAdapter(Referent::class.java, GeniusDeserializer<Referent>("referent"))
        .registerTypeAdapter(Song::class.java, GeniusDeserializer<Song>("song"))
        .registerTypeAdapter(Artist::class.java, GeniusDeserializer<Artist>("artist"))
        .registerTypeAdapter(TinyArtistList::class.java, GeniusDeserializer<TinyArtistList>("artists"))
        .registerTypeAdapter(Annotation::class.java, GeniusDeserializer<Annotation>("annotation"))
        .registerTypeAdapter(SearchSectionList::class.java, object : GeniusDeserializer<SearchSectionList>("sections") {
            // Wraps the stock deserializer for search sections. The !! throws a
            // NullPointerException if the base returns null, and removeAll drops null entries so
            // callers never iterate over a null section.
            override fun deserialize(jsonElement: JsonElement, type: Type, jdc: JsonDeserializationContext): SearchSectionList {
                val list = super.deserialize(jsonElement, type, jdc)!!
                list.removeAll { it == null }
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
        .registerTypeAdapter(LeaderboardResponse::class.java, GeniusDeserializer<LeaderboardResponse>())
        .registerTypeAdapter(ConversationList::class.java, GeniusDeserializer<ConversationList>("conversations"))
        .registerTypeAdapter(Conversation::class.java, GeniusDeserializer<Conversation>("conversation"))
        .registerTypeAdapter(VideoHomeResponse::class.java, GeniusDeserializer<VideoHomeResponse>("screen_data"))
        .registerTypeAdapter(VideoListResponse::class.java, GeniusDeserializer<VideoListResponse>())
        .registerTypeAdapter(MessageList::class.java, GeniusDeserializer<MessageList>("messages"))
        .registerTypeAdapter(Message::class.java, GeniusDeserializer<Message>("message"))
        .registerTypeAdapter(ActivityStream::class.java, GeniusDeserializer<ActivityStream>())
        .registerTypeAdapter(TinyUserList::class.java, GeniusDeserializer<TinyUserList>("users"))
        .registerTypeAdapter(Contributors::class.java, GeniusDeserializer<Contributors>("contributors"))
        .registerTypeAdapter(FollowedSongsResponse::class.java, GeniusDeserializer<FollowedSongsResponse>())
        .registerTypeAdapter(FollowedArtistsResponse::class.java, GeniusDeserializer<FollowedArtistsResponse>())
        .registerTypeAdapter(FollowedAlbumsResponse::class.java, GeniusDeserializer<FollowedAlbumsResponse>())
        .registerTypeAdapter(FollowedResponse::class.java, GeniusDeserializer<FollowedResponse>())
        .registerTypeAdapter(BulkFollowResponse::class.java, GeniusDeserializer<BulkFollowResponse>())
        .registerTypeAdapter(TranslationSong::class.java, GeniusDeserializer<TranslationSong>("translation_songs"))
        .registerTypeAdapter(QuestionsResponse::class.java, GeniusDeserializer<QuestionsResponse>())
        .registerTypeAdapter(TagsResponse::class.java, GeniusDeserializer<TagsResponse>())
        .registerTypeAdapter(FilepickerWriteParams::class.java, GeniusDeserializer<FilepickerWriteParams>())
        .registerTypeAdapter(WebviewHandoffResponse::class.java, GeniusDeserializer<WebviewHandoffResponse>())
        .setExclusionStrategies(RealmExclusionStrategy(), AnnotationExclusionStrategy())
        .create()
    /**
     * Built once from geniusGson and reused by every main-API Retrofit, so reset() and
     * createService keep the same parsing rules.
     */
    private val gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create(geniusGson)

    /**
     * A custom getter, so every read builds a fresh map with the session's current token and login
     * state instead of values cached at startup.
     */
    val headers: HashMap<String, String>
        get() {
            val hashMap = HashMap<String, String>()

            hashMap["X-Genius-Android-Version"] = "8.1.3"
            hashMap["Authorization"] = "Bearer " + SessionCoordinator.instance.accessToken
            hashMap["User-Agent"] = "Genius/8.1.3 (Android; Android " + Build.VERSION.RELEASE +
                    "; " + Build.MANUFACTURER + " " + Build.MODEL + ")"
            // The value is the negation of loggedIn, so a signed-out user sends "true" and a
            // signed-in user sends "false".
            hashMap["X-Genius-Logged-Out"] = (!SessionCoordinator.instance.loggedIn).toString()

            return hashMap
        }

    private fun initNetworkCache(context: Context) {
        // Responses are stored in a "responses" subfolder of the app cache directory, capped at
        // MAX_CACHE_SIZE bytes.
        val cacheDir = File(context.cacheDir, "responses")
        networkCache = Cache(cacheDir, MAX_CACHE_SIZE)
    }

    // Use the current dependencies as we build and set the appropriate configuration for the http client.
    private fun initHttpClient() {
        // Application interceptors run in the order they are added, so localInterceptor is
        // outermost and wraps RetryInterceptor and LoggingTimeInterceptor; an exception thrown
        // below it reaches its catch. The network interceptor runs only for real network calls,
        // not for cache hits.
        val builder = OkHttpClient.Builder()
        // Set the cache
        httpClient = builder.cache(networkCache)
            // Set interceptors
            .addInterceptor(Interceptors.localInterceptor)
            .addInterceptor(RetryInterceptor())
            .addInterceptor(LoggingTimeInterceptor())
            .addNetworkInterceptor(Interceptors.networkInterceptor)
            .build()
    }

    /**
     * Initialize the dependencies required to build an OkHttpClient and a Retrofit object
     */
    fun initDependencies(context: Context) {
        // The order matters: initHttpClient reads networkCache and the Interceptors fields, and
        // initGeniusAPI reads httpClient, so moving any step earlier fails on an uninitialized
        // lateinit.
        initNetworkCache(context)
        Interceptors.initLocalInterceptor()
        Interceptors.initNetworkInterceptor()
        Interceptors.initLoggingInterceptor()
        initHttpClient()
        initGeniusAPI()
    }

    /**
     * Call this to reinitialize Retrofit, e.g. if the Genius API base URL is changed
     */
    fun reset() {
        // Rebuilds only the Retrofit services with a freshly read base URL. The existing
        // httpClient, cache and interceptors are reused, so initDependencies must already have
        // run.
        initGeniusAPI()
    }

    /**
     * Instantiate genius retrofit instance
     */
    private fun initGeniusAPI() {
        // The base URL is read from Prefs each time, which lets reset() pick up a changed setting.
        val baseUrl = Prefs.getBaseUrl()
        geniusRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
        // geniusAPI is created from this Retrofit, but the createService call on the next line
        // replaces geniusRetrofit with an identically configured instance.
        geniusAPI = geniusRetrofit.create(GeniusAPI::class.java)
        suspendGeniusAPI = createService(APIService::class.java)
        suspendEmbedlyAPI = createEmbedlyService()
        suspendSpotifyAPI = createSpotifyService()
        suspendSpotifyAuthAPI = createSpotifyAuthService()
    }

    /**
     * Create an implementation of the API endpoints defined by the [serviceClass] interface.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // Builds a new Retrofit on every call and stores it in geniusRetrofit as a side effect, so
        // the error converter afterward comes from this latest instance.
        val baseUrl = Prefs.getBaseUrl()
        geniusRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
        return geniusRetrofit.create(serviceClass)
    }

    /**
     * Return EmbedlyService instance.
     *
     * @return EmbedlyService
     */
    private fun createEmbedlyService(): EmbedlyService {
        // Uses the shared httpClient, so these calls also go through the response cache and
        // localInterceptor. The Authorization header localInterceptor adds is removed again, so
        // the user's token is not sent to Embedly.
        return Retrofit.Builder()
            .baseUrl("https://api.embedly.com/")
            .client(httpClient.newBuilder()
                .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().removeHeader("Authorization").build()) }
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EmbedlyService::class.java)
    }

    /**
     * Return SpotifyService instance.
     *
     * @return SpotifyService
     */
    private fun createSpotifyService(): SpotifyService {
        // This is a separate client with no cache and no localInterceptor. It sends no session
        // token, and network exceptions reach the caller instead of becoming synthetic error
        // responses. BODY level logs headers and full bodies through appHttpLogger.
        val loggingInterceptor = HttpLoggingInterceptor(appHttpLogger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(LoggingTimeInterceptor())
            .addInterceptor(SpotifyInterceptor())
            .build()
        // An empty Spotify base URL preference falls back to the built-in API host. Either way
        // "v1/" is appended, so a stored value must end with "/" for Retrofit to accept the result
        // as a base URL.
        return Retrofit.Builder()
            .baseUrl(Prefs.getSpotifyBaseUrl().ifEmpty { "https://api.spotify.com/" } + "v1/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SpotifyService::class.java)
    }

    /**
     * Return SpotifyAuthService instance.
     *
     * @return SpotifyAuthService
     */
    private fun createSpotifyAuthService(): SpotifyAuthService {
        // Configured like the Spotify API client, but SpotifyAuthInterceptor takes the place of
        // SpotifyInterceptor.
        val loggingInterceptor = HttpLoggingInterceptor(appHttpLogger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(LoggingTimeInterceptor())
            .addInterceptor(SpotifyAuthInterceptor())
            .build()
        // Reads the same preference as createSpotifyService, with a different default host and an
        // "api/" suffix. A non-empty preference therefore points both Spotify services at one host
        // with different path prefixes.
        return Retrofit.Builder()
            .baseUrl(Prefs.getSpotifyBaseUrl().ifEmpty { "https://accounts.spotify.com/" } + "api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SpotifyAuthService::class.java)
    }

    /**
     * Returns a converter backed by geniusGson through geniusRetrofit's converter factory. The
     * empty annotation array means no method annotations affect converter selection.
     */
    fun <T> getGeniusErrorConverter(errorResponseClass: Class<T>): Converter<ResponseBody, T> {
        return geniusRetrofit.responseBodyConverter(errorResponseClass, arrayOfNulls(0))
    }

    /**
     * Reports a failed Retrofit response to the error reporter and to analytics. A null response
     * is still reported, as code -1 with an empty message, and the analytics step is skipped.
     */
    fun logUnexpectedServerError(response: retrofit2.Response<*>?) {
        var message: Any? = null
        response?.let {
            try {
                // string() consumes the error body, so anything that later reads this same
                // response's errorBody gets nothing. A read failure is logged and the report
                // continues with no body text.
                message = response.errorBody()?.string()
            } catch (ex: Exception) {
                ErrorReporter.log("[empty response body] " + ex.message)
            }
        }

        // With a 404 response and body text B, the reported message is "Unexpected server error
        // 404 B".
        ErrorReporter.report(Exception("Unexpected server error ${response?.code() ?: -1} ${message ?: ""}"))

        // report the server error to analytics
        response?.raw()?.let {
            // Uses the raw OkHttp response, so analytics gets the final request URL together with
            // the HTTP status code and reason phrase.
            AnalyticsHandler.reportServerError(it.request.url.toString(), it.code, it.message)
        }
    }

    /**
     * Holds the interceptors shared by httpClient. Each init function must run before
     * initHttpClient, which reads these lateinit fields.
     */
    object Interceptors {

        internal lateinit var loggingInterceptor: HttpLoggingInterceptor
        internal lateinit var localInterceptor: Interceptor
        internal lateinit var networkInterceptor: Interceptor

        fun initLocalInterceptor() {
            // Sets the Authorization header from the session each time a request runs, using
            // header() so any existing value is replaced. Any exception from the rest of the chain
            // is caught here and turned into a synthetic response, so Retrofit callers see an
            // error status instead of an exception.
            localInterceptor = object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val origRequest = chain.request()
                    val request: Request

                    request = origRequest.newBuilder()
                        .header("Authorization", "Bearer " + SessionCoordinator.instance.accessToken)
                        .build()

                    return try {
                        val response = chain.proceed(request)
                        // Only real responses pass through handleResponse. Synthetic responses
                        // from buildErrorResponse skip it, so they are not reported as server
                        // errors here.
                        handleResponse(response, "LocalInterceptor")
                    } catch (e: Exception) {
                        Timber.w("request failed", e)
                        buildErrorResponse(request, e)
                    }
                }
            }
        }

        fun initNetworkInterceptor() {
            networkInterceptor = object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    // Works out to 900 seconds and 7200 seconds.
                    val maxAge = 60 * 15 // Read from cache for 15 minutes
                    val maxStale = 60 * 60 * 2 // Tolerate 2 hours old

                    val response = chain.proceed(request)
                    // Only 2xx responses are rewritten. Every other status, including 3xx and 304,
                    // is returned unchanged.
                    return if (response.code in 200..299) {
                        response.newBuilder()
                            .header("DataCache-Control", "max-age=$maxAge")
                            .header("DataCache-Control", "max-stale=$maxStale")
                            .build()
                    } else {
                        response
                    }
                }
            }
        }

        fun initLoggingInterceptor() {
            // Assigned here, but only the Spotify clients build their own logging interceptor;
            // this one is not added to httpClient in initHttpClient.
            loggingInterceptor = HttpLoggingInterceptor(appHttpLogger)
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }

        private fun buildErrorResponse(request: Request, exception: Exception): Response {
            // Maps the failure to a status code so callers can tell failures apart: a timeout
            // becomes 504, an unresolvable host 503, a refused connection 502, and any other
            // exception 500.
            val code = when (exception) {
                is SocketTimeoutException -> 504
                is UnknownHostException -> 503
                is ConnectException -> 502
                else -> 500
            }
            // OkHttp's Response.Builder requires a request, protocol, code and message, so all
            // four are set. The body is empty with no media type, and the message is empty when
            // the exception has none.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(exception.message ?: "")
                .body("".toResponseBody(null))
                .build()
        }

        /**
         * Statuses of 400 and above are logged with the caller's label and sent to analytics. The
         * response is always returned untouched, so this only observes.
         */
        fun handleResponse(response: Response, type: String): Response {
            if (response.code >= 400) {
                ErrorReporter.log("$type response failed with code ${response.code}!")
                Analytics.getInstance().reportServerError(response.code, response.message)
            }
            return response
        }
    }

    /**
     * Copies every entry from the headers map with addHeader, which appends, so a header already
     * on the request keeps its old value next to the new one. Each headers access rebuilds the
     * map.
     */
    private fun updateRequestHeaders(request: Request): Request {
        val newRequest = request.newBuilder()
        for (header in headers.keys) {
            newRequest.addHeader(header, headers[header]!!)
        }
        return newRequest.build()
    }

    /**
     * Parses an error body into GeniusErrorResponse and returns the first message in
     * response.errors. It returns null for a null body, an empty error list, or a parse failure,
     * and a parse failure is also logged.
     */
    fun getErrorResponse(errorBody: ResponseBody?): String? {
        if (errorBody == null) {
            return null
        }

        return try {
            // Relies on geniusRetrofit, so calling this before initDependencies throws, and that
            // exception is caught and logged as a failed parse.
            val geniusErrorConverter = getGeniusErrorConverter(GeniusErrorResponse::class.java)
            val genApiError = geniusErrorConverter.convert(errorBody)
            genApiError?.response?.errors?.firstOrNull()
        } catch (e: Exception) {
            ErrorReporter.log("[empty response body] " + e.message)
            null
        }
    }

    private const val HTTP_LOG_TAG = "GeniusOkHttp"
    /**
     * Works out to 10,485,760 bytes; once the cache is full, OkHttp evicts older entries.
     */
    private const val MAX_CACHE_SIZE = 10L * 1024L * 1024L // 10 MiB cache size
    private const val BG_QUERY_PARAM_KEY = "from_background"
    private const val FOREGROUND_ACTIVE_VALUE = "0"
    private const val FOREGROUND_INACTIVE_VALUE = "1"
    private const val BG_HEADER_PARAM_KEY = "x-genius-app-background-request"
}
