/*
 * Loads the proposed lyric edits for one song, turns each into a display item with a shortened
 * diff, and lets the user accept or reject an edit. A fetch caches the raw edit list so that later
 * lookups by id and the before/after lyric builders can work from it. Accept and reject each post
 * a loading state first, then a success or failure on their own observable stream. A successful
 * accept sets a flag that other code can read. Clearing the view model empties the cache and
 * resets that flag.
 */
package com.jaldarix.android.flow.songedit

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
import com.jaldarix.android.core.model.Operation
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.DateUtils
import com.google.gson.JsonArray
import com.hadilq.liveevent.LiveEvent
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

class ManageProposedEditsViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs,
) :
    ViewModel() {

    /**
     * Must be set before fetchProposedLyricEdits or the report methods are called, because both
     * read it directly and it defaults to 0.
     */
    var songId: Long = 0
    var songTimestamp: Long = 0
    /**
     * Holds the list from the last successful fetch; getItem searches it, so before any fetch
     * getItem returns null.
     */
    private var proposedEditsList: LyricsEditList = LyricsEditList()
    /**
     * Becomes true only after a successful accept, and onCleared resets it to false.
     */
    var lyricsChanged = false

    /**
     * The private mutable streams are exposed only as read-only LiveData, so outside code can
     * observe results but cannot post them.
     */
    private val _lyricEditsResult: LiveEvent<Resource<List<LyricsEditItem>>> = LiveEvent()
    val lyricEditsResult: LiveData<Resource<List<LyricsEditItem>>> = _lyricEditsResult

    private val _rejectResult: LiveEvent<Resource<Any>> = LiveEvent()
    val rejectResult: LiveData<Resource<Any>> = _rejectResult

    private val _acceptResult: LiveEvent<Resource<Any>> = LiveEvent()
    val acceptResult: LiveData<Resource<Any>> = _acceptResult

    /**
     * Results arrive on lyricEditsResult. A null success body posts nothing, and an error response
     * with no messages at all also posts nothing.
     */
    fun fetchProposedLyricEdits(context: Context) {
        runRequest(
            viewModelScope,
            task = { RestApis.suspendGeniusAPI.getLyricsEdits(songId) },
            networkResponse = object : NetworkResponse<LyricsEditList> {
                override suspend fun onSuccessResponse(response: LyricsEditList?) {
                    // The response replaces the cached list before any items are built, so getItem
                    // sees every edit, even ones that later fail to convert.
                    response?.let { proposedEditsList ->
                        this@ManageProposedEditsViewModel.proposedEditsList =
                            proposedEditsList
                        val items: MutableList<LyricsEditItem> = mutableListOf()
                        // Each edit is converted inside its own try block, so a missing user, name
                        // or avatar drops only that edit; the error is reported and the others
                        // still appear.
                        proposedEditsList.forEach { lyricsEdit ->
                            try {
                                // Formats the creation time as relative to the current moment in
                                // the app's locale. createdAt is multiplied by 1000 because Date
                                // expects milliseconds, so a value of 1000 becomes 1,000,000 ms.
                                val prettyTime = PrettyTime(Date(), DateUtils.getLocale(context))
                                val timestamp =
                                    prettyTime.format(Date(lyricsEdit!!.createdAt * 1000))
                                val lines = transformLines(lyricsEdit.diff, context)
                                items.add(
                                    LyricsEditItem(
                                        id = lyricsEdit.id,
                                        username = lyricsEdit.user!!.name!!,
                                        avatarUrl = lyricsEdit.user!!.avatar!!.small!!.url,
                                        role = lyricsEdit.user!!.getRoleForDisplay(),
                                        formattedTime = timestamp,
                                        changesDiff = lines,
                                        canAccept = lyricsEdit.currentUserMetadata?.hasPermission(
                                            "accept"
                                        )
                                            ?: false,
                                        canReject = lyricsEdit.currentUserMetadata?.hasPermission(
                                            "reject"
                                        )
                                            ?: false,
                                        acceptReward = 3,
                                        rejectReward = 2
                                    )
                                )
                            } catch (e: Exception) {
                                errorReporter.report(e)
                            }
                        }
                        // Posts the items built so far, which may be an empty list if every edit
                        // failed to convert.
                        _lyricEditsResult.postValue(Resource.Success(items))
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?,
                ) {
                    // A single error message takes priority. Otherwise the first entry of the list
                    // is used, and an empty list gives an empty message.
                    errorMessage?.let {
                        _lyricEditsResult.postValue(Resource.Failure(message = it))
                    } ?: run {
                        errorMessages?.let {
                            _lyricEditsResult.postValue(
                                Resource.Failure(
                                    message = it.firstOrNull() ?: ""
                                )
                            )
                        }
                    }
                }

                override suspend fun onException(exception: Exception) {
                    errorReporter.report(exception)
                    // Posts a Failure with no message, unlike the error-response path.
                    _lyricEditsResult.postValue(Resource.Failure())
                }
            }
        )
    }

    /**
     * Posts ShowLoading before the request starts, so observers can show progress before any
     * result arrives.
     */
    fun rejectLyricsEdit(lyricsEditId: Long) {
        _rejectResult.postValue(Resource.ShowLoading)
        runRequestFromMain(
            task = { RestApis.suspendGeniusAPI.rejectLyricsEdit(lyricsEditId) },
            networkResponse = object : NetworkResponse<Any> {
                override suspend fun onSuccessResponse(response: Any?) {
                    _rejectResult.postValue(Resource.Success(Unit))
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?,
                ) {
                    // A null error message becomes an empty string, and the message list is
                    // ignored here.
                    _rejectResult.postValue(Resource.Failure(message = errorMessage ?: ""))
                }

                override suspend fun onException(exception: Exception) {
                    // Posts the failure before reporting the exception, so observers are notified
                    // first.
                    _rejectResult.postValue(Resource.Failure(exception = exception))
                    errorReporter.report(exception)
                }
            }
        )
    }

    fun acceptLyricsEdit(lyricsEditId: Long) {
        _acceptResult.postValue(Resource.ShowLoading)
        runRequestFromMain(
            task = { RestApis.suspendGeniusAPI.acceptLyricsEdit(lyricsEditId) },
            networkResponse = object : NetworkResponse<Any> {
                override suspend fun onSuccessResponse(response: Any?) {
                    // The flag is set before Success is posted, so an observer reacting to the
                    // success already sees lyricsChanged as true.
                    lyricsChanged = true
                    _acceptResult.postValue(Resource.Success(Unit))
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?,
                ) {
                    _acceptResult.postValue(Resource.Failure(message = errorMessage ?: ""))
                }

                override suspend fun onException(exception: Exception) {
                    _acceptResult.postValue(Resource.Failure(exception = exception))
                    errorReporter.report(exception)
                }
            }
        )
    }

    /**
     * Uses a safe call on each entry because the cached list can hold null entries.
     */
    fun getItem(lyricsEditId: Long): LyricsEdit? =
        proposedEditsList.find { it?.id == lyricsEditId }

    /**
     * If an unchanged block contains five or more lines, show only its first two and last two lines;
     * the first block shows only its last two lines.
     * If it contains more than 2 lines, but less than 5,
     * show only the last two lines.
     * If it contains only one line or two lines, show text as it is
     */
    private fun transformLines(
        diffArray: ArrayList<JsonArray>,
        context: Context,
    ): List<LyricEditDiffShortened> {

        // Each diff element is a JSON array whose index 0 is an integer change id and whose index
        // 1 is text. A change id other than 0, 1 or -1 adds nothing.
        val result: MutableList<LyricEditDiffShortened> = mutableListOf()
        diffArray.forEachIndexed { index, diffElement ->

            val operation =
                LyricEditDiff(
                    changeId = diffElement[0].asInt,
                    text = diffElement[1].asString
                )

            when (operation.changeId) {
                0 -> {
                    // Splitting always yields at least one piece. Text ending in a newline yields
                    // an empty last piece, so "a\nb\n" splits into ["a","b",""] and counts as
                    // three lines.
                    val lines = operation.text.split("\n")
                    val numberOfElements = lines.size

                    when {
                        // Since a split never returns zero pieces, this case covers one or two
                        // lines, and the block is kept whole.
                        numberOfElements in 0..2 -> {
                            result.add(
                                LyricEditDiffShortened(
                                    operation = Operation.TEXT,
                                    text = operation.text
                                )
                            )
                        }
                        numberOfElements in 3..4 -> {
                            // For "a\nb\nc" the lines are [a,b,c], so the kept text is "b\nc". A
                            // top marker is added only when this is the first diff element.
                            val text = lines[numberOfElements - 2] + "\n" + lines[numberOfElements - 1]
                            if (index == 0) {
                                result.add(
                                    LyricEditDiffShortened(
                                        operation = Operation.MORE_LINES_TOP,
                                        text = "▲ ${context.getString(R.string.more_lines)}\n\n",
                                    )
                                )
                            }
                            result.add(
                                LyricEditDiffShortened(
                                    operation = Operation.TEXT,
                                    text = text,
                                )
                            )
                        }
                        numberOfElements >= 5 -> {

                            // The first block has nothing before it, so it gets only a top marker
                            // followed by its last two lines.
                            if (index == 0) {
                                result.add(
                                    LyricEditDiffShortened(
                                        operation = Operation.MORE_LINES_TOP,
                                        text = "▲ ${context.getString(R.string.more_lines)}\n\n"
                                    )
                                )
                                result.add(
                                    LyricEditDiffShortened(
                                        operation = Operation.TEXT,
                                        text = lines[numberOfElements - 2] + "\n" + lines[numberOfElements - 1]
                                    )
                                )
                            } else {
                                // A later block keeps its first two lines, then a bottom marker,
                                // then its last two lines. For "a\nb\nc\nd\ne" this gives "a\nb",
                                // the marker, then "d\ne".
                                result.add(
                                    LyricEditDiffShortened(
                                        operation = Operation.TEXT,
                                        text = lines[0] + "\n" + lines[1]
                                    )
                                )

                                result.add(
                                    LyricEditDiffShortened(
                                        operation = Operation.MORE_LINES_BOTTOM,
                                        text = "\n\n" + "▼ ${context.getString(R.string.more_lines)}\n\n",
                                    )
                                )

                                result.add(
                                    LyricEditDiffShortened(
                                        operation = Operation.TEXT,
                                        text = lines[numberOfElements - 2] + "\n" + lines[numberOfElements - 1]
                                    )
                                )
                            }
                        }
                    }
                }
                1 -> {
                    result.add(
                        LyricEditDiffShortened(
                            operation = Operation.INSERT,
                            text = operation.text
                        )
                    )
                }
                -1 -> {
                    result.add(
                        LyricEditDiffShortened(
                            operation = Operation.DELETE,
                            text = operation.text
                        )
                    )
                }
            }
        }

        // If the diff ends with a long unchanged block, its last two lines follow a bottom marker.
        // Removing that trailing text makes the shortened diff end at the marker.
        if (result.size >= 2 &&
            result[result.size - 2].operation == Operation.MORE_LINES_BOTTOM &&
            result[result.size - 1].operation == Operation.TEXT
        ) {
            result.removeAt(result.size - 1)
        }

        return result
    }

    /**
     * Returns an empty string when the edit has no stored lyrics from the time it was proposed.
     */
    fun getLyricsBefore(item: LyricsEdit): String {
        return item.lyricsWhenProposed?.plain ?: ""
    }

    /**
     * Rebuilds the proposed lyrics by joining the text of every diff entry except deletions. For
     * [[0,"a\n"],[-1,"b"],[1,"c"]] the result is "a\nc".
     */
    fun getLyricsAfter(item: LyricsEdit): String {
        val builder = StringBuilder()
        for (diffElement in item.diff) {
            val operation =
                LyricEditDiff(
                    changeId = diffElement[0].asInt,
                    text = diffElement[1].asString
                )
            if (operation.changeId != -1) {
                builder.append(operation.text)
            }
        }
        return builder.toString()
    }

    fun acceptLyricsEditProposalIsEnabled(): Boolean {
        // Reads a remote config flag that defaults to true, so accepting stays enabled unless the
        // config turns it off.
        return prefs.getRemoteConfigForKey(
            key = "key_pref_remote_config_enable_accept_lyrics_edit_proposal",
            defaultValue = true,
        )
    }

    /**
     * Sends the current songId with the edit id, so songId should already hold the song being
     * shown.
     */
    fun reportLyricProposalAccepted(lyricsEditId: Long) {
        analytics.reportLyricProposalAccepted(songId, lyricsEditId)
    }

    fun reportLyricProposalRejected(lyricsEditId: Long) {
        analytics.reportLyricProposalRejected(songId, lyricsEditId)
    }

    /**
     * Resets the cached edits and the changed flag so that no state from this screen remains after
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        proposedEditsList = LyricsEditList()
        lyricsChanged = false
    }
}
