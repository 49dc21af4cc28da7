/*
 * Renders one step of the music-library onboarding flow inside a themed scaffold. The step comes
 * from the `step` argument and the link state from `myMusicOnboardingViewModel`, and each branch
 * combines the two. Each step's view gets click callbacks that call the three view models and then
 * move on in one of three ways: navigating to a named route, popping back, or jumping to the
 * library through `navigateToMyMusic`, which also pops the onboarding routes. Snackbar messages
 * travel through `myMusicViewModel.snackbarEvent` and are shown by one collector in the screen, so
 * any branch can post one. Two remembered flags, one set by the enable-notifications click and one
 * by a lifecycle resume, carry the notification step across the user's trip out of the app and
 * back.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModelContract
import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModelFake
import com.jaldarix.android.flow.mymusiconboarding.OnboardingState
import com.jaldarix.android.flow.settings.SettingsViewModelContract
import com.jaldarix.android.flow.settings.SettingsViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RightOption
import com.jaldarix.android.view.composables.common.SnackbarEvent
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.white
import kotlinx.coroutines.delay
import timber.log.Timber
import com.jaldarix.android.view.composables.common.LightDarkPreview
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun MyMusicOnboardingScreen(
    singleClickHandler: SingleClickHandler,
    navController: NavController? = null,
    onBack: (() -> Unit)? = null,
    onLyricsDone: (() -> Unit)? = null,
    onReadDenied: (() -> Unit)? = null,
    step: OnboardingStep = OnboardingStep.INITIAL,
    myMusicViewModel: MyMusicViewModelContract,
    myMusicOnboardingViewModel: MyMusicOnboardingViewModelContract,
    settingsViewModel: SettingsViewModelContract,
) {
    // The context feeds the string lookups, the network checks and the settings, auth and unlink
    // calls below, which all take an Android Context.
    val context = LocalContext.current
    // Collected as Compose state, so each new onboarding state from the view model recomposes the
    // screen and re-runs the branches below that read `viewState.value`.
    val viewState = myMusicOnboardingViewModel.myMusicOnboardingState.collectAsState()

    // Set only by the enable-notifications click when opt-in is "true" and notifications are off.
    // It survives recomposition but not leaving composition, because it uses remember rather than
    // rememberSaveable.
    var notificationRequested by remember { mutableStateOf(false) }
    // Set only by the resume effect below, once the user comes back to the app with notifications
    // on after tapping enable.
    var notificationsResumed by remember { mutableStateOf(false) }
    // Remembered once, so every recomposition keeps the same object; its `.value` is read fresh at
    // each use below, so the checks see the current setting.
    val isLyricSuggestionsEnabled = remember { settingsViewModel.spotifyLyricsSuggestionsEnabled }


    // The same two-colour list feeds the vertical background gradient of every step view: black to
    // grey7 in dark theme, and geniusYellow to white in light theme, top to bottom.
    val gradientColorList = if (isSystemInDarkTheme()) {
        listOf(black, grey7)
    } else {
        listOf(geniusYellow, white)
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, so the collector starts once when the screen enters composition and stops
    // when it leaves. showSnackbar suspends until the snackbar is dismissed or times out, so
    // events are shown one after another, never together.
    LaunchedEffect(Unit) {
        myMusicViewModel.snackbarEvent.collect { event ->
            val result = snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                withDismissAction = false,
                duration = SnackbarDuration.Short
            )
            // The event's action runs only when the user taps its action label. A timeout leaves
            // it unrun, and a null action is skipped.
            if (result == SnackbarResult.ActionPerformed) {
                event.action?.invoke()
            }
        }
    }

    // Runs on each resume of the lifecycle owner. Example: on the notification step the user taps
    // enable with notifications off, so notificationRequested becomes true; they switch
    // notifications on and return, the resume finds the setting enabled and sets
    // notificationsResumed, and the recomposition that follows enters the enable-and-leave block
    // of that step.
    LifecycleResumeEffect(Unit) {
        if (step == OnboardingStep.LYRICS_NOTIFICATION
            && notificationRequested
            && settingsViewModel.isNotificationSettingEnabled(context)
        ) {
            notificationsResumed = true
        }
        // Nothing needs undoing on pause or disposal, so the flags keep their values.
        onPauseOrDispose { }
    }

    GeniusAppTheme {
        Scaffold(
            topBar = {
                if (viewState.value.onboardingState == OnboardingState.SpotifyError) {
                    // Only the SpotifyError state gets a back button, which lets the user leave a
                    // failed link attempt. Every other state shows no left option.
                    GeniusToolbar(
                        singleClickHandler = singleClickHandler,
                        controller = navController,
                        onBackClick = onBack,
                        leftOption = LeftOption.Back,
                        rightOption = RightOption.None
                    )
                } else {
                    GeniusToolbar(
                        singleClickHandler = singleClickHandler,
                        controller = navController,
                        onBackClick = onBack,
                        leftOption = LeftOption.None,
                        rightOption = RightOption.None
                    )
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
        ) { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Logs the step on each composition of the column content, so it also fires on
                // recompositions caused by new view states.
                Timber.tag("LOG-SPOTIFY").d("MyMusicOnboardingScreen: $step")
                // `step` is fixed by the caller for this screen instance, while the link state
                // changes with viewState.
                when (step) {
                    OnboardingStep.INITIAL -> {
                        // The unlink and snackbar calls run in composition, not in an effect, so
                        // they are made again on any recomposition of this branch while the state
                        // stays SpotifyError.
                        if (viewState.value.onboardingState == OnboardingState.SpotifyError) {
                            // User came from loading with error
                            myMusicOnboardingViewModel.unlinkSpotify(context)
                            myMusicViewModel.showSnackbar(
                                SnackbarEvent(
                                    message = context.getString(R.string.error_generic),
                                )
                            )
                        }
                        // Not now goes straight to the library. Don't use records the opt-out and
                        // still offers the notification step. Connect needs a network.
                        MyMusicOnboardingInitialView(
                            onMaybeLaterClick = {
                                navigateToMyMusic(navController)
                                myMusicOnboardingViewModel.reportClickNotNow()
                            },
                            onDontUseSpotifyClick = {
                                myMusicOnboardingViewModel.spotifyOptOut()
                                myMusicOnboardingViewModel.reportClickDontUse()
                                navController?.navigate("my_music_onboarding_lyrics_notification")
                            },
                            onConnectSpotifyClick = {
                                if (NetworkUtil.isOnline(context)) {
                                    // The order is opt in, start auth, report the click, then move
                                    // to the loading route, whose branch watches viewState for the
                                    // outcome of the auth.
                                    myMusicOnboardingViewModel.spotifyOptIn()
                                    myMusicOnboardingViewModel.startSpotifyAuth(context)
                                    myMusicOnboardingViewModel.reportClickConnect()
                                    navController?.navigate("my_music_onboarding_loading")
                                } else {
                                    // Offline, nothing is started and the initial step stays on
                                    // screen. The message goes through myMusicViewModel so the
                                    // collector above shows it.
                                    myMusicViewModel.showSnackbar(
                                        SnackbarEvent(
                                            message = context.getString(R.string.generic_network_error),
                                        )
                                    )
                                }
                            },
                            modifier = Modifier.background(
                                brush = Brush.verticalGradient(
                                    colors = gradientColorList
                                )
                            )
                        )
                    }

                    OnboardingStep.LOADING -> {
                        // Starts as the loading text. Only the unlinked and error branch changes
                        // it, so a state that assigns nothing keeps this text.
                        var loadingTextRes: String = stringResource(R.string.my_music_onboarding_loading)
                        when (viewState.value.onboardingState) {
                            OnboardingState.SpotifyUnlinked,
                            OnboardingState.SpotifyError -> {
                                // Unlinked and error share one path: error text, unlink, then
                                // return after a pause. The unlink call runs in composition, so it
                                // repeats on each recomposition of this branch.
                                loadingTextRes = stringResource(R.string.error_generic)
                                myMusicOnboardingViewModel.unlinkSpotify(context)
                                // Keyed on Unit, so recompositions while the state stays in this
                                // branch do not restart the 2000 ms timer. If the state leaves the
                                // branch before then, the effect is cancelled and no pop happens.
                                LaunchedEffect(Unit) {
                                    delay(2000)
                                    navController?.popBackStack()
                                }

                            }

                            OnboardingState.SpotifyTokenExpired -> {
                                // A refresh is requested only when online. Offline, the loading
                                // text stays and nothing changes until another state arrives. The
                                // call runs in composition, so it repeats on each recomposition
                                // while the token stays expired.
                                if (NetworkUtil.isOnline(context)) {
                                    myMusicOnboardingViewModel.refreshSpotifyToken()
                                }
                            }

                            OnboardingState.SpotifyAuthenticating -> {
                                loadingTextRes = stringResource(R.string.my_music_onboarding_loading)
                            }

                            OnboardingState.SpotifyLinked,
                            OnboardingState.SpotifyLinkedWithLyricSuggestions -> {
                                loadingTextRes =
                                    stringResource(R.string.my_music_onboarding_loading)

                                // The key is the same string on every composition of this branch,
                                // so the effect starts once when a linked state arrives. A move
                                // from SpotifyLinked to SpotifyLinkedWithLyricSuggestions keeps
                                // the same call site and key, so the timer carries on and is not
                                // restarted.
                                LaunchedEffect(loadingTextRes) {
                                    delay(2000)
                                    // Both checks are read after the delay. Example: notifications
                                    // on but lyric suggestions off leads to the notification step;
                                    // both on skips that step and goes to the library.
                                    if (settingsViewModel.isNotificationSettingEnabled(context) && isLyricSuggestionsEnabled.value) {
                                        navigateToMyMusic(navController)
                                    } else {
                                        navController?.navigate("my_music_onboarding_lyrics_notification")
                                    }
                                }

                            }
                        }

                        // Shown in every loading state, with whichever text the branch above left
                        // in loadingTextRes.
                        MyMusicOnboardingLoadingView(
                            loadingText = loadingTextRes,
                            modifier = Modifier.background(
                                brush = Brush.verticalGradient(
                                    colors = gradientColorList
                                )
                            )
                        )
                    }

                    OnboardingStep.LYRICS_NOTIFICATION -> {
                        // Both flags are needed: notificationRequested says the user tapped enable
                        // while notifications were off, and notificationsResumed says they came
                        // back with them on. Prefs.getSpotifyOptIn() is compared as the strings "true"
                        // and "false", so any other value matches neither.
                        if (Prefs.getSpotifyOptIn() == "true" && notificationRequested && notificationsResumed) {
                            // Keyed on Unit, so once all three conditions hold, the enable call
                            // and the navigation run one time and recompositions do not repeat
                            // them.
                            LaunchedEffect(Unit) {
                                myMusicOnboardingViewModel.enableSpotifyLyricsSuggestions(
                                    context = context,
                                    enable = true,
                                )
                                navigateToMyMusic(navController)
                            }
                        }
                        // Skips the step at once when everything it would set up is in place
                        // already: notifications on, opt-in "true" and lyric suggestions enabled.
                        if (settingsViewModel.isNotificationSettingEnabled(context) && Prefs.getSpotifyOptIn() == "true" && isLyricSuggestionsEnabled.value) {
                            LaunchedEffect(Unit) {
                                navigateToMyMusic(navController)
                            }
                        }
                        // In the enable callback, both reports are sent before the branch chain,
                        // so they fire whichever path the click then takes.
                        MyMusicOnboardingLyricsNotificationView(
                            onMaybeLater = {
                                myMusicOnboardingViewModel.reportClickMaybeLater()
                                navigateToMyMusic(navController)
                            },
                            onEnableNotifications = {
                                myMusicOnboardingViewModel.reportClickEnableNotifs()
                                myMusicViewModel.reportLyricSuggestionBannerEnabled(true)
                                if (Prefs.getSpotifyOptIn() == "false" && !settingsViewModel.isLyricsSuggestionsEnabled(context)) {
                                    // Opted out with suggestions off: the caller's callback runs
                                    // first, then the read-notifications step follows.
                                    onLyricsDone?.invoke()
                                    navController?.navigate("my_music_onboarding_read_notifications")
                                } else if (Prefs.getSpotifyOptIn() == "true" && !settingsViewModel.isNotificationSettingEnabled(context)) {
                                    // Opted in with notifications off: the flag is set and the
                                    // callback runs without navigating, so this step stays on
                                    // screen. The resume effect and the first block above finish
                                    // the flow when the user returns with notifications on.
                                    notificationRequested = true
                                    onLyricsDone?.invoke()
                                } else if (Prefs.getSpotifyOptIn() == "true" && settingsViewModel.isNotificationSettingEnabled(context)) {
                                    // Opted in with notifications already on: suggestions are
                                    // switched on directly and the flow ends in the library.
                                    myMusicOnboardingViewModel.enableSpotifyLyricsSuggestions(
                                        context = context,
                                        enable = true,
                                    )
                                    navigateToMyMusic(navController)
                                } else {
                                    // Every other case goes to the library without changing
                                    // settings. Examples are opt-out with suggestions already on,
                                    // or an opt-in value that is neither string.
                                    navigateToMyMusic(navController)
                                }
                            },
                            modifier = Modifier.background(
                                brush = Brush.verticalGradient(
                                    colors = gradientColorList
                                )
                            )
                        )
                    }

                    OnboardingStep.READ_NOTIFICATIONS -> {
                        // The step is skipped when lyric suggestions are already enabled. The
                        // effect is keyed on Unit, so the navigation is issued once.
                        if (settingsViewModel.isLyricsSuggestionsEnabled(context)) {
                            LaunchedEffect(Unit) {
                                navigateToMyMusic(navController)
                            }
                        }
                        MyMusicOnboardingReadNotificationsView(
                            onNeverMindClick = {
                                navigateToMyMusic(navController)
                            },
                            onContinueClick = {
                                if (settingsViewModel.isReadNotificationPermissionAllowed(context)) {
                                    // Reached only after the permission check passes; null is
                                    // passed as the second argument.
                                    settingsViewModel.verifyAndEnableLyricSuggestionBanner(context, null)
                                    navigateToMyMusic(navController)
                                } else {
                                    // On denial no navigation happens here and the step stays on
                                    // screen; the caller's callback decides what follows.
                                    onReadDenied?.invoke()
                                }
                            },
                            modifier = Modifier.background(
                                brush = Brush.verticalGradient(
                                    colors = gradientColorList
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Goes to the library and pops the back stack up to and including "my_music_onboarding", so going
 * back from the library does not land in onboarding. With a null controller the call does nothing,
 * as in the previews.
 */
private fun navigateToMyMusic(controller: NavController?) {
    controller?.navigate("my_music_library") {
        popUpTo("my_music_onboarding") { inclusive = true }
    }
}

/**
 * Shows the initial step over an unlinked state. Every preview below passes fakes and no
 * navigation controller, so clicks and timed navigation do nothing.
 */
@LightDarkPreview
@Composable
fun MyMusicOnboardingScreenPreview() {
    val handler = SingleClickHandler()
    val step = OnboardingStep.INITIAL
    val settingsViewModel: SettingsViewModelContract = SettingsViewModelFake()
    val myMusicViewModel: MyMusicViewModelContract = MyMusicViewModelFake(MyMusicScreenState.Loading)
    val myMusicOnboardingViewModel: MyMusicOnboardingViewModelFake = MyMusicOnboardingViewModelFake(
        onboardingState = OnboardingState.SpotifyUnlinked,
    )
    MyMusicOnboardingScreen(
        singleClickHandler = handler,
        step = step,
        settingsViewModel = settingsViewModel,
        myMusicViewModel = myMusicViewModel,
        myMusicOnboardingViewModel = myMusicOnboardingViewModel,
    )
}

/**
 * Shows the loading step while authenticating, which keeps the default loading text.
 */
@LightDarkPreview
@Composable
fun MyMusicOnboardingLoadingScreenPreview() {
    val handler = SingleClickHandler()
    val step = OnboardingStep.LOADING
    val settingsViewModel: SettingsViewModelContract = SettingsViewModelFake()
    val myMusicViewModel: MyMusicViewModelContract = MyMusicViewModelFake(MyMusicScreenState.Loading)
    val myMusicOnboardingViewModel: MyMusicOnboardingViewModelFake = MyMusicOnboardingViewModelFake(
        onboardingState = OnboardingState.SpotifyAuthenticating,
    )
    MyMusicOnboardingScreen(
        singleClickHandler = handler,
        step = step,
        settingsViewModel = settingsViewModel,
        myMusicViewModel = myMusicViewModel,
        myMusicOnboardingViewModel = myMusicOnboardingViewModel,
    )
}

/**
 * Shows the loading step in the error state: the error text, a call to the fake's unlink, and a
 * 2000 ms pop that does nothing without a controller.
 */
@LightDarkPreview
@Composable
fun MyMusicOnboardingLoadingErrorScreenPreview() {
    val handler = SingleClickHandler()
    val step = OnboardingStep.LOADING
    val settingsViewModel: SettingsViewModelContract = SettingsViewModelFake()
    val myMusicViewModel: MyMusicViewModelContract = MyMusicViewModelFake(MyMusicScreenState.Loading)
    val myMusicOnboardingViewModel: MyMusicOnboardingViewModelFake = MyMusicOnboardingViewModelFake(
        onboardingState = OnboardingState.SpotifyError,
    )
    MyMusicOnboardingScreen(
        singleClickHandler = handler,
        step = step,
        settingsViewModel = settingsViewModel,
        myMusicViewModel = myMusicViewModel,
        myMusicOnboardingViewModel = myMusicOnboardingViewModel,
    )
}

/**
 * Shows the loading step in the authenticating state, the same setup as the loading preview above.
 */
@LightDarkPreview
@Composable
fun MyMusicOnboardingLoadingAuthScreenPreview() {
    val handler = SingleClickHandler()
    val step = OnboardingStep.LOADING
    val settingsViewModel: SettingsViewModelContract = SettingsViewModelFake()
    val myMusicViewModel: MyMusicViewModelContract = MyMusicViewModelFake(MyMusicScreenState.Loading)
    val myMusicOnboardingViewModel: MyMusicOnboardingViewModelFake = MyMusicOnboardingViewModelFake(
        onboardingState = OnboardingState.SpotifyAuthenticating,
    )
    MyMusicOnboardingScreen(
        singleClickHandler = handler,
        step = step,
        settingsViewModel = settingsViewModel,
        myMusicViewModel = myMusicViewModel,
        myMusicOnboardingViewModel = myMusicOnboardingViewModel,
    )
}

/**
 * Shows the loading step once linked. The 2000 ms effect still runs, but its navigation is skipped
 * because there is no controller.
 */
@LightDarkPreview
@Composable
fun MyMusicOnboardingLinkedScreenPreview() {
    val handler = SingleClickHandler()
    val step = OnboardingStep.LOADING
    val settingsViewModel: SettingsViewModelContract = SettingsViewModelFake()
    val myMusicViewModel: MyMusicViewModelContract = MyMusicViewModelFake(MyMusicScreenState.Loading)
    val myMusicOnboardingViewModel: MyMusicOnboardingViewModelFake = MyMusicOnboardingViewModelFake(
        onboardingState = OnboardingState.SpotifyLinked,
    )
    MyMusicOnboardingScreen(
        singleClickHandler = handler,
        step = step,
        settingsViewModel = settingsViewModel,
        myMusicViewModel = myMusicViewModel,
        myMusicOnboardingViewModel = myMusicOnboardingViewModel,
    )
}

/**
 * Shows the lyrics notification step. The two flags start false, so only the settings-based skip
 * check can fire.
 */
@LightDarkPreview
@Composable
fun MyMusicOnboardingLyricsNotificationScreenPreview() {
    val handler = SingleClickHandler()
    val step = OnboardingStep.LYRICS_NOTIFICATION
    val settingsViewModel: SettingsViewModelContract = SettingsViewModelFake()
    val myMusicViewModel: MyMusicViewModelContract = MyMusicViewModelFake(MyMusicScreenState.Loading)
    val myMusicOnboardingViewModel: MyMusicOnboardingViewModelFake = MyMusicOnboardingViewModelFake(
        onboardingState = OnboardingState.SpotifyLinked,
    )
    MyMusicOnboardingScreen(
        singleClickHandler = handler,
        step = step,
        settingsViewModel = settingsViewModel,
        myMusicViewModel = myMusicViewModel,
        myMusicOnboardingViewModel = myMusicOnboardingViewModel,
    )
}

/**
 * Shows the read-notifications step, which stays visible unless the fake reports lyric suggestions
 * enabled.
 */
@LightDarkPreview
@Composable
fun MyMusicOnboardingReadNotificationsScreenPreview() {
    val handler = SingleClickHandler()
    val step = OnboardingStep.READ_NOTIFICATIONS
    val settingsViewModel: SettingsViewModelContract = SettingsViewModelFake()
    val myMusicViewModel: MyMusicViewModelContract = MyMusicViewModelFake(MyMusicScreenState.Loading)
    val myMusicOnboardingViewModel: MyMusicOnboardingViewModelFake = MyMusicOnboardingViewModelFake(
        onboardingState = OnboardingState.SpotifyLinked,
    )
    MyMusicOnboardingScreen(
        singleClickHandler = handler,
        step = step,
        settingsViewModel = settingsViewModel,
        myMusicViewModel = myMusicViewModel,
        myMusicOnboardingViewModel = myMusicOnboardingViewModel,
    )
}

/**
 * The onboarding step shown while the Spotify link and the library sync run: a spinner over the
 * given text, centred on the caller's background.
 */
@Composable
fun MyMusicOnboardingLoadingView(
    loadingText: String,
    modifier: Modifier,
) {
    // The caller's modifier comes first in the chain, so its gradient background fills the whole
    // screen. The horizontal padding added after it insets only the spinner and text.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = dimens.xxxLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner is geniusYellow in both themes.
        CircularProgressIndicator(color = geniusYellow)
        Spacer(modifier = Modifier.height(dimens.full))
        // The text is white in both themes and centred, so lines that wrap stay centred under the
        // spinner.
        Text(
            text = loadingText,
            color = white,
            textAlign = TextAlign.Center,
            style = typography.xNormal,
        )
    }
}
