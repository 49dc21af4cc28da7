/*
 * Drives the identify screen through a state flow. startMusicRecognition resets the state to
 * IN_PROGRESS and starts the provider. The provider's single result moves the state to
 * FINDING_LYRICS with title and artist, or to ERROR with a message. geniusLookup then reads that
 * title and artist from the state, asks the lookup endpoint and opens the song or a search. Error
 * messages come from the context that setupListener stores.
 */
package com.jaldarix.android.flow.identify

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.R
import com.jaldarix.android.core.LookupQueriesGenerator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.LookupRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.navigation.NavigatorManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the identify screen: listens with the recognition provider, then looks the match up on
 * the API and opens the song, or a search for its title when the lookup finds none.
 */
class IdentifyMusicViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val provider: AudioRecognitionProvider = ShazamRecognitionProvider(),
) : ViewModel() {

    private val _uiState = MutableStateFlow(IdentifyMusicUiState())
    val songContributorsUiState: StateFlow<IdentifyMusicUiState> = _uiState.asStateFlow()

    /**
     * Kept as the application context so the ViewModel holds no Activity; it stays null until
     * setupListener runs, and before that showError sets a null message.
     */
    private var appContext: Context? = null

    /** Keeps the application context the status messages are read from. */
    fun setupListener(context: Context) {
        appContext = context.applicationContext
    }

    fun startMusicRecognition(context: Context) {
        setupListener(context)
        analytics.reportAudioIdentificationStart(provider.name)
        // A new state with only its state set replaces the old one, so the previous title, artist
        // and error do not carry over.
        _uiState.value = IdentifyMusicUiState(state = UIState.IN_PROGRESS)
        // The provider works in viewModelScope, so its coroutines end when the ViewModel is
        // cleared.
        provider.start(viewModelScope, ::onRecognitionResult)
    }

    private fun onRecognitionResult(result: RecognitionResult) {
        when (result) {
            is RecognitionResult.Match -> {
                // A null artist becomes an empty string in both the state and the analytics.
                val artist = result.artist.orEmpty()
                analytics.reportAudioIdentificationSuccess(result.title, artist, provider.name)
                _uiState.value = IdentifyMusicUiState(result.title, artist, UIState.FINDING_LYRICS)
            }
            is RecognitionResult.NoMatch -> {
                analytics.reportAudioIdentificationFailure(provider.name)
                showError(R.string.identify_no_match)
            }
            is RecognitionResult.Error -> {
                analytics.reportAudioIdentificationError(provider.name)
                showError(R.string.gracenote_identify_song_error)
            }
        }
    }

    /**
     * Looks the recognised title and artist up; the first hit is opened. Without a hit the title,
     * less its parentheses, is searched for instead.
     */
    fun geniusLookup() {
        val (title, artist) = _uiState.value.let { it.title to it.artist }
        analytics.reportSongLookupFromIdentify(provider.name, title, artist)
        viewModelScope.launch {
            try {
                val body = LookupQueriesGenerator.lookupToRequestBody(LookupRequest(LookupQueriesGenerator.getQueries(title, artist)))
                val response = RestApis.suspendGeniusAPI.lookupSong(body)
                // A non-2xx answer is logged and shown as an error, and no screen is opened.
                if (!response.isSuccessful) {
                    RestApis.logUnexpectedServerError(response)
                    showError(R.string.gracenote_identify_song_error)
                    return@launch
                }
                // An empty or missing body, or a first entry without a result, falls through to
                // the search branch.
                val song = response.body()?.firstOrNull()?.getResult()
                if (song != null) {
                    NavigatorManager.openSongFromIntent(song.id)
                    _uiState.value = _uiState.value.copy(state = UIState.EXACT_MATCH)
                } else {
                    analytics.reportLookupEndpointFailedToMatchIdentifiedSong(provider.name, title, artist)
                    NavigatorManager.openSearchWithQuery(LookupQueriesGenerator.removeParentheses(title))
                    _uiState.value = _uiState.value.copy(state = UIState.MATCH)
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                errorReporter.report(exception)
                showError(R.string.gracenote_identify_song_error)
            }
        }
    }

    fun onBackPressed() {
        provider.cancel()
        analytics.reportAudioIdentificationCancelled(provider.name)
    }

    override fun onCleared() {
        // Stops a recognition that is still running when the ViewModel is cleared.
        provider.cancel()
    }

    private fun showError(message: Int) {
        // copy keeps title and artist, and only state and error change.
        _uiState.value = _uiState.value.copy(state = UIState.ERROR, error = appContext?.getString(message))
    }
}
