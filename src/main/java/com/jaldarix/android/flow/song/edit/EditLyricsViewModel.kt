/*
 * Loads a song's lyrics for either a direct edit or a correction proposal, then submits the user's
 * changes, publishing loading, success and failure states through two one-shot LiveEvent streams.
 * getLyrics fetches HTML lyrics, converts them to markdown for the editor, and stores annotation
 * maps plus the update timestamp. submitLyricsEdit needs those maps to rebuild HTML, so it only
 * proceeds after a successful getLyrics. getCorrectableLyrics fetches plain text and stores its
 * version, which sendLyricsProposal sends back. songId must be set before any request, and server
 * errors are parsed into GeniusErrorResponse to pick a message.
 */
package com.jaldarix.android.flow.song.edit

import androidx.lifecycle.LiveData
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.ClientTimestamps
import com.jaldarix.android.core.network.request.Lyrics
import com.jaldarix.android.core.network.request.LyricsBody
import com.jaldarix.android.core.network.request.LyricsEditProposalRequest
import com.jaldarix.android.core.network.request.LyricsEditRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.isNotNull
import com.hadilq.liveevent.LiveEvent
import timber.log.Timber

class EditLyricsViewModel(
    errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    /**
     * Annotation data taken from the fetched HTML by getLyrics; all three maps must be non-null
     * for submitLyricsEdit to go ahead.
     */
    private var annotationsStatus: Map<String, String>? = null
    private var annotationsClassification: Map<String, String>? = null
    private var annotationsClass: Map<String, String>? = null
    var isEditing = false

    //Lyrics version, sent with a proposal request
    private var version: Long = 0
    //Lyrics update time, sent with an edit request
    var songTimestamp: Long = 0
    /**
     * Identifies the song for every request and analytics call; it stays 0 until a caller sets it.
     */
    var songId: Long = 0

    /**
     * LiveEvent hands each posted value to observers once, so a loading or failure state is not
     * replayed when an observer re-subscribes.
     */
    private val _editableLyricsResult = LiveEvent<Resource<String>>()
    val editableLyricsResult: LiveData<Resource<String>> get() = _editableLyricsResult

    private val _submitLyricsResult = LiveEvent<Resource<Any?>>()
    val submitLyricsResult: LiveData<Resource<Any?>> get() = _submitLyricsResult
    var initialLyrics: String = ""

    /**
     * Requests both html and markdown formats but only reads the HTML. A 404 posts an empty
     * Success so the editor opens blank; other error bodies post Failure with the meta message, or
     * an empty string when there is none.
     */
    fun getLyrics() {
        runOnMain({
            _editableLyricsResult.postValue(Resource.ShowLoading)
            val response = RestApis.suspendGeniusAPI.getSong(songId, "html,markdown")
            when {
                // The timestamp is stored whenever a body arrives, even if the HTML is missing;
                // missing HTML posts a Failure with no message.
                isNotNull(response.body()) -> {
                    val song = response.body()
                    song?.apply {
                        songTimestamp = lyricsUpdatedAt
                        val html = lyrics?.html
                        html?.let {
                            Timber.tag("LOG-").d("input: $it")
                            val markdownOutput = HtmlToGeniusMarkdownParser.htmlToMarkdown(it)
                            // These maps are parsed from the same HTML as the markdown so that
                            // convertToHtml can restore the annotation markup when the edit is
                            // submitted.
                            annotationsStatus = HtmlToGeniusMarkdownParser.saveAnnotationStatus(it)
                            annotationsClassification =
                                HtmlToGeniusMarkdownParser.saveAnnotationClassification(it)
                            annotationsClass = HtmlToGeniusMarkdownParser.saveAnnotationClass(it)

                            _editableLyricsResult.postValue(Resource.Success(markdownOutput))
                        } ?: _editableLyricsResult.postValue(Resource.Failure())
                    }
                    if (song == null) Timber.tag("LOG-").d("Error, html null")
                }
                isNotNull(response.errorBody()) -> {
                    response.errorBody()?.let {
                        val errorResponse: GeniusErrorResponse? =
                            RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                                .convert(it)
                        if (errorResponse?.meta?.status == 404) {
                            _editableLyricsResult.postValue(Resource.Success(""))
                        } else {
                            Timber.tag("LOG-").d("errorBody: ${response.errorBody()}")
                            val metaError = errorResponse?.meta?.message ?: ""
                            _editableLyricsResult.postValue(Resource.Failure(message = metaError))
                        }
                    }
                }
            }
        }, {
            // Any exception thrown during the request or the parsing posts a Failure with no
            // message.
            Timber.tag("LOG-").d("exception: $it")
            _editableLyricsResult.postValue(Resource.Failure())
        })
    }

    /**
     * Loads plain-text lyrics for a correction proposal and keeps the returned version for
     * sendLyricsProposal.
     */
    fun getCorrectableLyrics() {
        runOnMain({
            _editableLyricsResult.postValue(Resource.ShowLoading)

            val response = RestApis.suspendGeniusAPI.getCorrectableLyrics(songId)

            when {
                isNotNull(response.body()) -> {
                    version = response.body()!!.version  //To be used in proposal request
                    _editableLyricsResult.postValue(Resource.Success(response.body()!!.body.plain))
                }
                isNotNull(response.errorBody()) -> {
                    response.errorBody()?.let {
                        val errorResponse: GeniusErrorResponse? =
                            RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                                .convert(it)
                        // The first listed error takes precedence here; the meta message is used
                        // only when the errors list is absent.
                        errorResponse?.response?.errors?.let { errors ->
                            _editableLyricsResult.postValue(Resource.Failure(message = errors[0]))
                        } ?: run {
                            val metaError = errorResponse?.meta?.message ?: ""
                            _editableLyricsResult.postValue(Resource.Failure(message = metaError))
                        }
                    }
                }
            }
        }, {
            ErrorReporter.report(it)
            _editableLyricsResult.postValue(Resource.Failure())
        })
    }

    /**
     * Sends the version saved by the last getCorrectableLyrics call, or 0 if that call never
     * succeeded. ShowLoading is posted before the coroutine starts.
     */
    fun sendLyricsProposal(editedLyrics: String) {
        val proposalRequest = LyricsEditProposalRequest(version, editedLyrics)

        _submitLyricsResult.postValue(Resource.ShowLoading)

        runOnMain({
            val response =
                RestApis.suspendGeniusAPI.submitLyricsCorrection(songId, proposalRequest)

            if (response.isSuccessful) {
                _submitLyricsResult.postValue(Resource.Success(null))
            } else if (isNotNull(response.errorBody())) {
                response.errorBody()?.let {
                    val errorResponse: GeniusErrorResponse? =
                        RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                            .convert(it)

                    val errorMessage = errorResponse?.meta?.message
                    // A non-empty meta message is preferred; otherwise the first entry of the
                    // errors list is used.
                    if (!errorMessage.isNullOrEmpty()) {
                        _submitLyricsResult.postValue(
                            Resource.Failure(
                                message = errorMessage
                            )
                        )
                    } else {
                        errorResponse?.response?.errors?.let { errors ->
                            _submitLyricsResult.postValue(Resource.Failure(message = errors[0]))
                        }
                    }
                }
            }
        }, {
            _submitLyricsResult.postValue(Resource.Failure())
            ErrorReporter.report(it)
        })
    }

    /**
     * Validates the edit synchronously and returns early on failure, so no request is sent for
     * input that cannot be converted or is unbalanced.
     */
    fun submitLyricsEdit(editedLyrics: String) {

        // The maps are set only by a successful getLyrics, and convertToHtml cannot rebuild the
        // HTML without them. HideLoading is posted before Failure so the screen clears any
        // spinner.
        if (annotationsStatus == null ||
            annotationsClass == null ||
            annotationsClassification == null
        ) {
            _submitLyricsResult.postValue(Resource.HideLoading)
            _submitLyricsResult.postValue(Resource.Failure())
            return
        }

        _submitLyricsResult.postValue(Resource.ShowLoading)

        val editedHtml = HtmlToGeniusMarkdownParser.convertToHtml(
            editedLyrics,
            annotationsStatus!!,
            annotationsClassification!!,
            annotationsClass!!
        )

        // The check runs on the rebuilt HTML rather than on the markdown. For example, a leftover
        // "[a](b" is rejected here.
        if (stringHasUnmatchedParentheses(editedHtml)) {
            _submitLyricsResult.postValue(Resource.HideLoading)
            _submitLyricsResult.postValue(
                Resource.Failure(
                    message = "Uneven number of brackets or parentheses"
                )
            )
            return
        }

        // Both client timestamp fields are filled from the songTimestamp that getLyrics captured.
        val body = LyricsEditRequest(
            textFormat = "html,markdown",
            review = true,
            clientTimestamps = ClientTimestamps(
                lyricsUpdatedAt = songTimestamp, updatedById = songTimestamp
            ),
            lyrics = Lyrics(body = LyricsBody(html = editedHtml)),

            )

        runOnMain({
            val response = RestApis.suspendGeniusAPI.submitLyricsEditing(
                songId,
                body
            )
            if (response.isSuccessful) {
                _submitLyricsResult.postValue(Resource.Success(null))
            } else if (isNotNull(response.errorBody())) {
                response.errorBody()?.let {
                    val errorResponse: GeniusErrorResponse? =
                        RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                            .convert(it)
                    val errorMessage = errorResponse?.meta?.message
                    // With a meta message, the first listed error is appended, giving "meta:
                    // error". Without a list, the meta message is used alone. With no meta
                    // message, the first listed error is used alone.
                    if (!errorMessage.isNullOrEmpty()) {
                        val fullBodyErrorMessage = errorResponse?.response?.errors
                        fullBodyErrorMessage?.takeIf { it.isNotEmpty() }?.let { errors ->
                            _submitLyricsResult.postValue(
                                Resource.Failure(message = "$errorMessage: ${errors[0]}")
                            )
                        } ?: run {
                            _submitLyricsResult.postValue(
                                Resource.Failure(
                                    message = errorMessage
                                )
                            )
                        }

                    } else {
                        errorResponse?.response?.errors?.let { errors ->
                            _submitLyricsResult.postValue(Resource.Failure(message = errors[0]))
                        }
                    }
                }
            }
        }, {
            _submitLyricsResult.postValue(Resource.Failure())
            ErrorReporter.report(it)
        })
    }

    // Even indices in "[]()" are opening brackets, the following odd index is the matching closing one
    private fun stringHasUnmatchedParentheses(str: String): Boolean {
        // Stack of opening brackets seen so far and not yet closed.
        val parens = ArrayList<Char>()

        for (closeIdx in str.indices) {
            val isClose = str[closeIdx]
            val closeIndex = "[]()".indexOf(isClose)
            if (closeIndex >= 0) {
                if (closeIndex % 2 != 0) { //isClose
                    // A closing bracket must match the most recent opening one, whose index in
                    // "[]()" is exactly one less. For "([)]", ')' at index 3 pops '[' at index 0,
                    // and 0 ≠ 2, so the method returns true.
                    if (parens.isEmpty() || "[]()".indexOf(parens.removeAt(parens.size - 1)) != closeIndex - 1) {
                        return true
                    }
                } else {
                    parens.add(isClose)
                }
            }
        }

        // Openings left on the stack are unmatched. For example, "((" returns true, while "[a](b)"
        // empties the stack and returns false.
        return parens.isNotEmpty()
    }

    /**
     * Each analytics method forwards the current songId to the matching AnalyticsHandler call.
     */
    fun reportLyricProposalCancel() {
        analytics.reportLyricProposalCancel(songId)
    }

    fun reportLyricProposalSaved() {
        analytics.reportLyricProposalSave(songId)
    }

    fun reportLyricEditSave() {
        analytics.reportLyricEditSave(songId)
    }

    fun reportLyricEditCancel() {
        analytics.reportLyricEditCancel(songId)
    }

    /**
     * Releases the status and class annotation maps when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        annotationsStatus = null
        annotationsClass = null
    }
}
