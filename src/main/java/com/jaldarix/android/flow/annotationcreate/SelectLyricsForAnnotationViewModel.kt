/*
 * Creates a pending annotation from a lyrics selection. initAnnotation fetches the song's plain
 * lyrics and strips spaces and line breaks from both the lyrics and the selection. It then cuts
 * the text before and after the selection at totalOffset as context and posts it through
 * postPendingAnnotation. Results reach observers through referentResult as loading, success or
 * failure, and every failure path also sends an analytics error carrying songId and
 * pendingAnnotationId. songId must be set before initAnnotation or the report methods run, because
 * they read the field instead of taking an argument.
 */
package com.jaldarix.android.flow.annotationcreate

import androidx.lifecycle.LiveData
import com.jaldarix.android.core.exceptions.UnrecoverableStateException
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.ReferentBody
import com.jaldarix.android.core.network.request.ReferentRequest
import com.jaldarix.android.core.network.request.SongBody
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.hadilq.liveevent.LiveEvent
import java.util.Date
import retrofit2.Response
import timber.log.Timber

class SelectLyricsForAnnotationViewModel(private val errorReporter: ErrorReporter, private val analytics: AnalyticsHandler) : BaseViewModel(errorReporter) {
    /**
     * Starts at 0 and is overwritten with the created referent's id on success, so error reports
     * sent before that carry 0 or an earlier id.
     */
    var pendingAnnotationId = 0L
    var songId = 0L
    var selectedLyrics = ""
    var totalOffsetFromSong = 0

    /**
     * LiveEvent hands each posted value to observers once, so a result is not replayed when a
     * screen observes again.
     */
    private val _referentResult = LiveEvent<Resource<Referent>>()
    val referentResult: LiveData<Resource<Referent>> = _referentResult

    private suspend fun fetchSong(songId: Long): Response<Song> {
        return RestApis.suspendGeniusAPI.getSong(songId, "plain")
    }

    /**
     * totalOffset counts characters in the stripped lyrics, not the raw text. The parameter
     * shadows the selectedLyrics field, which this method neither reads nor writes.
     */
    fun initAnnotation(selectedLyrics: String, totalOffset: Int) {
        // Loading is posted before the coroutine starts, so observers see it ahead of any result.
        _referentResult.postValue(Resource.ShowLoading)
        runOnMain(
                task = {
                    val songResponse = fetchSong(songId)
                    if (songResponse.body() == null) {
                        // After this failure the let below is skipped because the body is null, so
                        // only one result is posted.
                        reportCreateAnnotationError(pendingAnnotationId, "Error N1")
                        _referentResult.postValue(Resource.Failure((UnrecoverableStateException("Error N1"))))
                    }
                    songResponse.body()?.let { song ->
                        val plain = song.lyrics.plain
                        if (plain != null) {
                            // Both texts are compared without spaces and line breaks
                            val songLyricsClean = plain.trim().replace(" ", "").replace(Regex("\n "), "").replace(Regex("\n+"), "")
                            val selectedLyricsClean = selectedLyrics.trim().replace(" ", "")
                            // Example: "world\nFoo" becomes "worldFoo", length 8, which is used to
                            // find where the selection ends.
                            val selectedLyricsOneLineClean = selectedLyricsClean.replace(Regex("\n"), "")
                            // With totalOffset 5, previousContext is "Hello". An offset past the
                            // text makes substring throw, which lands in exceptionHandler.
                            val previousContext = songLyricsClean.substring(0, totalOffset)
                            // Continuing the example, nextContext runs from 13 to 16, giving
                            // "bar".
                            val nextContext = songLyricsClean.substring(totalOffset + selectedLyricsOneLineClean.length, songLyricsClean.length)
                            // The raw selection is sent as the text, while both contexts are the
                            // stripped forms.
                            val response = postPendingAnnotation(selectedLyrics, previousContext, nextContext, totalOffset)
                            if (response.body() != null) {
                                response.body()?.let {
                                    pendingAnnotationId = it.id
                                    _referentResult.postValue(Resource.Success(it))
                                }
                            } else if(response.errorBody() != null) {
                                response.errorBody()?.let {
                                    // Error message order: the first entry of the converted error
                                    // list, else meta.message, else an empty string.
                                    val error = (RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java).convert(it) as GeniusErrorResponse?)
                                    error?.response?.errors?.let {
                                        reportCreateAnnotationError(pendingAnnotationId, it[0])
                                        _referentResult.postValue(Resource.Failure(message = it[0]))
                                    } ?: run {
                                        val msg = error?.meta?.message
                                        reportCreateAnnotationError(pendingAnnotationId, msg ?: "")
                                        _referentResult.postValue(Resource.Failure(message = msg ?: ""))
                                    }
                                }
                            } else {
                                // Reached when the response has neither a body nor an error body.
                                reportCreateAnnotationError(pendingAnnotationId, "Error N0")
                                _referentResult.postValue(Resource.Failure((UnrecoverableStateException("Error N0"))))
                            }
                        } else {
                            // The song loaded but has no plain lyrics to locate the selection in.
                            reportCreateAnnotationError(pendingAnnotationId, "Error N1")
                            _referentResult.postValue(Resource.Failure((UnrecoverableStateException("Error N1"))))
                        }
                    }
                },
                exceptionHandler = {
                    reportCreateAnnotationError(pendingAnnotationId, "Error N3")
                    _referentResult.postValue(Resource.Failure((UnrecoverableStateException("Error N2"))))
                })
    }

    private suspend fun postPendingAnnotation(lyricsSelected: String, previousContext: String, nextContext: String, totalOffset: Int): Response<Referent> {
        val referentBody = ReferentBody(nextContext, previousContext, lyricsSelected, totalOffset)
        // updatedByHumanAt is the current time in epoch milliseconds.
        val songBody = SongBody(songId, Date().time)
        Timber.tag("LOG-").d("Referent: text= ${referentBody.text}, totalOffset= ${referentBody.totalOffset}")
        Timber.tag("LOG-").d("Song    : songId=${songBody.id}, updatedByHumanAt=${songBody.updatedByHumanAt}")
        val referentRequest = ReferentRequest(true, referentBody, songBody)
        // The song id goes into the request as a string.
        val result = RestApis.suspendGeniusAPI.createPendingAnnotation(songId.toString(), referentRequest)
        Timber.tag("LOG-").d("Result  : ${result.body()?.id}")
        return result
    }

    fun reportShowLyricsSelectionView() {
        analytics.reportShowLyricsSelectionView(songId)
    }

    fun reportNextClicked() {
        analytics.reportCreationNext(songId)
    }

    private fun reportCreateAnnotationError(annotationId: Long, reason: String) {
        analytics.reportCreateAnnotationError(songId, annotationId, reason)
    }
}
