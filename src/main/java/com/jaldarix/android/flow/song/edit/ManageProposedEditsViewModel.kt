/*
 * Loads the proposed lyric edits for one song, turns each into a display row and lets the user
 * accept or reject an edit, reporting each step through one-shot LiveEvent streams. songId must be
 * set before fetchProposedLyricEdits or the report methods run. The fetch keeps the raw list in
 * proposedEditsList so getItem, getLyricsBefore and getLyricsAfter can work on the same edits
 * later. Each edit's diff is a list of [change code, text] pairs, which transformLines shortens
 * for the list and getLyricsAfter rebuilds into full text.
 */
package com.jaldarix.android.flow.song.edit

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jaldarix.android.R
import com.jaldarix.android.core.model.LyricEditDiff
import com.jaldarix.android.core.model.LyricEditDiffShortened
import com.jaldarix.android.core.model.LyricsEdit
import com.jaldarix.android.core.model.LyricsEditItem
import com.jaldarix.android.core.model.LyricsEditList
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.DateUtils
import com.jaldarix.android.util.Prefs
import com.google.gson.JsonArray
import com.hadilq.liveevent.LiveEvent

import java.util.ArrayList
import java.util.Date

import org.ocpsoft.prettytime.PrettyTime

/**
 * The error reporter, analytics handler and prefs all come in through the constructor; the class
 * holds no other service references.
 */
class ManageProposedEditsViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs
) : ViewModel() {

    /**
     * Stays 0 until the screen sets it, and both the fetch request and the analytics reports read
     * it.
     */
    var songId = 0L
    var songTimestamp = 0L
    private var proposedEditsList = LyricsEditList()
    /**
     * Only a successful accept sets this to true, and onCleared resets it.
     */
    var lyricsChanged = false

    /**
     * A LiveEvent hands each posted value to observers once, so a result is not replayed after a
     * configuration change.
     */
    private val _lyricEditsResult = LiveEvent<Resource<List<LyricsEditItem>>>()
    val lyricEditsResult: LiveData<Resource<List<LyricsEditItem>>>
        get() = _lyricEditsResult

    private val _rejectResult = LiveEvent<Resource<Any>>()
    val rejectResult: LiveData<Resource<Any>>
        get() = _rejectResult

    private val _acceptResult = LiveEvent<Resource<Any>>()
    val acceptResult: LiveData<Resource<Any>>
        get() = _acceptResult

    /**
     * Requests the edits for songId and maps each one to a LyricsEditItem with a relative age,
     * shortened diff lines and per-user accept and reject flags.
     */
    fun fetchProposedLyricEdits(context: Context) {
        runRequest(viewModelScope, {
            return@runRequest RestApis.getSuspendGeniusAPI().getLyricsEdits(songId)
        }, object : NetworkResponse<LyricsEditList?> {
            override suspend fun onSuccessResponse(response: LyricsEditList?) {
                // A null response posts nothing, so observers get no result at all.
                response?.let {
                    proposedEditsList = it
                    val editList: MutableList<LyricsEditItem> = ArrayList()
                    for (edit in it) {
                        // Each edit has its own try, so an edit with a missing user, name or
                        // avatar (the !! calls) is reported and left out while the rest are still
                        // shown.
                        try {
                            val now = Date()
                            // createdAt is in seconds and Date expects milliseconds, so 1,000
                            // becomes 1,000,000.
                            val diff = edit!!.createdAt * 1000
                            // PrettyTime formats the gap between the creation time and now as
                            // relative text in the app's locale.
                            val prettyTime = PrettyTime(now, DateUtils.getLocale(context))
                            val elapsedDate = prettyTime.format(Date(diff))
                            val lines = transformLines(edit.diff, context)
                            // Missing user metadata counts as no permission, which turns the
                            // button off.
                            val acceptEditIsEnabled = edit.currentUserMetadata?.hasPermission("accept") ?: false
                            val rejectEditIsEnabled = edit.currentUserMetadata?.hasPermission("reject") ?: false
                            editList.add(
                                LyricsEditItem(
                                    id = edit.id,
                                    editorName = edit.user!!.name!!,
                                    avatar = edit.user!!.avatar?.small!!.url,
                                    roleForDisplay = edit.user!!.roleForDisplay,
                                    elapsedDate = elapsedDate,
                                    diff = lines,
                                    acceptEditIsEnabled = acceptEditIsEnabled,
                                    rejectEditIsEnabled = rejectEditIsEnabled
                                )
                            )
                        } catch (e: Exception) {
                            errorReporter.report(e)
                        }
                    }
                    // Posts Success even when every edit failed or the list is empty.
                    _lyricEditsResult.postValue(Resource.Success(editList))
                }
            }
            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String?>?) {
                // A single message wins over the list, and when both are null nothing is posted.
                if (errorMessage != null) {
                    _lyricEditsResult.postValue(Resource.Failure(error = errorMessage))
                } else if (errorMessages != null) {
                    _lyricEditsResult.postValue(Resource.Failure(error = errorMessages.firstOrNull().orEmpty()))
                }
            }
            override suspend fun onException(exception: Exception) {
                errorReporter.report(exception)
                // Posts a Failure with no message after the exception has been reported.
                _lyricEditsResult.postValue(Resource.Failure())
            }
        }
        )
    }

    fun rejectLyricsEdit(lyricsEditId: Long) {
        // ShowLoading is posted before the request so the screen can show progress until Success
        // or Failure arrives.
        _rejectResult.postValue(Resource.ShowLoading)
        runRequestFromMain({
            return@runRequestFromMain RestApis.getSuspendGeniusAPI().rejectLyricsEdit(lyricsEditId)
        }, object : NetworkResponse<Any?> {
            override suspend fun onSuccessResponse(response: Any?) {
                _rejectResult.postValue(Resource.Success(null))
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String?>?) {
                // Only the single message is used here, and errorMessages is ignored.
                _rejectResult.postValue(Resource.Failure(error = errorMessage.orEmpty()))
            }

            override suspend fun onException(exception: Exception) {
                _rejectResult.postValue(Resource.Failure(exception = exception))
                errorReporter.report(exception)
            }
        })
    }

    fun acceptLyricsEdit(lyricsEditId: Long) {
        _acceptResult.postValue(Resource.ShowLoading)
        runRequestFromMain({
            return@runRequestFromMain RestApis.getSuspendGeniusAPI().acceptLyricsEdit(lyricsEditId)
        }, object : NetworkResponse<Any?> {
            override suspend fun onSuccessResponse(response: Any?) {
                // Set before Success is posted, so an observer reacting to Success already sees
                // the flag as true.
                lyricsChanged = true
                _acceptResult.postValue(Resource.Success(null))
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String?>?) {
                _acceptResult.postValue(Resource.Failure(error = errorMessage.orEmpty()))
            }

            override suspend fun onException(exception: Exception) {
                _acceptResult.postValue(Resource.Failure(exception = exception))
                errorReporter.report(exception)
            }
        })
    }

    // Unchanged text blocks are shortened to their edge lines, with markers for the hidden lines
    private fun transformLines(diffArray: ArrayList<JsonArray>, context: Context): List<LyricEditDiffShortened> {
        // Each pair becomes one row for DELETE or INSERT. An unchanged block is cut down to its
        // edge lines, with MORE_LINES markers placed where lines were hidden.
        val editList = mutableListOf<LyricEditDiffShortened>()

        diffArray.forEachIndexed { i, diffObject ->
            val result = diffObject[0].asInt
            val changes = diffObject[1].asString
            val diff = LyricEditDiff(result, changes)

            // Codes other than -1, 1 and 0 add no row.
            when (diff.changeId) {
                -1 -> LyricEditDiffShortened(Operation.DELETE, diff.text).also { editList.add(it) }
                1 -> LyricEditDiffShortened(Operation.INSERT, diff.text).also { editList.add(it) }
                0 -> {
                    // A trailing newline adds an empty last element, so "a\nb\n" splits into three
                    // lines.
                    val lines = diff.text.split("\n")
                    when (lines.size) {
                        in 0 until 3 -> {
                            LyricEditDiffShortened(Operation.TEXT, text = diff.text)
                                .also { editList.add(it) }
                        }
                        in 3 until 5 -> {
                            // A block of three or four lines keeps only its last two, so "a\nb\nc"
                            // shows "b\nc". Only the first block gets a top marker before them.
                            val operation = Operation.TEXT
                            val text = "${lines[lines.lastIndex - 1]}\n${lines[lines.lastIndex]}"
                            val lineDiff = LyricEditDiffShortened(operation, text)
                            if (i == 0) {
                                val operationMoreLines = Operation.MORE_LINES_TOP
                                val textMoreLines = "▲ ${context.getString(R.string.more_lines)}\n\n"
                                LyricEditDiffShortened(operationMoreLines, textMoreLines).also { editList.add(it) }
                            }
                            editList.add(lineDiff)
                        }
                        in 5..Int.MAX_VALUE -> {
                            // The first block has nothing before it, so it shows the top marker
                            // and then its last two lines, which lead into the first change.
                            if (i == 0) {
                                val operation1 = Operation.MORE_LINES_TOP
                                val text1 = "▲ ${context.getString(R.string.more_lines)}\n\n"
                                LyricEditDiffShortened(operation1, text1).also { editList.add(it) }
                                val operation2 = Operation.TEXT
                                val text2 = "${lines[lines.lastIndex - 1]}\n${lines[lines.lastIndex]}"
                                LyricEditDiffShortened(operation2, text2).also { editList.add(it) }
                            } else {
                                // A later block shows its first two lines, then the bottom marker,
                                // then its last two lines. For example, "a\nb\nc\nd\ne" gives
                                // "a\nb", the marker and "d\ne".
                                val operation3 = Operation.TEXT
                                val text3 = "${lines[0]}\n${lines[1]}"
                                LyricEditDiffShortened(operation3, text3).also { editList.add(it) }
                                val operationLess = Operation.MORE_LINES_BOTTOM
                                val textLess = "\n\n▼ ${context.getString(R.string.more_lines)}\n\n"
                                LyricEditDiffShortened(operationLess, textLess).also { editList.add(it) }
                                val operation4 = Operation.TEXT
                                val text4 = "${lines[lines.lastIndex - 1]}\n${lines[lines.lastIndex]}"
                                LyricEditDiffShortened(operation4, text4).also { editList.add(it) }
                            }
                        }
                    }
                }
            }
        }

        // When the last block is long and unchanged, its closing two lines after the bottom marker
        // are dropped, so the list ends on the marker.
        return if (editList.size >= 2 &&
            editList[editList.lastIndex - 1].operation == Operation.MORE_LINES_BOTTOM &&
            editList.last().operation == Operation.TEXT) {
            editList.dropLast(1)
        } else {
            editList
        }
    }

    /**
     * Searches the list from the most recent fetch and returns null before any fetch or for an
     * unknown id.
     */
    fun getItem(lyricsEditId: Long): LyricsEdit? {
        return proposedEditsList.firstOrNull { it?.id == lyricsEditId }
    }

    fun getLyricsBefore(item: LyricsEdit): String {
        // Gives an empty string when the edit has no snapshot of the lyrics.
        return item.lyricsWhenProposed?.plain ?: ""
    }

    /**
     * Rebuilds the proposed lyrics by joining unchanged and inserted text and skipping deletions.
     * For example, [0,"a "], [-1,"b"], [1,"c"] gives "a c".
     */
    fun getLyricsAfter(item: LyricsEdit): String {
        val sb = StringBuilder()
        item.diff.forEach { diffObject ->
            LyricEditDiff(diffObject[0].asInt, diffObject[1].asString)
                .let { lyricEditDiff ->
                    if (lyricEditDiff.changeId != -1) {
                        sb.append(lyricEditDiff.text)
                    }
                }
        }
        return sb.toString()
    }

    /**
     * This remote config switch is on unless the config turns it off.
     */
    fun acceptLyricsEditProposalIsEnabled(): Boolean =
        prefs.getRemoteConfigForKey("key_pref_remote_config_enable_accept_lyrics_edit_proposal", true)

    fun reportLyricProposalAccepted(lyricsEditId: Long) {
        // Sends the current songId together with the edit id.
        analytics.reportLyricProposalAccepted(songId, lyricsEditId)
    }

    fun reportLyricProposalRejected(lyricsEditId: Long) {
        analytics.reportLyricProposalRejected(songId, lyricsEditId)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the cached edits and the accept flag when the ViewModel is discarded.
        proposedEditsList = LyricsEditList()
        lyricsChanged = false
    }

    /**
     * DELETE, TEXT and INSERT mirror the diff codes -1, 0 and 1, and the two MORE_LINES values
     * mark where unchanged lines were hidden above or below.
     */
    enum class Operation {
        DELETE, TEXT, INSERT, MORE_LINES_TOP, MORE_LINES_BOTTOM
    }
}
