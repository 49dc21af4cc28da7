/*
 * Draws the app's top bar as a Material 3 center-aligned app bar. The title slot shows the given
 * title text, or the logo image when no title is given. The left slot is chosen by LeftOption, and
 * the right slot by RightOption plus any extra content. Every button tap first goes through
 * SingleClickHandler.onSingleClick, and its action runs only when that returns true. Colors fall
 * back to theme-based defaults when the caller passes null, and the preview functions at the end
 * render several option combinations inside GeniusAppTheme.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.utils.getActivity
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.typography

/**
 * singleClickHandler is the only required argument. controller and onBackClick are read only by
 * LeftOption.Back, onIdentifyMusicClick only by LeftOption.IdentifyMusic, and onRightClick only by
 * RightOption.Settings and RightOption.Search. A null containerColor or contentColor selects the
 * defaults computed below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeniusToolbar(
    singleClickHandler: SingleClickHandler,
    controller: NavController? = null,
    onBackClick: (() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    leftOption: LeftOption = LeftOption.None,
    rightOption: RightOption = RightOption.None,
    title: String = "",
    textAlign: TextAlign = TextAlign.Start,
    onIdentifyMusicClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
    containerColor: Color? = null,
    contentColor: Color? = null
) {
    // Read here because the identify-music click uses it to find the hosting activity. It is also
    // a remember key for that click, so a new context rebuilds the lambda.
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()
    // An explicit containerColor wins. Otherwise the color is black in system dark theme and
    // geniusYellow in light theme, and it is re-read on each recomposition, so a theme switch
    // changes the bar.
    val toolbarBackgroundColor = containerColor ?:
        if (isDarkTheme) black else geniusYellow

    // This one color is applied to the navigation icon, title and action icons. It is also passed
    // directly to the title Text.
    val currentContentColor = contentColor ?: MaterialTheme.colorScheme.onSurface

    // Zero on every side, so the bar itself adds no system-bar padding; any inset spacing has to
    // come from the surrounding layout.
    val insets = WindowInsets(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp)

    // Giving containerColor and scrolledContainerColor the same value keeps the background
    // unchanged when scrollBehavior reports content scrolled under the bar.
    val toolbarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = toolbarBackgroundColor,
        scrolledContainerColor = toolbarBackgroundColor,
        navigationIconContentColor = currentContentColor,
        titleContentColor = currentContentColor,
        actionIconContentColor = currentContentColor
    )

    CenterAlignedTopAppBar(
        title = {
            if (title.isNotEmpty()) {
                // The text fills the title slot's width, minus half-dimension horizontal padding,
                // so textAlign decides where it sits: Start places it at the slot's left edge,
                // Center in the middle.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.half),
                    text = title,
                    style = typography.large,
                    textAlign = textAlign,
                    color = currentContentColor
                )
            } else {
                // Reached when title is empty, which is the default. The logo is drawn in a fixed
                // 130 by 18 dp box and scaled with Fit, so it keeps its aspect ratio inside that
                // box.
                Image(
                    painter = painterResource(id = R.drawable.ic_logo),
                    contentDescription = stringResource(R.string.app_name),
                    modifier = Modifier.size(
                        width = 130.dp,
                        height = 18.dp
                    ),
                    contentScale = ContentScale.Fit
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            when (leftOption) {
                LeftOption.None -> {
                    // Reserves 48 dp in the navigation slot even when no left button is shown.
                    Spacer(Modifier.size(48.dp))
                }

                LeftOption.Back -> {
                    // remember keeps one lambda across recompositions until singleClickHandler,
                    // controller or onBackClick changes. If any of these changed without being a
                    // key, the old lambda would keep using the stale value.
                    val backClick = remember(singleClickHandler, controller, onBackClick) {
                        {
                            if (singleClickHandler.onSingleClick()) {
                                // This is null both when controller is null and when the current
                                // destination is the root of the stack. In either case the click
                                // falls through to onBackClick, and if that is also null the tap
                                // does nothing.
                                if (controller?.previousBackStackEntry != null) {
                                    controller.popBackStack()
                                } else {
                                    onBackClick?.invoke()
                                }
                            }
                        }
                    }
                    IconButton(
                        onClick = backClick
                    ) {
                        Icon(
                            modifier = Modifier.offset(
                                x = 0.dp
                            ),
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = stringResource(R.string.back)
                        )
                    }
                }

                LeftOption.IdentifyMusic -> {
                    val identifyMusicClick =
                        remember(singleClickHandler, onIdentifyMusicClick, context) {
                            {
                                // The caller's callback runs first, and then MainActivity is asked
                                // to start music recognition with a null argument.
                                if (singleClickHandler.onSingleClick()) {
                                    onIdentifyMusicClick?.invoke()
                                    // The recognition request is skipped when getActivity yields
                                    // null or the activity is not a MainActivity.
                                    // onIdentifyMusicClick has already run by then.
                                    context.getActivity()
                                        ?.apply { ((this as? MainActivity)?.handleMusicRecognitionRequest(null)) }
                                }
                            }
                        }
                    IconButton(
                        onClick = identifyMusicClick
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_music),
                            contentDescription = stringResource(R.string.identify_music)
                        )
                    }
                }
            }
        },
        actions = {
            if (extraContent != null) {
                // Drawn before the right-option button, so in the actions row it appears to the
                // left of that button.
                extraContent()
            }
            when (rightOption) {
                RightOption.None -> {
                    // The 48 dp spacer is added only when the actions slot would otherwise be
                    // empty. This way, extraContent combined with RightOption.None gets no extra
                    // gap.
                    if (extraContent == null) {
                        Spacer(Modifier.size(48.dp))
                    }
                }

                RightOption.Settings -> {
                    val settingsClick = remember(singleClickHandler, onRightClick) {
                        {
                            if (singleClickHandler.onSingleClick()) {
                                // onRightClick runs before the navigation. The settings route is
                                // then always opened as a top-level route, whether or not a
                                // callback was passed.
                                onRightClick?.invoke()
                                NavigatorManager.navigateTo(
                                    NavigatorManager.routeBuilder.settings(),
                                    RouteContext.topLevel()
                                )
                            }
                        }
                    }
                    IconButton(
                        modifier = Modifier.offset(x = 4.dp),
                        onClick = settingsClick
                    ) {
                        Icon(
                            modifier = Modifier.size(28.dp),
                            painter = painterResource(id = R.drawable.ic_settings),
                            contentDescription = stringResource(R.string.settings)
                        )
                    }
                }

                RightOption.Search -> {
                    val searchClick =
                        remember(singleClickHandler, onRightClick) {
                            {
                                if (singleClickHandler.onSingleClick()) {
                                    // Search has no built-in action: with onRightClick null, a tap
                                    // passes the single-click check and then does nothing.
                                    onRightClick?.invoke()
                                }
                            }
                        }
                    IconButton(
                        modifier = Modifier.offset(x = 4.dp),
                        onClick = searchClick
                    ) {
                        Icon(
                            modifier = Modifier.size(28.dp),
                            painter = painterResource(id = R.drawable.ic_search),
                            contentDescription = stringResource(R.string.search)
                        )
                    }
                }
            }
        },
        windowInsets = insets,
        colors = toolbarColors,
        scrollBehavior = scrollBehavior
    )
}

// --- Previews ---

// Default none preview
@Composable
@Preview(showBackground = true, name = "Toolbar - None")
fun GeniusToolbarPreview() {
    // The preview passes a fresh SingleClickHandler and uses the empty default title, so the logo
    // image is shown with both side slots reserved by spacers.
    GeniusAppTheme {
        GeniusToolbar(
            leftOption = LeftOption.None,
            rightOption = RightOption.None,
            singleClickHandler = SingleClickHandler()
        )
    }
}

// Back-only preview
@Composable
@Preview(showBackground = true, name = "Toolbar - Back")
fun GeniusToolbarBackPreview() {
    GeniusAppTheme {
        // There is no controller and no onBackClick, so a tap on Back here passes the click check
        // and then does nothing.
        GeniusToolbar(
            leftOption = LeftOption.Back,
            rightOption = RightOption.None,
            singleClickHandler = SingleClickHandler()
        )
    }
}

// Back + label preview
@Composable
@Preview(showBackground = true, name = "Toolbar - Back + Label")
fun GeniusToolbarBackAndLabelPreview() {
    GeniusAppTheme {
        // "Lyrics" replaces the logo and uses the default Start alignment, so it sits at the left
        // of the title slot, next to the back button.
        GeniusToolbar(
            leftOption = LeftOption.Back,
            rightOption = RightOption.None,
            title = "Lyrics",
            singleClickHandler = SingleClickHandler()
        )
    }
}

// Back + centered label preview
@Composable
@Preview(showBackground = true, name = "Toolbar - Back + Label")
fun GeniusToolbarBackAndLabelCenteredPreview() {
    GeniusAppTheme {
        // This is the same as the previous preview, except that textAlign is Center, so the text
        // sits in the middle of the full-width title slot.
        GeniusToolbar(
            leftOption = LeftOption.Back,
            rightOption = RightOption.None,
            title = "Lyrics",
            textAlign = TextAlign.Center,
            singleClickHandler = SingleClickHandler()
        )
    }
}

// Identify-music-only preview
@Composable
@Preview(showBackground = true, name = "Toolbar - Identify Music")
fun GeniusToolbarIdentifyMusicPreview() {
    GeniusAppTheme {
        // Only the left slot holds a button; the right slot gets the 48 dp spacer because there is
        // no extraContent.
        GeniusToolbar(
            leftOption = LeftOption.IdentifyMusic,
            rightOption = RightOption.None,
            singleClickHandler = SingleClickHandler()
        )
    }
}

// Settings-only preview
@Composable
@Preview(showBackground = true, name = "Toolbar - Settings")
fun GeniusToolbarSettingsPreview() {
    GeniusAppTheme {
        // The left spacer balances the settings icon, which is sized at 28 dp and shifted 4 dp
        // toward the edge.
        GeniusToolbar(
            leftOption = LeftOption.None,
            rightOption = RightOption.Settings,
            singleClickHandler = SingleClickHandler()
        )
    }
}

// Search-only preview
@Composable
@Preview(showBackground = true, name = "Toolbar - Search")
fun GeniusToolbarSearchPreview() {
    GeniusAppTheme {
        // The search icon is shown with no onRightClick, so tapping it in this preview has no
        // effect.
        GeniusToolbar(
            leftOption = LeftOption.None,
            rightOption = RightOption.Search,
            singleClickHandler = SingleClickHandler()
        )
    }
}

// Combo preview
@Composable
@Preview(showBackground = true, name = "Toolbar - Identify + Settings")
fun GeniusToolbarFullPreview() {
    GeniusAppTheme {
        // Both slots hold buttons here, so neither one uses a 48 dp spacer.
        GeniusToolbar(
            leftOption = LeftOption.IdentifyMusic,
            rightOption = RightOption.Settings,
            singleClickHandler = SingleClickHandler()
        )
    }
}
