/*
 * Draws a full-screen onboarding screen with an icon and a centered headline above a bottom stack
 * of three full-width buttons. Each button passes its tap to an optional callback from the caller
 * and does nothing when that callback is null. A preview composable renders the screen over a
 * vertical gradient background.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.IconPosition
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.white

/**
 * The modifier parameter has no default, so every caller must supply one. It is applied before
 * fillMaxSize and padding, so anything it draws, such as a background, covers the whole screen,
 * including the padded margin.
 */
@Composable
fun MyMusicOnboardingInitialView(
    onMaybeLaterClick: (() -> Unit)? = null,
    onDontUseSpotifyClick: (() -> Unit)? = null,
    onConnectSpotifyClick: (() -> Unit)? = null,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimens.xxxLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this inner column all the height left over after the buttons and
        // spacers. This pins the buttons to the bottom and centers the icon and title vertically
        // in the remaining space.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                modifier = Modifier.padding(bottom = 16.dp),
                painter = painterResource(R.drawable.ic_spotify),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = stringResource(R.string.my_music_onboarding_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.largeHeadline,
                textAlign = TextAlign.Center
            )
        }
        // Each onClick lambda calls its callback with ?.invoke, so a missing callback still leaves
        // the button enabled, but a tap on it has no effect.
        RoundedButton(
            text = stringResource(R.string.maybe_later),
            onClick = { onMaybeLaterClick?.invoke() },
            modifier = Modifier.fillMaxWidth(),
            style = Style.Borderless
        )
        Spacer(Modifier.height(dimens.full))
        RoundedButton(
            text = stringResource(R.string.my_music_onboarding_dont_use_spotify),
            onClick = { onDontUseSpotifyClick?.invoke() },
            modifier = Modifier.fillMaxWidth(),
            style = Style.Outlined
        )
        Spacer(Modifier.height(dimens.full))
        RoundedButton(
            text = stringResource(R.string.my_music_onboarding_connect_spotify),
            onClick = { onConnectSpotifyClick?.invoke() },
            modifier = Modifier.fillMaxWidth(),
            icon = painterResource(R.drawable.ic_spotify),
            iconPosition = IconPosition.Start
        )
    }
}

/**
 * Only a modifier is passed, so all three callbacks take their null defaults and the buttons do
 * nothing when tapped.
 */
@Preview
@Composable
fun MyMusicOnboardingInitialViewPreview() {
    MyMusicOnboardingInitialView(
        modifier = Modifier.background(
            Brush.verticalGradient(listOf(geniusYellow, white))
        )
    )
}
