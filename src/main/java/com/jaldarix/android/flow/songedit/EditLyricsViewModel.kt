/*
 * Loads a song's lyrics for editing and submits either a full edit or a correction proposal,
 * publishing progress and outcomes through two observable result streams. getLyrics fetches the
 * song's HTML, turns it into editable markdown, and keeps the annotation maps and lyrics
 * timestamp. submitLyricsEdit needs those kept values to rebuild annotated HTML, so it can only
 * succeed after getLyrics has succeeded. getCorrectableLyrics fetches plain text and records its
 * version, which sendLyricsProposal sends back with the corrected text. songId is read by every
 * fetch, submit and analytics call, so the caller sets it first.
 */
package com.jaldarix.android.flow.songedit

import androidx.lifecycle.LiveData
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.ClientTimestamps
import com.jaldarix.android.core.network.request.Lyrics
import com.jaldarix.android.core.network.request.LyricsBody
import com.jaldarix.android.core.network.request.LyricsEditProposalRequest
import com.jaldarix.android.core.network.request.LyricsEditRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.isNotNull
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.hadilq.liveevent.LiveEvent
import timber.log.Timber

class EditLyricsViewModel(
    errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    /**
     * Carries the text to edit: markdown from getLyrics or plain text from getCorrectableLyrics,
     * each preceded by a loading state. It is exposed read-only so only this class posts to it.
     */
    private val _editableLyricsResult = LiveEvent<Resource<String>>()
    val editableLyricsResult: LiveData<Resource<String>>
        get() = _editableLyricsResult

    /**
     * Carries submission outcomes for both full edits and proposals. Success carries null because
     * callers only need to know that the request went through.
     */
    private val _submitLyricsResult = LiveEvent<Resource<Any?>>()
    val submitLyricsResult: LiveData<Resource<Any?>>
        get() = _submitLyricsResult

    var songId: Long = 0L
    /**
     * Filled by getCorrectableLyrics and sent back in the proposal request. It stays 0 until a
     * correctable-lyrics fetch succeeds.
     */
    private var version: Long = 0L
    var initialLyrics: String = ""

    var isEditing = false
    /**
     * These three maps are extracted from the fetched HTML and handed back to convertToHtml, so
     * that the edited markdown can be rebuilt as annotated HTML. Each is null until getLyrics
     * succeeds.
     */
    private var annotationsStatus: Map<String, String>? = null
    private var annotationsClassification: Map<String, String>? = null
    private var annotationsClass: Map<String, String>? = null
    /**
     * Set from the fetched song's lyricsUpdatedAt and sent as both client timestamps when an edit
     * is submitted.
     */
    var songTimestamp: Long = 0L

    fun getLyrics() {
        runOnMain({
            _editableLyricsResult.postValue(Resource.ShowLoading)
            // Asks for both HTML and markdown formats. Only the HTML is used below, and it is the
            // source for the markdown and for every annotation map.
            val response = RestApis.suspendGeniusAPI.getSong(songId, "html,markdown")
            if (response.body().isNotNull()) {
                val song = response.body()
                if (song != null) {
                    songTimestamp = song.lyricsUpdatedAt
                    val html = song.lyrics?.html
                    if (html != null) {
                        Timber.tag("LOG-").d("input: $html")
                        val markdown = HtmlToGeniusMarkdownParser.htmlToMarkdown(html)
                        // The annotation maps are read from the same HTML string as the markdown,
                        // so they match the exact text the user will edit.
                        annotationsStatus = HtmlToGeniusMarkdownParser.saveAnnotationStatus(html)
                        annotationsClassification =
                            HtmlToGeniusMarkdownParser.saveAnnotationClassification(html)
                        annotationsClass = HtmlToGeniusMarkdownParser.saveAnnotationClass(html)
                        _editableLyricsResult.postValue(Resource.Success(markdown))
                    } else {
                        _editableLyricsResult.postValue(Resource.Failure())
                    }
                } else {
                    Timber.tag("LOG-").d("Error, html null")
                }
            } else if (response.errorBody().isNotNull()) {
                response.errorBody()?.let {
                    val converter =
                        RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                    val error = converter.convert(it)
                    // A 404 is treated as a song with no lyrics yet, so the editor opens empty
                    // instead of showing a failure.
                    if (error != null && error.meta != null && error.meta.status == 404) {
                        _editableLyricsResult.postValue(Resource.Success(""))
                    } else {
                        // Any other error is logged and posted as a failure.
                        Timber.tag("LOG-").d("errorBody: ${response.errorBody()}")
                        _editableLyricsResult.postValue(
                            Resource.Failure(
                                null,
                                error?.meta?.message ?: ""
                            ))
                    }
                }
            }
        }, {
            // Any exception thrown while fetching ends in a bare failure, so observers always
            // leave the loading state.
            Timber.tag("LOG-").d("exception: $it")
            _editableLyricsResult.postValue(Resource.Failure())
        })

    }

    fun getCorrectableLyrics() {
        runOnMain({
            _editableLyricsResult.postValue(Resource.ShowLoading)
            val response = RestApis.suspendGeniusAPI.getCorrectableLyrics(songId)
            if (response.body().isNotNull()) {
                // The version is stored before the text is posted, so a proposal sent after the
                // text appears carries this version.
                version = response.body()!!.version
                _editableLyricsResult.postValue(Resource.Success(response.body()!!.body.plain))
            } else if (response.errorBody().isNotNull()) {
                response.errorBody()?.let {
                    val converter =
                        RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                    val error = converter.convert(it)
                    // The first detailed server error is preferred. The meta message comes next,
                    // and an empty string is used when neither exists.
                    if (error != null && error.response != null && error.response.errors != null) {
                        _editableLyricsResult.postValue(Resource.Failure(null, error.response.errors[0]))
                    } else {
                        _editableLyricsResult.postValue(
                            Resource.Failure(
                                null,
                                error?.meta?.message ?: ""
                            ))
                    }
                }
            }
        }, {
            ErrorReporter.report(it)
            _editableLyricsResult.postValue(Resource.Failure())
        })

    }

    fun sendLyricsProposal(editedLyrics: String) {
        // The request captures version at call time, so it uses whatever getCorrectableLyrics
        // stored most recently.
        val request = LyricsEditProposalRequest(version, editedLyrics)
        _submitLyricsResult.postValue(Resource.ShowLoading)
        runOnMain({
            val response = RestApis.suspendGeniusAPI.submitLyricsCorrection(songId, request)
            if (response.isSuccessful) {
                _submitLyricsResult.postValue(Resource.Success(null))
            } else if (response.errorBody().isNotNull()) {
                response.errorBody()?.let {
                    val converter =
                        RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                    val error = converter.convert(it)
                    // A non-empty meta message takes priority over the first detailed error.
                    if (!error?.meta?.message.isNullOrEmpty()) {
                        _submitLyricsResult.postValue(
                            Resource.Failure(
                                null,
                                error?.meta?.message.orEmpty()
                            )
                        )
                    } else if (error?.response?.errors != null) {
                        _submitLyricsResult.postValue(
                            Resource.Failure(
                                null,
                                error.response.errors[0]
                            )
                        )
                    }
                }
            }
        }, {
            _submitLyricsResult.postValue(Resource.Failure())
            ErrorReporter.report(it)
        })

    }

    fun submitLyricsEdit(editedLyrics: String) {
        // Copied into locals so the null checks below smart-cast and the values cannot change
        // between the check and the conversion.
        val annotationsStatus = annotationsStatus
        val annotationsClass = annotationsClass
        val annotationsClassification = annotationsClassification
        // Without all three maps the HTML cannot be rebuilt, for example when getLyrics has not
        // succeeded yet. In that case loading is hidden and a bare failure is posted.
        if (annotationsStatus == null || annotationsClass == null || annotationsClassification == null) {
            _submitLyricsResult.postValue(Resource.HideLoading)
            _submitLyricsResult.postValue(Resource.Failure())
        } else {
            _submitLyricsResult.postValue(Resource.ShowLoading)
            val lyricsEdited = HtmlToGeniusMarkdownParser.convertToHtml(
                editedLyrics, annotationsStatus,
                annotationsClassification,
                annotationsClass
            )
            // The check runs on the converted HTML before any network call. On a mismatch the
            // method returns without sending anything.
            val isLyricsMalformed = stringHasUnmatchedParentheses(lyricsEdited)
            if (isLyricsMalformed) {
                _submitLyricsResult.postValue(Resource.HideLoading)
                _submitLyricsResult.postValue(
                    Resource.Failure(
                        null,
                        "Uneven number of brackets or parentheses"
                    )
                )
                return
            }
            val clientTimestamps = ClientTimestamps(
                songTimestamp,
                songTimestamp
            )
            // Asks for the same html,markdown formats that getLyrics requests, and wraps the
            // rebuilt HTML in the lyrics body.
            val request = LyricsEditRequest(
                "html,markdown",
                true,
                clientTimestamps,
                Lyrics(LyricsBody(lyricsEdited))
            )
            runOnMain({
                val response = RestApis.suspendGeniusAPI.submitLyricsEditing(songId, request)
                if (response.isSuccessful) {
                    _submitLyricsResult.postValue(Resource.Success(null))
                } else if (response.errorBody().isNotNull()) {
                    response.errorBody()?.let {
                        val converter =
                            RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                        val error = converter.convert(it)
                        // When both a meta message and detailed errors exist, they are joined. For
                        // example, "Bad request" with first error "lyrics too long" becomes "Bad
                        // request: lyrics too long".
                        if (!error?.meta?.message.isNullOrEmpty()) {
                            if (!error?.response?.errors.isNullOrEmpty()) {
                                _submitLyricsResult.postValue(
                                    Resource.Failure(
                                        null,
                                        error?.meta?.message + ": " + error?.response?.errors!![0]
                                    )
                                )
                            } else
                                _submitLyricsResult.postValue(
                                    Resource.Failure(
                                        null,
                                        error?.meta?.message.orEmpty()
                                    )
                                )
                        } else if (error?.response?.errors != null) {
                            // With no meta message, only the first detailed error is shown.
                            _submitLyricsResult.postValue(
                                Resource.Failure(
                                    null,
                                    error.response.errors[0]
                                )
                            )
                        }
                    }
                }
            }, {
                // An exception during submission posts a bare failure and is reported.
                _submitLyricsResult.postValue(Resource.Failure())
                ErrorReporter.report(it)
            })

        }
    }

    // iterates over string and pushes opening brackets on a stack, and when matched, pops them
    private fun stringHasUnmatchedParentheses(str: String): Boolean {
        // Only check that parentheses are matched, dont care about regular characters and spaces
        // only parentheses and brackets
        val parentheses = "[]()"
        // A stack of opening brackets that are still unclosed, with the most recent at the end.
        val lastParen = mutableListOf<Char>()
        for (i in str.indices) {
            val char = str[i]
            // Positions in "[]()" encode the bracket kind. Even indexes are openers ('[' is 0, '('
            // is 2) and odd indexes are closers (']' is 1, ')' is 3). Each closer sits right after
            // its opener, so charIndex - 1 is the opener it expects. Any other character gives -1
            // and is skipped.
            val charIndex = parentheses.indexOf(char)
            if (charIndex >= 0) {
                if (charIndex % 2 != 0) {
                    if (lastParen.isEmpty()) {
                        // A closer with nothing open, as in ")(", counts as unmatched at once.
                        return true
                    }
                    val top = lastParen.removeAt(lastParen.size - 1)
                    // For "[)", '[' is pushed at index 0, then ')' at index 3 expects index 2. It
                    // finds 0, so the result is true. For "([])", every pop matches and the loop
                    // finishes with an empty stack.
                    if (parentheses.indexOf(top) != charIndex - 1) {
                        return true
                    }
                } else {
                    // If it's an opening bracket, push it on the stack
                    lastParen.add(char)
                }
            }
        }
        // Openers left over, as in "((", count as unmatched. An empty string, or one without
        // brackets, returns false.
        return !lastParen.isEmpty()

    }

    /**
     * Each of these analytics hooks reports one user action, tagged with the current songId.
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
     * Drops the stored annotation maps when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        annotationsStatus = null
        annotationsClass = null
    }
}
