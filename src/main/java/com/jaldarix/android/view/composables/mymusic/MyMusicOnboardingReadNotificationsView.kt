/*
 * Lays out a full-screen onboarding prompt with a vertically centred block of text, followed by
 * two full-width buttons at the bottom. The block holds a headline, an explanation, a faint
 * divider and two icon-and-text rows. The caller supplies the background and any outer sizing
 * through the required modifier, and decides what each button does through optional callbacks. The
 * view keeps no state of its own. A preview renders it on a yellow-to-white gradient in light and
 * dark themes.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.GeniusYellow
import com.jaldarix.android.view.theme.White
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Both callbacks default to null. The buttons still render and take clicks, but do nothing when
 * their callback is absent, because each click handler calls it through a safe call. The modifier
 * has no default, so every caller must pass one. It sits first in the outer chain, so a background
 * set by the caller covers the padded area too.
 */
@Composable
fun MyMusicOnboardingReadNotificationsView(
    onNeverMindClick: (() -> Unit)? = null,
    onContinueClick: (() -> Unit)? = null,
    modifier: Modifier
) {
    // Arrangement.Top keeps the buttons directly below the weighted column, with only the bottom
    // padding under them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = dimens.xxxLarge, bottom = dimens.xxxLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Setting weight with fill = true gives this column all the height left over once the
        // buttons and spacer are measured. Arrangement.Center then centres the text block within
        // that remaining space, which pushes the buttons to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.my_music_onboarding_heads_up),
                modifier = Modifier.padding(horizontal = dimens.xxxLarge),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.xLargeHeadline
            )
            Text(
                text = stringResource(R.string.my_music_onboarding_genius_requires_access),
                modifier = Modifier.padding(horizontal = dimens.xxxLarge, vertical = dimens.full),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.large
            )
            // The divider uses onSurface at 12% alpha, so it shows as a faint line in both light
            // and dark themes.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimens.xxxLarge, vertical = dimens.large),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
            )
            // The xxxxLarge horizontal padding is wider than the xxxLarge used by the texts above,
            // so both assurance rows are indented relative to the headline and the divider.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimens.xxxxLarge),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and read only the text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_music_16),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = dimens.large, end = 8.dp)
                        .size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = stringResource(R.string.my_music_onboarding_genius_only_reads_music_notifications),
                    modifier = Modifier
                        .padding(horizontal = dimens.full, vertical = dimens.full),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    style = typography.large
                )
            }
            // This row mirrors the row above with a different icon and string. Because both use
            // identical padding and icon size, their icons and text line up in one column.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimens.xxxxLarge),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_safe),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = dimens.large, end = 8.dp)
                        .size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = stringResource(R.string.my_music_onboarding_never_read_or_gather_personal_information),
                    modifier = Modifier
                        .padding(horizontal = dimens.full, vertical = dimens.full),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    style = typography.large
                )
            }
        }
        // The Borderless style and its place above Continue mark this as the secondary action. It
        // gets the same width and padding as the Continue button.
        RoundedButton(
            text = stringResource(R.string.my_music_onboarding_never_mind),
            onClick = { onNeverMindClick?.invoke() },
            style = Style.Borderless,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.xxxLarge)
        )
        // The spacer puts a gap of dimens.full between the two buttons.
        Spacer(Modifier.height(dimens.full))
        RoundedButton(
            text = stringResource(R.string.my_music_onboarding_continue),
            onClick = { onContinueClick?.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.xxxLarge)
        )
    }
}

@PreviewLightDark
@Composable
fun MyMusicOnboardingReadNotificationsViewPreview() {
    // The preview passes only a modifier, so both buttons are inert. The gradient reaches the
    // screen edges because the background sits ahead of the view's own padding.
    MyMusicOnboardingReadNotificationsView(
        modifier = Modifier
            .background(brush = Brush.verticalGradient(listOf(GeniusYellow, White)))
    )
}
