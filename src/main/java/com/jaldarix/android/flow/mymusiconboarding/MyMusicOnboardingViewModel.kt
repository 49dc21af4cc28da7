/*
 * Drives the My Music onboarding screen: it tracks Spotify link status in one state flow, runs the
 * Spotify login through an activity-result launcher, switches lyric suggestions on or off, and
 * starts following the user's downloaded songs. Link status lives in Prefs, so
 * checkSpotifyAuthStatus rebuilds the state from stored values, while the auth, unlink and toggle
 * methods write Prefs and then push the matching state. Login takes two rounds: the launcher's
 * result has to be passed to manageSpotifyAuth, which answers a CODE response with a token request
 * and stores the tokens from a TOKEN response.
 */
package com.jaldarix.android.flow.mymusiconboarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.DownloadedSongsRepository
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.SpotifyRepository
import com.jaldarix.android.core.repository.SpotifyRepositoryImpl
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.flow.mymusiconboarding.worker.BulkFollowScheduler
import com.jaldarix.android.lyricnotification.SpotifyForegroundService
import com.jaldarix.android.view.composables.utils.getActivity
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The injected launcher is used for both the access-code and the access-token login intents, so
 * both results come back through the same callback.
 */
class MyMusicOnboardingViewModel(
    private val analytics: AnalyticsHandler,
    private val spotifyRepository: SpotifyRepository,
    private val downloadedSongsRepository: DownloadedSongsRepository,
    private val myMusicRepository: MyMusicRepository,
    private val spotifyAuthLauncher: ActivityResultLauncher<Intent>,
) : ViewModel(), MyMusicOnboardingViewModelContract {

    /**
     * Mutable source behind myMusicOnboardingState; every change goes through update with a copy
     * whose first constructor argument is the new OnboardingState.
     */
    val _myMusicOnboardingState = MutableStateFlow(MyMusicOnboardingState())
    override val myMusicOnboardingState: StateFlow<MyMusicOnboardingState> = _myMusicOnboardingState.asStateFlow()

    /**
     * Runs before any collector subscribes, so the first emitted state already reflects the stored
     * token and flags.
     */
    init {
        checkSpotifyAuthStatus()
    }

    override fun checkSpotifyAuthStatus() {
        // The branch order matters: an expired token wins over the lyric-suggestion flag, and an
        // empty token always gives SpotifyUnlinked whatever the other flags hold. For example, a
        // stored token with expired=true and suggestions=true yields SpotifyTokenExpired.
        val currentState = when {
            Prefs.getSpotifyAccessToken().isNotEmpty() && Prefs.getSpotifyAccessTokenExpired() ->
                OnboardingState.SpotifyTokenExpired
            Prefs.getSpotifyAccessToken().isNotEmpty() && Prefs.getSpotifyLyricSuggestionsEnabled() ->
                OnboardingState.SpotifyLinkedWithLyricSuggestions
            Prefs.getSpotifyAccessToken().isNotEmpty() && !Prefs.getSpotifyLyricSuggestionsEnabled() ->
                OnboardingState.SpotifyLinked
            else -> OnboardingState.SpotifyUnlinked
        }
        _myMusicOnboardingState.update { state -> state.copy(currentState) }
    }

    override fun startSpotifyAuth(context: Context) {
        Timber.tag("LOG-SPOTIFY").d("Starting Spotify Auth...")

        // When Spotify is installed, the state is set to SpotifyAuthenticating before login
        // starts. If the context has no activity, no login is launched and the state stays
        // SpotifyAuthenticating.
        if (spotifyRepository.isSpotifyInstalled(context)) {
            _myMusicOnboardingState.update { state ->
                state.copy(OnboardingState.SpotifyAuthenticating)
            }
            val activity = context.getActivity()
            if (activity != null) {
                requestAccessCode(activity)
            }
        } else {
            val activity = context.getActivity()
            if (activity != null) {
                // Without Spotify installed, the store listing is opened instead and the
                // onboarding state is left unchanged.
                val uri = Uri.parse("market://details?id=com.spotify.music")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the listing out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Timber.tag("LOG-SPOTIFY").d("No app store to open the Spotify listing")
                }
            }
        }
    }

    /**
     * Skips the access-code step and asks for a token directly, for a user who already linked
     * once.
     */
    override fun relinkSpotify(context: Context) {
        Timber.tag("LOG-SPOTIFY").d("Relinking Spotify...")
        val activity = context.getActivity()
        if (activity != null) {
            requestAccessToken(activity)
        }
    }

    override fun refreshSpotifyToken() {
        // Runs in viewModelScope, so the refresh is cancelled if the ViewModel is cleared. It
        // calls the static refresh on SpotifyRepositoryImpl rather than the injected repository.
        viewModelScope.launch {
            Timber.tag("LOG-SPOTIFY").d("Updating auth token from MyMusicOnboardingViewModel...")
            SpotifyRepositoryImpl.refreshSpotifyToken()
        }
    }

    /**
     * The repository builds the authorization request and hands it to the callback, which opens
     * the Spotify login screen through the launcher.
     */
    private fun requestAccessCode(activity: Activity) {
        spotifyRepository.requestAccessCode { request ->
            _myMusicOnboardingState.update { state ->
                state.copy(OnboardingState.SpotifyAuthenticating)
            }

            // A failure to launch is reported to analytics and the error reporter and moves the
            // state to SpotifyError, so the screen does not stay stuck in SpotifyAuthenticating.
            try {
                spotifyAuthLauncher.launch(
                    AuthorizationClient.createLoginActivityIntent(activity, request)
                )
            } catch (e: Exception) {
                reportSpotifyAuthFailure("Exception in MyMusicOnboardingViewModel.requestAccessCode: ${e.message}")
                ErrorReporter.report(e)
                _myMusicOnboardingState.update { state ->
                    state.copy(OnboardingState.SpotifyError)
                }
            }
        }
    }

    /**
     * Same flow as requestAccessCode, but with a token request; manageSpotifyAuth also calls it
     * after a code arrives.
     */
    private fun requestAccessToken(activity: Activity) {
        spotifyRepository.requestAccessToken { request ->
            _myMusicOnboardingState.update { state ->
                state.copy(OnboardingState.SpotifyAuthenticating)
            }
            try {
                spotifyAuthLauncher.launch(
                    AuthorizationClient.createLoginActivityIntent(activity, request)
                )
            } catch (e: Exception) {
                reportSpotifyAuthFailure("Exception in MyMusicOnboardingViewModel.requestAccessToken: ${e.message}")
                ErrorReporter.report(e)
                _myMusicOnboardingState.update { state ->
                    state.copy(OnboardingState.SpotifyError)
                }
            }
        }
    }

    // Stores the access code or tokens from the Spotify auth result, or sets the error state
    fun manageSpotifyAuth(activity: Activity, activityResult: ActivityResult) {
        val response = AuthorizationClient.getResponse(
            activityResult.resultCode,
            activityResult.data
        )
        Timber.tag("LOG-SPOTIFY").d("Manage Spotify Auth: ${response.type}, ${activityResult.resultCode}")

        when (response.type) {
            AuthorizationResponse.Type.TOKEN -> {
                Timber.tag("LOG-SPOTIFY").d("Access token received")
                // Missing token fields are stored as empty strings, which checkSpotifyAuthStatus
                // later reads as SpotifyUnlinked. Clearing the expired flag is what lets a
                // relinked account leave SpotifyTokenExpired.
                Prefs.setSpotifyAccessToken(response.accessToken ?: "")
                Prefs.setSpotifyRefreshToken(response.refreshToken ?: "")
                Prefs.setSpotifyAccessTokenExpired(false)
                reportSpotifyAuthSuccess()
                _myMusicOnboardingState.update { state ->
                    state.copy(OnboardingState.SpotifyLinked)
                }
            }

            AuthorizationResponse.Type.CODE -> {
                Timber.tag("LOG-SPOTIFY").d("Access code received")
                // The code is only saved; a second login round for a token starts right away, so
                // the state remains SpotifyAuthenticating until the TOKEN result arrives.
                Prefs.setSpotifyAccessCode(response.code ?: "")
                requestAccessToken(activity)
                _myMusicOnboardingState.update { state ->
                    state.copy(OnboardingState.SpotifyAuthenticating)
                }
            }

            AuthorizationResponse.Type.EMPTY,
            AuthorizationResponse.Type.ERROR,
            AuthorizationResponse.Type.UNKNOWN -> {
                Timber.tag("LOG-SPOTIFY").d("Spotify request code error: ${response.error}")

                // The failure reason is picked in priority order: Spotify's own error text, then
                // no network, then Spotify missing, else "Unknown error". For example, an EMPTY
                // response with no error while offline is reported as "No internet connection".
                when {
                    response.error != null -> reportSpotifyAuthFailure(response.error!!)
                    !NetworkUtil.isOnline(activity) -> reportSpotifyAuthFailure("No internet connection")
                    !spotifyRepository.isSpotifyInstalled(activity) -> reportSpotifyAuthFailure("Spotify not installed")
                    else -> reportSpotifyAuthFailure("Unknown error")
                }

                _myMusicOnboardingState.update { state ->
                    state.copy(OnboardingState.SpotifyError)
                }
            }
        }
    }

    override fun unlinkSpotify(context: Context) {
        Timber.tag("LOG-SPOTIFY").d("Unlinking Spotify...")
        // Blanking the token is enough to make checkSpotifyAuthStatus return SpotifyUnlinked,
        // because every linked branch requires a non-empty token.
        Prefs.setSpotifyAccessToken("")
        Prefs.setSpotifyAccessCode("")
        Prefs.setSpotifyRefreshToken("")

        // The foreground service is stopped only when suggestions were on, and the flag is cleared
        // so a later link starts with suggestions off.
        if (Prefs.getSpotifyLyricSuggestionsEnabled()) {
            Prefs.setSpotifyLyricSuggestionsEnabled(false)
            SpotifyForegroundService.stopService(context)
        }

        Timber.tag("LOG-SPOTIFY").d("Auth token deleted.")
        _myMusicOnboardingState.update { state ->
            state.copy(OnboardingState.SpotifyUnlinked)
        }
    }

    override fun enableSpotifyLyricsSuggestions(context: Context, enable: Boolean) {
        // The preference is written before the service starts or stops, so the stored flag and the
        // state agree even if the service call fails.
        Prefs.setSpotifyLyricSuggestionsEnabled(enable)
        Timber.tag("LOG-SPOTIFY").d("Spotify Lyrics Suggestions enabled: $enable")
        if (enable) {
            SpotifyForegroundService.startService(context)
            _myMusicOnboardingState.update { state ->
                state.copy(OnboardingState.SpotifyLinkedWithLyricSuggestions)
            }
        } else {
            SpotifyForegroundService.stopService(context)
            _myMusicOnboardingState.update { state ->
                state.copy(OnboardingState.SpotifyLinked)
            }
        }
    }

    override fun spotifyOptIn() {
        // The opt-in value is stored as a string, "true" or "false", not a boolean. Both choices
        // mark My Music as reached from the bottom tab.
        Prefs.setSpotifyOptIn("true")
        Prefs.setMyMusicAccessedFromBottomTab(true)
    }

    override fun spotifyOptOut() {
        Prefs.setSpotifyOptIn("false")
        Prefs.setMyMusicAccessedFromBottomTab(true)
    }

    override fun hasDownloadedSongs(): Boolean {
        return downloadedSongsRepository.getDownloadedSongs().isNotEmpty()
    }

    override fun isLoggedIn(): Boolean {
        // A new DataProvider is built on each call; login counts as having any current user.
        return DataProvider().currentUser() != null
    }

    override fun startBulkFollow(context: Context) {
        viewModelScope.launch {
            val downloadedSongs = downloadedSongsRepository.getDownloadedSongs()
            analytics.reportMyMusicBulkFollowStarted(downloadedSongs.size)
            Prefs.bulkFollowTest2000IdsEnabled

            // Libraries over 500 songs are handed to BulkFollowScheduler to run in the background;
            // only smaller ones are followed inside this coroutine.
            if (downloadedSongs.size > 500) {
                Timber.tag("LOG-BULK-FOLLOW").d("Starting bulk follow in background... size: ${downloadedSongs.size}")
                BulkFollowScheduler.startBulkFollow(context)

                delay(2000L)
            } else {
                Timber.tag("LOG-BULK-FOLLOW").d("Starting bulk follow in foreground... size: ${downloadedSongs.size}")
                val ids = downloadedSongs.map { it.id }
                // Integer division gives 0 for fewer than 500 songs and 1 for exactly 500; for
                // example, 320 songs passes 0 as the last argument.
                val biggestSubListSize = downloadedSongs.size / 500
                val result = myMusicRepository.bulkFollow(ids, 0, biggestSubListSize)

                // Success is judged only by non-null data. Songs not in followedIds count as
                // unfollowed: 320 songs with 300 followed reports 300 and 20. A null followedIds
                // counts as 0 followed.
                if (result.data != null) {
                    Timber.tag("LOG-BULK-FOLLOW").d("Bulk follow completed")
                    val followedIds = result.data!!.followedIds
                    val followCount = followedIds?.size ?: 0
                    analytics.reportMyMusicBulkFollowSuccess(followCount, downloadedSongs.size - followCount)
                    // The completed flag is set only after a successful follow in this coroutine,
                    // never when the work is handed to the scheduler.
                    Prefs.setBulkFollowCompleted(true)
                } else {
                    Timber.tag("LOG-BULK-FOLLOW").d("Error: ${result.errorMessage}")
                    val songCount = downloadedSongs.size
                    // The failure message falls back from the result's message to the exception's
                    // message to a fixed text. The exception itself is sent to the error reporter
                    // only when present.
                    val errorMessage = result.errorMessage ?: result.exception?.message ?: "Bulk Follow Error"
                    analytics.reportMyMusicBulkFollowFailure(songCount, errorMessage)
                    result.exception?.let { ErrorReporter.report(it) }
                }
            }
        }
    }

    override fun reportClickConnect() {
        // The platform name is passed as a fixed "spotify" value.
        analytics.reportMyMusicClickConnect("spotify")
    }

    override fun reportClickDontUse() {
        analytics.reportMyMusicClickDontUse()
    }

    override fun reportClickNotNow() {
        analytics.reportMyMusicClickNotNow()
    }

    override fun reportClickEnableNotifs() {
        analytics.reportMyMusicClickEnableNotifs()
    }

    override fun reportClickMaybeLater() {
        analytics.reportMyMusicClickMaybeLater()
    }

    override fun reportSpotifyAuthSuccess() {
        analytics.reportMyMusicSpotifyAuthSuccess()
    }

    /**
     * Also used inside the auth flow with the reason text chosen in manageSpotifyAuth and the
     * launch error handlers.
     */
    override fun reportSpotifyAuthFailure(reason: String) {
        analytics.reportMyMusicSpotifyAuthFailure(reason)
    }
}
