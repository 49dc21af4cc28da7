/*
 * Renders a video screen: a toolbar with back and share actions sits above a column that shows
 * either a loading container or the injected player followed by the video's metadata.
 * VideoPlayerScreen collects the view model's UI state and branches on its content state. Only the
 * Content case calls the player slot with the URL and hands the metadata to VideoMetadata.
 * VideoMetadata lays out the title, an optional author line, a stats row and an optional
 * description, and draws each stat with StatEntry. Comment and author taps go back to the view
 * model, while back and share go to the caller's lambdas.
 */
package com.jaldarix.android.flow.videos

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.VideoMetadataItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.homeContentSidePadding
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.white

/**
 * The player comes in as a composable slot that takes the URL, so this screen only decides when
 * and where it appears. The toolbar receives singleClickHandler together with onBackClick, but the
 * share IconButton calls onShareClick directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoPlayerScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: VideoPlayerViewModelContract,
    onBackPressed: () -> Unit,
    onShareClick: () -> Unit,
    player: @Composable (playerUrl: String) -> Unit,
) {
    // collectAsState recomposes the screen on each new state emission, and the by delegate reads
    // its current value.
    val uiState by viewModel.videoPlayerUiState.collectAsState()

    GeniusAppTheme(true) {
        // With zero content window insets the Scaffold adds no system-bar insets of its own, so
        // paddingValues mostly reflect the top bar.
        Scaffold(
            containerColor = grey7,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    leftOption = LeftOption.Back,
                    extraContent = {
                        IconButton(onClick = onShareClick) {
                            Icon(
                                painter = painterResource(R.drawable.ic_share),
                                contentDescription = stringResource(R.string.share),
                                tint = white,
                            )
                        }
                    },
                    containerColor = black,
                    contentColor = white,
                )
            },
        ) { paddingValues ->
            Column(
                modifier =
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .background(grey7),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Binding the subject to state lets the Content branch smart-cast and read
                // playerUrl and metadata.
                when (val state = uiState.contentState) {
                    VideoPlayerContentState.Loading -> {
                        // Loading passes an empty content lambda, so neither the player nor the
                        // metadata is composed until Content arrives.
                        GeniusStateContainer {}
                    }

                    is VideoPlayerContentState.Content -> {
                        // The player is emitted before VideoMetadata, so it sits at the top of the
                        // column with the metadata below it.
                        player(state.playerUrl)

                        // The method references are bound to this viewModel instance, so taps
                        // reach it without extra lambdas.
                        VideoMetadata(
                            item = state.metadata,
                            onCommentsClick = viewModel::onCommentsClick,
                            onAuthorClick = viewModel::onAuthorClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only this inner column scrolls, so a long description scrolls while the player above it stays in
 * place.
 */
@Composable
private fun VideoMetadata(
    item: VideoMetadataItem,
    onCommentsClick: () -> Unit,
    onAuthorClick: () -> Unit,
) {
    // The two horizontal paddings add up: homeContentSidePadding() plus dimens.large on each side.
    // Because they come after verticalScroll, they pad the scrolled content rather than the
    // viewport.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = homeContentSidePadding())
                .padding(horizontal = dimens.large, vertical = dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = item.title,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
            style = typography.smallHeadline.copy(fontWeight = FontWeight.Normal),
        )
        // An empty authorLabel drops the whole author line, including its click target.
        if (item.authorLabel.isNotEmpty()) {
            val hasAuthorId = item.authorId != null
            // Both the formatted text and the name are upper-cased with the same call, so the
            // search below compares like with like.
            val raw = stringResource(R.string.video_by_author, item.authorLabel).uppercase()
            val name = item.authorLabel.uppercase()
            val annotated =
                buildAnnotatedString {
                    append(raw)
                    // For an upper-cased text "BY SAMPLEAUTHOR", start is 3 and the underline
                    // spans 3 to 15. If the name is not found, start is -1 and the text shows
                    // without an underline. If the name occurs more than once, lastIndexOf picks
                    // the final occurrence.
                    val start = raw.lastIndexOf(name)
                    if (hasAuthorId && start >= 0) {
                        addStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            start,
                            start + name.length,
                        )
                    }
                }
            // The click is attached under the same hasAuthorId condition as the underline, so only
            // underlined names respond to taps.
            Text(
                text = annotated,
                modifier =
                    Modifier
                        .padding(top = dimens.small)
                        .let { if (hasAuthorId) it.clickable { onAuthorClick() } else it },
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.small,
            )
        }
        // The stats row is always shown, in the order duration, views, then comments.
        Row(
            modifier = Modifier.padding(top = dimens.full),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The trailing spacer sits inside the same check, so a missing duration leaves no
            // leading gap before the views entry.
            if (item.durationLabel.isNotEmpty()) {
                StatEntry(iconRes = R.drawable.ic_clock, label = item.durationLabel)
                Spacer(modifier = Modifier.width(dimens.full))
            }
            // Views get no emptiness check, so an empty viewsLabel still shows the eye icon.
            StatEntry(iconRes = R.drawable.ic_eye, label = item.viewsLabel)
            Spacer(modifier = Modifier.width(dimens.full))
            // Comments are always underlined and clickable. The label joins the raw count with the
            // localized word, for example 7 gives "7 " followed by that word.
            StatEntry(
                iconRes = R.drawable.base_messages_16,
                label = "${item.commentCount} ${stringResource(R.string.comments)}",
                underline = true,
                onClick = onCommentsClick,
            )
        }
        // The description is skipped when empty, which also removes its vertical padding.
        if (item.description.isNotEmpty()) {
            Text(
                text = item.description,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.large, bottom = dimens.large),
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 22.sp,
                style = typography.xNormal,
            )
        }
    }
}

/**
 * StatEntry draws a 16dp icon followed by a text label. When it has a handler, the whole row is
 * the click target.
 */
@Composable
private fun StatEntry(
    @DrawableRes iconRes: Int,
    label: String,
    underline: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier =
            Modifier.let {
                // Entries without onClick get no clickable modifier, so duration and views have no
                // click semantics or ripple.
                if (onClick != null) it.clickable { onClick() } else it
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description because the adjacent label text carries the meaning for
        // accessibility.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        // The underline is applied by copying the typography style, so underline = false
        // explicitly sets TextDecoration.None.
        Text(
            text = label,
            modifier = Modifier.padding(start = dimens.xSmall),
            color = MaterialTheme.colorScheme.onSurface,
            style =
                typography.normal.copy(
                    textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None,
                ),
        )
    }
}

/**
 * The preview uses a fake view model that starts in Content state and a no-op player slot. As a
 * result, only the toolbar and the metadata render.
 */
@Preview(showBackground = true)
@Composable
private fun VideoPlayerScreenPreview() {
    VideoPlayerScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel =
            VideoPlayerViewModelFake(
                VideoPlayerUiState(
                    contentState =
                        VideoPlayerContentState.Content(
                            VideoMetadataItem(
                                1L,
                                "Davido Breaks Down The Meaning of \"I Know Who I Be\"",
                                "SampleAuthor",
                                7L,
                                "05:50",
                                "163",
                                0L,
                                "Davido stopped by Genius to break down his song \"I Know Who I Be.\" The Nigerian singer-songwriter opened up about the inspiration behind the track, the double meanings woven throughout the lyrics, the many jobs he worked in the music industry before his breakthrough, and much more.",
                            ),
                            "",
                            "",
                        ),
                ),
            ),
        onBackPressed = {},
        onShareClick = {},
        player = {},
    )
}
