/*
 * Draws a full-screen onboarding prompt that asks the user to turn on lyric notifications. An
 * illustration and a centered headline fill the space above two full-width buttons stacked at the
 * bottom. The screen holds no state: each button only forwards taps to an optional caller
 * callback, and the caller's modifier supplies the background. A preview shows it over a
 * yellow-to-white vertical gradient.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.white

/**
 * Both callbacks default to null, and then the matching button still renders but a tap does
 * nothing. The modifier has no default and follows the defaulted parameters, so callers pass it by
 * name.
 */
@Composable
fun MyMusicOnboardingLyricsNotificationView(
    onMaybeLater:(()->Unit)?=null,
    onEnableNotifications:(()->Unit)?=null,
    modifier: Modifier,
){
    // The caller's modifier is applied first, so its background covers the whole screen before the
    // padding insets the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = dimens.half, bottom = dimens.xxxLarge)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight with fill = true gives this column all height left over after the buttons and
        // spacer. That keeps the buttons at the bottom and centers the image and headline in the
        // remaining area.
        Column(modifier=Modifier.weight(1f, true), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

            // A null content description marks the illustration as decorative for accessibility
            // services.
            Image(
                painterResource(R.drawable.lyric_notification_onboarding), null,
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
            )

            Text(
                text = stringResource(id = R.string.my_music_onboarding_get_genius_lyrics),
                modifier = Modifier.padding(horizontal = dimens.xxxLarge),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.headline,
            )

        }

        RoundedButton(
            text = stringResource(id = R.string.maybe_later),
            onClick = { onMaybeLater?.invoke() },
            style = Style.Borderless,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.xxxLarge)
        )

        Spacer(modifier = Modifier.height(dimens.full))

        RoundedButton(
            text = stringResource(id = R.string.enable_notifications),
            onClick = { onEnableNotifications?.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.xxxLarge)
        )
    }

}

@Preview
@Composable
fun MyMusicOnboardingLyricsNotificationViewPreview(){
    MyMusicOnboardingLyricsNotificationView(modifier = Modifier.background(
        Brush.verticalGradient(listOf(geniusYellow, white))
    ))
}
