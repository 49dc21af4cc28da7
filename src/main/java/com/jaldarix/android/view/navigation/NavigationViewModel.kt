/*
 * Resolves a link path into a screen target and sends loading, success and failure states through
 * one event stream. lookup calls the /lookup endpoint under a timeout and checks which key sits
 * under "response". It then parses the matching model, stores it in Realm and posts a LinkedPage.
 * When /lookup answers with an error body, lookupNotificationRoute takes over: it first lets
 * NavigatorManager try the path locally, then asks the notification lookup route and maps comments
 * or referents to routes or pages. Only the latest lookup job is kept, and the analytics methods
 * just forward deeplink outcomes.
 */
package com.jaldarix.android.view.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.exceptions.EmptyBodyException
import com.jaldarix.android.core.exceptions.NavigationException
import com.jaldarix.android.core.exceptions.UnhandledNotificationException
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.Article
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.PersistedWithPrimaryKey
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.GeniusRealmTransaction
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.navigation.NavigatorManager
import com.google.gson.JsonElement
import com.hadilq.liveevent.LiveEvent
import io.realm.RealmModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * errorReporter is used here and is also handed to BaseViewModel, so both report through the same
 * instance.
 */
class NavigationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val realmOperations: RealmOperations
) : BaseViewModel(errorReporter) {
    /**
     * Backing event stream, written only from this class with postValue; each branch of a lookup
     * posts one of ShowLoading, Success, Failure or HideLoading.
     */
    private val _lookupResponse = LiveEvent<Resource<LinkedPage>>()
    /**
     * The cast exposes a read-only LiveData, so observers cannot post into the stream.
     */
    val lookupResponse = _lookupResponse as LiveData<Resource<LinkedPage>>

    /**
     * Replaced on every call to lookup, so cancelLookup and the next lookup only ever reach the
     * newest request.
     */
    private var lookupJob: Job? = null
    /**
     * Every lookup sets this to true and nothing in this class clears it; as a public var it can
     * be reset from outside.
     */
    var launchedFromDeeplink: Boolean = false

    fun lookup(path: String) {
        launchedFromDeeplink = true
        // Cancelling the previous job first stops an older, slower lookup from posting its page
        // over the newer one.
        lookupJob?.cancel()
        _lookupResponse.postValue(Resource.ShowLoading)
        lookupJob = viewModelScope.launch(Dispatchers.Main) {
            try {
                // A request running past LOOKUP_TIMEOUT_MS yields null instead of throwing, and
                // the check below reports that as a Failure.
                val response = withTimeoutOrNull(LOOKUP_TIMEOUT_MS) {
                    RestApis.suspendGeniusAPI.lookup(path)
                }
                if (response == null) {
                    val exception = NavigationException(path, message = "Lookup timed out")
                    errorReporter.report(exception)
                    _lookupResponse.postValue(Resource.Failure(exception))
                    return@launch
                }
                // With Retrofit, body() is null for non-2xx replies, so linkedPage stays null and
                // the errorBody branch below decides what happens.
                val jsonBody = response.body()
                val linkedPage = jsonBody?.let {
                    val gson = RestApis.geniusGson

                    // Lookup route could return various types or error messages so check the object's structure before parsing
                    val jsonObject = jsonBody.asJsonObject?.getAsJsonObject("response")
                    // Keys are tested in this order, so a response holding both "song" and
                    // "referent" yields LinkedSong. A body that is not a JSON object makes
                    // asJsonObject throw, and the generic catch turns that into a Failure.
                    when {
                        jsonObject?.has("song") == true -> {
                            // The whole body, not the inner "response" object, is handed to Gson;
                            // every branch below does the same with its own model class.
                            val song = gson.fromJson(it, Song::class.java)
                            // Each branch stores its model before building the page, so the page
                            // is posted while the Realm write may still be pending.
                            persistContent(song)
                            LinkedPage.LinkedSong(path, song)
                        }

                        jsonObject?.has("referent") == true -> {
                            val referent = gson.fromJson(it, Referent::class.java)
                            persistContent(referent)
                            LinkedPage.LinkedReferent(path, referent)
                        }

                        jsonObject?.has("artist") == true -> {
                            val artist = gson.fromJson(it, Artist::class.java)
                            persistContent(artist)
                            LinkedPage.LinkedArtist(path, artist)
                        }

                        jsonObject?.has("user") == true -> {
                            val user = gson.fromJson(it, User::class.java)
                            persistContent(user)
                            LinkedPage.LinkedUser(path, user)
                        }

                        jsonObject?.has("album") == true -> {
                            val album = gson.fromJson(it, Album::class.java)
                            persistContent(album)
                            LinkedPage.LinkedAlbum(path, album)
                        }

                        jsonObject?.has("article") == true -> {
                            val article = gson.fromJson(it, Article::class.java)
                            persistContent(article)
                            LinkedPage.LinkedArticle(path, article)
                        }

                        jsonObject?.has("video") == true -> {
                            val video = gson.fromJson(it, Video::class.java)
                            persistContent(video)
                            LinkedPage.LinkedVideo(path, video)
                        }

                        jsonObject?.has("song_story") == true -> {
                            val songStory = gson.fromJson(it, SongStory::class.java)
                            persistContent(songStory)
                            LinkedPage.LinkedSongStory(path, songStory)
                        }

                        else -> null
                    }
                }

                when {
                    // A 2xx body whose "response" holds none of the known keys reaches the last
                    // branch, which only hides the loader and posts no page.
                    linkedPage != null -> _lookupResponse.postValue(Resource.Success(linkedPage))
                    response.errorBody() != null -> {
                        // If response from /lookup is an error, we'll try to defer to /lookup_notification method
                        lookupNotificationRoute(path)
                    }

                    else -> _lookupResponse.postValue(Resource.HideLoading)
                }
            } catch (e: CancellationException) {
                // CancellationException is a subclass of Exception, so it must be caught first, or
                // a cancelled lookup would be reported and posted as a Failure.
                _lookupResponse.postValue(Resource.HideLoading)
                // cancellation exception must be re-thrown after cleanup
                throw e
            } catch (e: Exception) {
                // Network, parsing and Realm errors all become a NavigationException carrying the
                // path, while the raw exception goes to the reporter.
                val exception = NavigationException(path, message = e.message)
                _lookupResponse.postValue(Resource.Failure(exception))
                errorReporter.report(e)
            }
        }
    }

    /**
     * Only stops the coroutine; the cancellation handler in lookup then posts HideLoading.
     */
    fun cancelLookup() {
        lookupJob?.cancel()
    }

    // We don't support all routes from  /lookup method so we need to handle them from  /lookup_notification.
    private fun lookupNotificationRoute(path: String) {
        // Drops everything up to the first slash, so "/songs/123" becomes "songs/123"; a path with
        // no slash is kept whole.
        val pathName = path.substringAfter("/")

        // First try to navigate anything with NavigatorManager. This avoids hitting the network for links we already have routes for
        if (NavigatorManager.navigateTo(pathName)) {
            // The original path, not pathName, goes into HandledLink, matching what every other
            // LinkedPage carries.
            _lookupResponse.postValue(Resource.Success(LinkedPage.HandledLink(path)))
            return
        }

        // If NavigationManager couldn't navigate to path, try to use the /lookup_notification method
        runRequestFromMain(
            { RestApis.suspendGeniusAPI.lookupPath(pathName) },
            object : NetworkResponse<JsonElement> {
                // The JSON is inspected first: comment notifications become routes and referents
                // become full pages. Anything else is reported and posted as NotHandledLink.
                override suspend fun onSuccessResponse(response: JsonElement?) {
                    if (response == null) {
                        _lookupResponse.postValue(Resource.Failure(EmptyBodyException()))
                        errorReporter.report(EmptyBodyException())
                        return
                    }

                    val gson = RestApis.geniusGson

                    // Lookup_notification route could return various types or error messages so check the object structure before parsing
                    when {
                        // Comments are not parsed into a model; only commentable_type and
                        // commentable_id are read to build an app route.
                        response.asJsonObject?.getAsJsonObject("response")?.has("comment") == true -> {
                            val comment =
                                response.asJsonObject?.getAsJsonObject("response")?.get("comment")?.asJsonObject

                            if (comment?.has("commentable_type") == true
                            ) {
                                val type = comment.get("commentable_type")
                                when {
                                    type.asString == "Song" -> {
                                        val songRoute =
                                            "songs/" + comment.get("commentable_id").toString()
                                        _lookupResponse.postValue(
                                            Resource.Success(
                                                LinkedPage.InternalLink(
                                                    path,
                                                    songRoute
                                                )
                                            )
                                        )
                                    }

                                    type.asString == "Annotation" -> {
                                        val referentRoute =
                                            "referents/" + comment.get("commentable_id").toString()
                                        _lookupResponse.postValue(
                                            Resource.Success(
                                                LinkedPage.InternalLink(
                                                    path,
                                                    referentRoute
                                                )
                                            )
                                        )
                                    }

                                    else -> {
                                        // Unknown commentable types are reported but still posted
                                        // as Success with NotHandledLink, so the stream carries a
                                        // page rather than a Failure.
                                        errorReporter.report(UnhandledNotificationException("NotHandledLink: $path"))
                                        _lookupResponse.postValue(Resource.Success(LinkedPage.NotHandledLink(path)))
                                    }
                                }
                            } else {
                                // A comment without commentable_type ends the same way as an
                                // unknown type.
                                errorReporter.report(UnhandledNotificationException("NotHandledLink: $path"))
                                _lookupResponse.postValue(Resource.Success(LinkedPage.NotHandledLink(path)))
                            }
                        }

                        response.asJsonObject?.getAsJsonObject("response")
                            ?.has("referent") == true -> {
                            // Parsed and stored exactly as in the referent branch of lookup, so
                            // both routes give observers the same LinkedReferent.
                            val referent = gson.fromJson(response, Referent::class.java)
                            persistContent(referent)
                            _lookupResponse.postValue(
                                Resource.Success(
                                    LinkedPage.LinkedReferent(
                                        path,
                                        referent
                                    )
                                )
                            )
                        }

                        else -> {
                            // Any other shape, including a "response" with neither key, falls
                            // through to NotHandledLink.
                            errorReporter.report(UnhandledNotificationException("NotHandledLink: $path"))
                            _lookupResponse.postValue(Resource.Success(LinkedPage.NotHandledLink(path)))
                        }
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    // Server errors carry both the message and the path. onException below reports
                    // only the message but posts the original exception.
                    val exception = UnhandledNotificationException(errorMessage, path)
                    errorReporter.report(exception)
                    _lookupResponse.postValue(Resource.Failure(exception))
                }

                override suspend fun onException(exception: Exception) {
                    errorReporter.report(UnhandledNotificationException(exception.message))
                    _lookupResponse.postValue(Resource.Failure(exception))
                }
            }
        )
    }

    /**
     * The type bound accepts only Realm models that also implement PersistedWithPrimaryKey. The
     * transaction is handed to executeRealmTransactionAsync and nothing here waits for or checks
     * the outcome of the write.
     */
    private fun <E> persistContent(content: E) where E : RealmModel, E : PersistedWithPrimaryKey {
        realmOperations.executeRealmTransactionAsync(object : GeniusRealmTransaction() {
            override fun execute(realm: GeniusRealmWrapper) {
                realm.copyOrUpdate(content)
            }
        })
    }

    /**
     * This method and reportDeeplinkFailure forward unchanged to AnalyticsHandler; this class
     * never calls either one itself.
     */
    fun reportDeeplinkSuccess(type: String, deeplink: String) {
        analytics.reportDeeplinkSuccess(type, deeplink)
    }

    fun reportDeeplinkFailure(reason: String, deeplink: String) {
        analytics.reportDeeplinkFailure(reason, deeplink)
    }

    /**
     * Every variant keeps the path it was resolved from. Model-carrying variants come from lookup
     * or the referent branch of the fallback, while InternalLink, HandledLink and NotHandledLink
     * come only from lookupNotificationRoute.
     */
    sealed class LinkedPage(val path: String) {
        class LinkedSong(path: String, val song: Song) : LinkedPage(path)
        class LinkedReferent(path: String, val referent: Referent) : LinkedPage(path)
        class InternalLink(path: String, val route: String) : LinkedPage(path)
        class LinkedUser(path: String, val user: User) : LinkedPage(path)
        class LinkedArtist(path: String, val artist: Artist) : LinkedPage(path)
        class LinkedAlbum(path: String, val album: Album) : LinkedPage(path)
        class LinkedArticle(path: String, val article: Article) : LinkedPage(path)
        class LinkedVideo(path: String, val video: Video) : LinkedPage(path)
        class LinkedSongStory(path: String, val songStory: SongStory) : LinkedPage(path)
        class ExternalLink(path: String) : LinkedPage(path)
        class HandledLink(path: String) : LinkedPage(path)
        class NotHandledLink(path: String) : LinkedPage(path)
    }

    /**
     * The 10 000 ms limit bounds only the /lookup call; the notification request made in
     * lookupNotificationRoute has no timeout set in this class.
     */
    companion object {
        // Safety timeout for lookup requests.
        private const val LOOKUP_TIMEOUT_MS = 10_000L
    }

}
