/*
 * Renders a song page's Q&A block as a column of collapsible question cards built from a
 * QandASectionState: pinned cards first, then metadata-generated cards, then further loaded cards
 * followed by a loading row or a "show more" button. Whether a card is open comes from
 * state.expandedIds, and every tap is passed up through callbacks keyed by question id, so these
 * composables hold no question state of their own. Each card draws its left, right and bottom
 * edges, but only the first card in the whole list draws a top edge, so neighbouring cards share
 * one 1dp line. An expanded answer sends each segment to rich text, an image embed or a YouTube
 * embed. The YouTube player is created only after a tap and is tied to the lifecycle while it
 * stays composed.
 */
package com.jaldarix.android.view.composables.song

import android.view.LayoutInflater
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.AnswerSegment
import com.jaldarix.android.core.commonui.AnswerTextPart
import com.jaldarix.android.core.commonui.QandAItem
import com.jaldarix.android.core.commonui.QandAVote
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.song.PinnedQuestionsState
import com.jaldarix.android.flow.song.QandASectionState
import com.jaldarix.android.view.composables.common.GifNetworkImage
import com.jaldarix.android.view.composables.common.IconPosition
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.SimpleNetworkImage
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.successGreen
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.warningRed
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The Q&A block: pinned questions, metadata-generated questions and further loaded questions
 * as collapsible cards.
 */
@Composable
fun QandASection(
    state: QandASectionState,
    onQuestionToggle: (questionId: Long) -> Unit,
    onContributorsClick: (questionId: Long) -> Unit,
    onVoteClick: (questionId: Long, upvote: Boolean) -> Unit,
    onLinkClick: (url: String) -> Unit,
    onShowMore: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning before the Column means a hidden section emits nothing at all, not even the header
    // or the bottom divider.
    if (!state.isVisible) return
    Column(modifier = modifier.fillMaxWidth()) {
        SongSectionHeader(stringResource(R.string.qanda_section_title))
        // Holding the state in a local val lets the `is PinnedQuestionsState.Content` checks below
        // smart-cast it, so cards, moreCards, hasMore and isLoadingMore can be read.
        val pinned = state.pinned
        // Loading and Error replace only the pinned cards. The metadata cards below still render
        // in every pinned state, and Empty adds nothing.
        when (pinned) {
            PinnedQuestionsState.Loading -> SectionLoadingRow()
            PinnedQuestionsState.Error -> SectionRetryRow(onRetry)
            PinnedQuestionsState.Empty -> {}
            is PinnedQuestionsState.Content -> pinned.cards.forEachIndexed { index, item ->
                QuestionCard(
                    item = item,
                    isExpanded = state.expandedIds.contains(item.id),
                    drawTopBorder = index == 0,
                    onToggle = { onQuestionToggle(item.id) },
                    onContributorsClick = { onContributorsClick(item.id) },
                    onVoteClick = { upvote -> onVoteClick(item.id, upvote) },
                    onLinkClick = onLinkClick
                )
            }
        }
        // Content with an empty list counts as having no pinned cards. For example, pinned =
        // Content(cards = []) with metadataCards = [a, b] gives card a the top border.
        val hasPinnedCards = pinned is PinnedQuestionsState.Content && pinned.cards.isNotEmpty()
        state.metadataCards.forEachIndexed { index, item ->
            QuestionCard(
                item = item,
                isExpanded = state.expandedIds.contains(item.id),
                drawTopBorder = index == 0 && !hasPinnedCards,
                onToggle = { onQuestionToggle(item.id) },
                onContributorsClick = { onContributorsClick(item.id) },
                onVoteClick = { upvote -> onVoteClick(item.id, upvote) },
                onLinkClick = onLinkClick
            )
        }
        // The extra cards and paging controls exist only in the Content state, so Loading, Error
        // and Empty never show moreCards or the show-more button.
        if (pinned is PinnedQuestionsState.Content) {
            pinned.moreCards.forEachIndexed { index, item ->
                QuestionCard(
                    item = item,
                    isExpanded = state.expandedIds.contains(item.id),
                    drawTopBorder = index == 0 && !hasPinnedCards && state.metadataCards.isEmpty(),
                    onToggle = { onQuestionToggle(item.id) },
                    onContributorsClick = { onContributorsClick(item.id) },
                    onVoteClick = { upvote -> onVoteClick(item.id, upvote) },
                    onLinkClick = onLinkClick
                )
            }
            when {
                // isLoadingMore is checked first, so a spinner replaces the button while a page
                // loads, even when hasMore is also true. If neither flag is set, nothing is shown.
                pinned.isLoadingMore -> SectionLoadingRow()
                pinned.hasMore -> ShowMoreQuestionsRow(onShowMore)
            }
        }
        Spacer(Modifier.height(dimens.large))
        SectionBottomDivider()
    }
}

@Composable
private fun ShowMoreQuestionsRow(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // There is no bottom padding here because the Spacer after the list supplies the gap before
    // the divider.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(start = dimens.full, top = dimens.full, end = dimens.full),
        contentAlignment = Alignment.Center
    ) {
        RoundedButton(
            text = stringResource(R.string.qanda_show_more),
            onClick = onClick,
            icon = painterResource(R.drawable.ic_qanda_show_more),
            iconPosition = IconPosition.End,
            style = Style.Outlined
        )
    }
}

/** One question card with a 1dp outline: collapsed it shows the question, expanded also the answer. */
@Composable
private fun QuestionCard(
    item: QandAItem,
    isExpanded: Boolean,
    drawTopBorder: Boolean,
    onToggle: () -> Unit,
    onContributorsClick: () -> Unit,
    onVoteClick: (upvote: Boolean) -> Unit,
    onLinkClick: (url: String) -> Unit
) {
    // The horizontal padding is applied before cardBorder, so the outline is drawn around the
    // inset card rather than at the screen edges.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.full)
                .cardBorder(MaterialTheme.colorScheme.onSurface, drawTopBorder)
    ) {
        // An expanded card switches its bar to primary/onPrimary, and the icon and question text
        // follow contentColor, so the open question stands out.
        val barColor = if (isExpanded) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background
        val contentColor = if (isExpanded) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
        // The whole bar toggles the card. clickable comes before padding, so the padded edge is
        // tappable too, and the 48dp minimum height keeps the touch target usable for short
        // questions.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .background(barColor)
                    .clickable(onClick = onToggle)
                    .padding(dimens.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the question all the width left over after the icon, so long
            // questions wrap and the icon stays at the end.
            Text(
                text = item.question,
                modifier = Modifier.weight(1f),
                color = contentColor,
                style = typography.xNormal
            )
            Icon(
                painter =
                    painterResource(
                        if (isExpanded) {
                            R.drawable.ic_qanda_collapse
                        } else {
                            R.drawable.ic_qanda_expand
                        }
                    ),
                contentDescription =
                    stringResource(
                        if (isExpanded) {
                            R.string.qanda_collapse
                        } else {
                            R.string.qanda_expand
                        }
                    ),
                modifier = Modifier.padding(start = dimens.half),
                tint = contentColor
            )
        }
        // When a card collapses, AnswerBody leaves the composition once the shrink finishes, which
        // disposes and releases any YouTube player inside it.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            AnswerBody(item, onContributorsClick, onVoteClick, onLinkClick)
        }
    }
}

@Composable
private fun AnswerBody(
    item: QandAItem,
    onContributorsClick: () -> Unit,
    onVoteClick: (upvote: Boolean) -> Unit,
    onLinkClick: (url: String) -> Unit
) {
    Column(modifier = Modifier.padding(dimens.large)) {
        // Only answers that are not metadata-generated get the answer label and contributors row.
        if (!item.isMetadataGenerated) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.genius_answer),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.small
                )
                // The contributors link is hidden at zero. The count is passed twice: once to pick
                // the plural form and once as the format argument.
                if (item.contributorsCount > 0) {
                    Text(
                        text = pluralStringResource(R.plurals.contributors, item.contributorsCount, item.contributorsCount),
                        modifier = Modifier.clickable(onClick = onContributorsClick),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = typography.small.copy(textDecoration = TextDecoration.Underline)
                    )
                }
            }
            Spacer(Modifier.height(dimens.full))
        }
        // The spacer goes only between segments, never before the first one.
        item.answerSegments.forEachIndexed { index, segment ->
            if (index > 0) Spacer(Modifier.height(dimens.half))
            // A tapped image goes through onLinkClick with its own URL, the same path as a text
            // link.
            when (segment) {
                is AnswerSegment.RichText -> AnswerRichText(segment.parts, onLinkClick)
                is AnswerSegment.YouTube -> YouTubeAnswerEmbed(segment.videoId, onLinkClick)
                is AnswerSegment.Image -> AnswerImageEmbed(segment.url, onClick = { onLinkClick(segment.url) })
            }
        }
        // Metadata-generated answers show an info note instead of votes. In the else branch, a
        // null votesTotal leaves only the Column lambda through return@Column, so the rest of the
        // card still renders.
        if (item.isMetadataGenerated) {
            Spacer(Modifier.height(dimens.small))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(dimens.small),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
                Text(
                    text = stringResource(R.string.qanda_metadata_note),
                    modifier = Modifier.padding(start = dimens.quarter),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = typography.small
                )
            }
        } else {
            // Without a vote total the voting row is hidden.
            val votes = item.votesTotal ?: return@Column
            Spacer(Modifier.height(dimens.half))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An up tap only reports onVoteClick(true). The count and the highlight change
                // only when new state arrives with a different votesTotal or myVote.
                Icon(
                    painter = painterResource(R.drawable.ic_thumbs_up),
                    contentDescription = stringResource(R.string.qanda_thumbs_up),
                    modifier =
                        Modifier
                            .clickable { onVoteClick(true) }
                            .padding(dimens.quarter)
                            .size(dimens.full),
                    tint = if (item.myVote == QandAVote.UP) successGreen else MaterialTheme.colorScheme.onSurface
                )
                // The colour follows the sign of the total: for example, 3 is green, -2 is red and
                // 0 uses onSurface.
                val tint =
                    when {
                        votes > 0 -> successGreen
                        votes < 0 -> warningRed
                        else -> MaterialTheme.colorScheme.onSurface
                    }
                // Positive totals get an explicit plus and negatives already carry their minus
                // from toString, so 3 shows "+3", -2 shows "-2" and 0 shows "0".
                Text(
                    text = if (votes > 0) "+$votes" else votes.toString(),
                    modifier = Modifier.padding(horizontal = dimens.quarter),
                    color = tint,
                    style = typography.small
                )
                // This mirrors the up arrow, sending false and turning red only when myVote is
                // DOWN.
                Icon(
                    painter = painterResource(R.drawable.ic_thumbs_down),
                    contentDescription = stringResource(R.string.qanda_thumbs_down),
                    modifier =
                        Modifier
                            .clickable { onVoteClick(false) }
                            .padding(dimens.quarter)
                            .size(dimens.full),
                    tint = if (item.myVote == QandAVote.DOWN) warningRed else MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

/** Answer prose; link parts are underlined and clickable. */
@Composable
private fun AnswerRichText(parts: List<AnswerTextPart>, onLinkClick: (url: String) -> Unit) {
    // The style is passed to each link annotation, so only link spans are underlined while plain
    // spans take the Text colour.
    val linkStyles =
        TextLinkStyles(
            style = SpanStyle(color = MaterialTheme.colorScheme.onSurface, textDecoration = TextDecoration.Underline)
        )
    val annotated =
        buildAnnotatedString {
            // A link part shows its URL as its visible text. Because a listener is given, taps
            // call onLinkClick instead of the default URI handler.
            parts.forEach { part ->
                when (part) {
                    is AnswerTextPart.Plain -> append(part.text)
                    is AnswerTextPart.Link ->
                        withLink(LinkAnnotation.Url(part.url, linkStyles) { onLinkClick(part.url) }) {
                            append(part.url)
                        }
                }
            }
        }
    Text(text = annotated, color = MaterialTheme.colorScheme.onSurface, style = typography.xNormal)
}

/**
 * Inline, tappable image answer filling the column width. GIFs animate via GifNetworkImage,
 * other images use SimpleNetworkImage.
 */
@Composable
private fun AnswerImageEmbed(url: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The height stays between 100dp and 360dp whatever the image's proportions, and the whole
    // area is tappable.
    val imageModifier =
        modifier
            .fillMaxWidth()
            .heightIn(min = 100.dp, max = 360.dp)
            .clickable(onClick = onClick)
    // The query string is dropped before the extension check, so "a.GIF?w=200" counts as a GIF. A
    // "format=gif" anywhere in the URL also counts, while "a.png" does not.
    val isGif = url.substringBefore("?").endsWith(".gif", ignoreCase = true) ||
        url.contains("format=gif", ignoreCase = true)
    if (isGif) {
        GifNetworkImage(
            imageUrl = url,
            contentDescription = stringResource(R.string.qanda_answer_image),
            modifier = imageModifier,
            scale = ContentScale.FillWidth
        )
    } else {
        SimpleNetworkImage(
            imageUrl = url,
            contentDescription = stringResource(R.string.qanda_answer_image),
            modifier = imageModifier,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Tap-to-load YouTube embed: a 16:9 thumbnail with a play overlay until tapped, then a YouTubePlayerView.
 * Falls back to a plain link when the player can't be created.
 */
@Composable
private fun YouTubeAnswerEmbed(videoId: String, onLinkClick: (url: String) -> Unit, modifier: Modifier = Modifier) {
    if (LocalInspectionMode.current) return // Nothing is drawn in previews.
    // The flag is keyed on videoId, so a different video goes back to the thumbnail. The flag is
    // also lost when the embed leaves the composition, for example when its card collapses.
    var playerShown by remember(videoId) { mutableStateOf(false) }
    // The height comes from the width at 16:9 (320dp wide gives 180dp tall), and the thumbnail and
    // player share it, so tapping does not shift the layout.
    val sectionModifier = modifier.fillMaxWidth().aspectRatio(16f / 9f)
    if (!playerShown) {
        Box(
            modifier = sectionModifier.clickable { playerShown = true },
            contentAlignment = Alignment.Center
        ) {
            // The thumbnail URL is built from the video id alone, and matchParentSize makes it
            // cover the same 16:9 box as the play icon.
            SimpleNetworkImage(
                imageUrl = "https://img.youtube.com/vi/$videoId/hqdefault.jpg",
                contentDescription = stringResource(R.string.qanda_play_video),
                modifier = Modifier.matchParentSize()
            )
            Image(
                painter = painterResource(R.drawable.ic_video_play),
                contentDescription = null,
                modifier = Modifier.size(dimens.xxxLarge)
            )
        }
        // Returning here means no player view is inflated until the user taps the thumbnail.
        return
    }
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The view is created once per videoId. runCatching turns an inflation failure or a failed
    // cast into null instead of a crash.
    val playerView = remember(videoId) {
        runCatching {
            val view =
                LayoutInflater.from(context).inflate(R.layout.qanda_youtube_embed, null) as YouTubePlayerView
            // The callback runs once the player is ready and then loads the video at 0 seconds.
            view.getYouTubePlayerWhenReady(
                object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.loadVideo(videoId, 0f)
                    }
                }
            )
            view
        }.getOrElse {
            // Player creation failed: fall back to the link itself.
            ErrorReporter.report(it, "Q&A YouTube embed fell back to link (player creation failed)")
            null
        }
    }
    // The null result is remembered too, so the fallback link stays until videoId changes or the
    // embed is composed again. Its tap goes through onLinkClick like any other link.
    if (playerView == null) {
        AnswerRichText(parts = listOf(AnswerTextPart.Link("https://youtu.be/$videoId")), onLinkClick = onLinkClick)
        return
    }
    // The player view observes the lifecycle while it is composed.
    DisposableEffect(playerView) {
        // YouTubePlayerView is registered as a lifecycle observer, so the player follows the
        // host's lifecycle while it is shown.
        lifecycle.addObserver(playerView)
        onDispose {
            lifecycle.removeObserver(playerView)
            // The observer is removed before release so that a released view never receives
            // lifecycle events. The remembered instance is dropped with the composition, so it is
            // not reused.
            playerView.release()
        }
    }
    // The factory returns the remembered view instead of inflating a new one, so the view on
    // screen is the same instance the effect observes and releases.
    AndroidView(factory = { playerView }, modifier = sectionModifier)
}

/** Draws a 1dp outline around the content; the top edge only when [includeTop]. */
private fun Modifier.cardBorder(color: Color, includeTop: Boolean): Modifier =
    drawWithContent {
        // The content is drawn first so the lines sit on top of it, and the expanded bar's
        // coloured background cannot hide the outline.
        drawContent()
        val strokeWidth = 1.dp.toPx()
        // Each line is inset by half the stroke so the whole stroke stays inside the bounds. For
        // example, at 2x density the stroke is 2px and the left line at x = 1 covers pixels 0 to
        // 2.
        val half = strokeWidth / 2
        if (includeTop) {
            drawLine(color, Offset(0f, half), Offset(size.width, half), strokeWidth)
        }
        // The sides and bottom are always drawn. A card's bottom line therefore also serves as the
        // top of the next card, which is why later cards skip their top edge.
        drawLine(color, Offset(half, 0f), Offset(half, size.height), strokeWidth)
        drawLine(color, Offset(size.width - half, 0f), Offset(size.width - half, size.height), strokeWidth)
        drawLine(color, Offset(0f, size.height - half), Offset(size.width, size.height - half), strokeWidth)
    }
