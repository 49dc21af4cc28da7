/*
 * Builds two home cards, one for a recently played song and one prompting lyric suggestions. Both
 * sit inside a private gradient strip that paints the background by dark mode and adds the outer
 * padding. Each card is an outlined column on the theme background with a band in the primary
 * colour at the top. The cards keep no state and only forward taps to the lambdas the caller
 * passes in, and two previews render them under the app theme.
 */
package com.jaldarix.android.flow.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.IconPosition
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.SimpleNetworkImage
import com.jaldarix.android.view.composables.common.homeContentSidePadding
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.typography

/**
 * Home card showing a recently played song, with a header that leads to the recent songs hub.
 */
@Composable
fun RecentlyPlayedCard(
  song: RecentlyPlayedState.Song,
  onHubClick: () -> Unit,
  onSongClick: () -> Unit,
) {
  // Uses fixed 20.dp padding above and below, while the prompt card takes its padding from dimens.
  HeroGradientStrip(topPadding = 20.dp, bottomPadding = 20.dp) {
    // Padding comes before background and border, so the inset stays outside the outline and shows
    // the gradient. This clickable covers the whole card, but the header row has its own
    // clickable, which handles taps inside it, so header taps go to onHubClick and all other taps
    // go to onSongClick.
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = dimens.xxxLarge)
          .background(MaterialTheme.colorScheme.background)
          .border(width = 1.dp, color = MaterialTheme.colorScheme.primary)
          .clickable(onClick = onSongClick)
    ) {
      // Sub-card header — recent songs title + chevron.
      // The whole row (title + chevron) is one click target for the recent songs hub.
      Row(
        modifier =
          Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary)
            .clickable(onClick = onHubClick)
            .defaultMinSize(minHeight = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) lets the title take all width left over after the chevron, which keeps the
        // chevron at the end edge.
        Text(
          text = stringResource(R.string.recent_songs),
          modifier =
            Modifier
              .weight(1f)
              .padding(start = dimens.full, end = dimens.xxxLarge),
          color = MaterialTheme.colorScheme.onPrimary,
          style = typography.xNormal,
        )
        // The chevron sits centred in a fixed 24.dp slot that is 6.dp in from the end of the row.
        Box(Modifier.padding(end = 6.dp).size(24.dp), contentAlignment = Alignment.Center) {
          Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimary,
          )
        }
      }

      // Body — song row.
      Row(verticalAlignment = Alignment.CenterVertically) {
        // Padding sits before shadow and size, so the 56.dp square and its shadow are inset on the
        // start, top and bottom, and that padding sets the row height.
        SimpleNetworkImage(
          imageUrl = song.imageUrl,
          contentDescription = "",
          modifier =
            Modifier
              .padding(start = dimens.full, top = dimens.full, bottom = dimens.full)
              .shadow(2.dp)
              .size(56.dp),
          placeholderColor = MaterialTheme.colorScheme.surfaceContainerHigh,
        )
        // toSp divides by the font scale, so the text keeps a fixed size on screen whatever the
        // user's font setting is. At a scale of 1.3, 16.dp becomes about 12.3sp, which still draws
        // as 16.dp.
        val titleFontSize = with(LocalDensity.current) { 16.dp.toSp() }
        val artistFontSize = with(LocalDensity.current) { 14.dp.toSp() }
        Column(
          modifier =
            Modifier
              .padding(horizontal = dimens.full)
              .weight(1f),
        ) {
          // Title and artist each stay on one line and end in an ellipsis when too long for the
          // weighted column.
          Text(
            text = song.title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.xNormal.copy(fontSize = titleFontSize),
          )
          Text(
            text = song.artist,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.normal.copy(fontSize = artistFontSize),
          )
        }
      }
    }
  }
}

/**
 * Home card prompting the user to enable lyric suggestions for their own music.
 */
@Composable
fun MyMusicPromptCard(onClick: () -> Unit) {
  // This strip has less space above it and more below it than the recently played strip.
  HeroGradientStrip(topPadding = dimens.small, bottomPadding = dimens.xLarge) {
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = dimens.xxxLarge)
          .background(MaterialTheme.colorScheme.background)
          .border(1.dp, MaterialTheme.colorScheme.primary)
    ) {
      // This header band has no click handler, unlike the one in the recently played card.
      Box(
        modifier =
          Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary)
            .defaultMinSize(minHeight = 40.dp),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          text = stringResource(R.string.your_music_plus_genius),
          color = MaterialTheme.colorScheme.onPrimary,
          textAlign = TextAlign.Center,
          style = typography.xNormal,
        )
      }
      // The explicit lineHeight overrides the style's line height. There is no bottom padding here
      // because the button box below adds its own vertical space.
      Text(
        text = stringResource(R.string.feature_card_suggest_lyrics_summary),
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(start = dimens.xLarge, top = dimens.full, end = dimens.xLarge),
        color = MaterialTheme.colorScheme.onSurface,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
        style = typography.xNormal,
      )
      Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = dimens.full),
        contentAlignment = Alignment.Center,
      ) {
        // The button is the only tap target on this card, and it passes taps straight to onClick.
        RoundedButton(
          text = stringResource(R.string.enable_lyric_suggestions),
          onClick = onClick,
          icon = painterResource(R.drawable.ic_music_16),
          iconPosition = IconPosition.Start,
        )
      }
    }
  }
}

/**
 * Hero card background — yellow → white vertical gradient in light mode, black → grey
 * vertical gradient in dark mode.
 */
@Composable
private fun HeroGradientStrip(
  topPadding: Dp,
  bottomPadding: Dp,
  content: @Composable () -> Unit,
) {
  // Picks the gradient from the system dark setting, not from the colour scheme of the surrounding
  // theme.
  val isDark = isSystemInDarkTheme()
  val gradient =
    if (isDark) {
      Brush.verticalGradient(listOf(black, grey7))
    } else {
      Brush.verticalGradient(
        colors = listOf(geniusYellow, Color.White),
      )
    }
  // Background is applied before both paddings, so the gradient fills the full width and height,
  // including the side and vertical insets.
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(gradient)
        .padding(horizontal = homeContentSidePadding())
        .padding(top = topPadding, bottom = bottomPadding),
  ) {
    // The content goes into a plain Box, so it is placed at the top-start of the padded area.
    content()
  }
}

/**
 * PreviewLightDark renders this preview in both the light and the dark system mode.
 */
@PreviewLightDark
@Composable
private fun RecentlyPlayedCardPreview() {
  GeniusAppTheme {
    RecentlyPlayedCard(
      song =
        RecentlyPlayedState.Song(
          songId = 1,
          title = "Take Me to Church",
          artist = "Hozier",
          imageUrl = "",
        ),
      onHubClick = {},
      onSongClick = {},
    )
  }
}

@PreviewLightDark
@Composable
private fun MyMusicPromptCardPreview() {
  // darkTheme = true sets the card colours to dark, while the gradient still follows each
  // preview's system mode.
  GeniusAppTheme(darkTheme = true) { MyMusicPromptCard(onClick = {}) }
}
