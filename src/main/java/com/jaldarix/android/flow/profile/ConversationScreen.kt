/*
 * Renders a one-to-one conversation as Compose UI driven by one state flow from
 * ConversationViewModelContract. ConversationScreen collects conversationUiState and hands parts
 * of it down: the partner name and avatar go to the toolbar header, the content state picks a
 * loading, error or message-list branch, and the input text and flags go to the input bar. User
 * actions flow back only as calls on the view model: header click, retry, load more, image click,
 * input change and send. The composables hold only local UI state: scroll position, a focus flag,
 * and remembered time and description strings. Message bodies and link embeds are hosted in
 * Android views, and fall back to plain Text in previews.
 */
package com.jaldarix.android.flow.profile

import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import coil.compose.AsyncImage
import com.jaldarix.android.R
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemEmbedBinding
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.AvatarImage
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LazyYouTubeEmbed
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.LoadMoreEffect
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.list.item.EmbedItem
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Caps the visible height of the input field. Beyond this many lines the field scrolls inside
 * itself and does not grow any taller.
 */
private const val INPUT_MAX_LINES = 5

/**
 * The conversation screen: a toolbar with the partner header, the message timeline and the
 * input bar.
 */
@Composable
fun ConversationScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: ConversationViewModelContract,
    onBackPressed: () -> Unit,
    messageMovementMethod: MovementMethod? = null,
) {
    // Every new value emitted by the flow recomposes the screen. The delegate reads the latest
    // snapshot, so all branches below see the same state in a single pass.
    val state by viewModel.conversationUiState.collectAsState()

    GeniusAppTheme {
        // Zero content insets mean innerPadding covers only the top bar. The Scaffold adds no
        // system-bar space around the list and input bar.
        Scaffold(
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            containerColor = MaterialTheme.colorScheme.background,
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    leftOption = LeftOption.Back,
                    extraContent = {
                        PartnerHeader(
                            name = state.partnerName,
                            avatarUrl = state.partnerAvatarUrl,
                            onClick = { viewModel.onHeaderClick() },
                        )
                    },
                )
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With weight(1f) this area takes all height left after the input bar is measured,
                // which keeps the bar pinned at the bottom while the list fills the rest.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Exactly one branch is shown at a time. Loading and Error are matched by
                    // equality and Content by type, so only Content brings its groups into scope.
                    when (val content = state.contentState) {
                        ConversationContentState.Loading -> GeniusStateContainer {
                            CircularProgressIndicator()
                        }
                        // The retry callback goes straight to viewModel.retry(). The screen leaves
                        // Error only when the view model emits a different contentState.
                        ConversationContentState.Error -> GeniusStateContainer(
                            onRetry = { viewModel.retry() },
                        ) {
                            Text(
                                text = stringResource(R.string.something_went_wrong),
                                style = typography.xNormal,
                            )
                        }
                        is ConversationContentState.Content -> MessageList(
                            groups = content.groups,
                            isSending = state.isSending,
                            isLoadingMore = state.isLoadingMore,
                            messageMovementMethod = messageMovementMethod,
                            onLoadMore = { viewModel.loadMore() },
                            onImageClick = { linkKey -> viewModel.onImageClick(linkKey) },
                        )
                    }
                }

                // The input gets focus automatically once the conversation content is loaded.
                MessageInputBar(
                    text = state.inputText,
                    enabled = state.inputEnabled,
                    autoFocus = state.contentState is ConversationContentState.Content,
                    onTextChanged = { viewModel.onInputChanged(it) },
                    onSend = { viewModel.sendMessage() },
                )
            }
        }
    }
}

/**
 * The whole row, avatar included, is one click target that calls onClick. A long partner name is
 * cut with an ellipsis after two lines, so the toolbar height stays bounded.
 */
@Composable
private fun PartnerHeader(name: String, avatarUrl: String?, onClick: () -> Unit, ) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarImage(imageUrl = avatarUrl, size = 28.dp)
        Text(
            modifier = Modifier.padding(start = dimens.small),
            text = name,
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.large,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * The message timeline in a reversed [LazyColumn], so the first (newest) group sits at the
 * bottom. Reaching the end of the loaded items calls [onLoadMore] via [LoadMoreEffect], and a
 * new newest group scrolls the list back to it.
 *
 * While [isSending] is true a "sending" row is shown below the newest group; while
 * [isLoadingMore] is true a loading row is shown above the oldest one.
 */
@Composable
private fun MessageList(
    groups: List<MessageGroupUi>,
    isSending: Boolean,
    isLoadingMore: Boolean,
    messageMovementMethod: MovementMethod?,
    onLoadMore: () -> Unit,
    onImageClick: (String?) -> Unit,
) {
    // The state is remembered here and shared by LoadMoreEffect, the scroll effect and the
    // LazyColumn, so all three see the same scroll position.
    val listState = rememberLazyListState()
    LoadMoreEffect(listState, groups.size) { onLoadMore() }

    // Only the key of groups[0] is watched. Appending older groups at the end leaves it unchanged,
    // so paging in history never causes a jump. A new message placed at index 0 changes it, and
    // the list scrolls down.
    val newestMessageKey = groups.firstOrNull()?.key
    LaunchedEffect(newestMessageKey) {
        if (newestMessageKey != null) {
            // Index 0 is the bottom item in the reversed layout. When the sending row is present
            // it is index 0, so the scroll lands on that row instead of the newest group.
            listState.animateScrollToItem(0)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        reverseLayout = true,
    ) {
        // Items declared first appear at the bottom under reverseLayout. The sending row is
        // declared before the groups so it sits below the newest one.
        if (isSending) {
            item(key = "sending") {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }

        // Group keys must be unique and must not equal "sending" or "loading-older", because a
        // LazyColumn rejects duplicate keys. Stable keys also let item state follow a group when
        // older groups are added.
        itemsIndexed(items = groups, key = { _, group -> group.key }) { _, group ->
            MessageGroup(
                group = group,
                messageMovementMethod = messageMovementMethod,
                onImageClick = onImageClick,
            )
        }

        // Declared last, this row renders at the top, above the oldest loaded group.
        if (isLoadingMore) {
            item(key = "loading-older") {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * One message group: the sender's avatar, the group's segments (text, embed, video, image) and
 * the relative send time. The time and the accessibility description are rebuilt only when the
 * group key changes.
 */
@Composable
internal fun MessageGroup(
    group: MessageGroupUi,
    messageMovementMethod: MovementMethod?,
    onImageClick: (String?) -> Unit,
) {
    val context = LocalContext.current

    // Computed only when group.key changes, so a new sentAt under the same key keeps the old text.
    // A sentAt of zero or below gives "", which hides the time line and leaves the time slot of
    // the description empty.
    val relativeTime = remember(group.key) {
        if (group.sentAt > 0) {
            TextUtil.formatAsRelativeTime(group.sentAt, context).toString()
        } else {
            ""
        }
    }

    // stringResource is composable and cannot be called inside the remember block below. The
    // labels are therefore resolved here and captured by it.
    val itemEmbed = stringResource(R.string.item_embed)
    val youtubeEmbed = stringResource(R.string.youtube_embed)
    val imageEmbed = stringResource(R.string.image_embed)

    val segmentsDescription = remember(group.key) {
        // Segments are joined with ". ", and text bodies lose their spans through toString(). For
        // example, Text("Hi") followed by an Image segment gives "Hi. " plus the image_embed
        // label.
        group.segments.joinToString(separator = ". ") { segment ->
            when (segment) {
                is MessageSegmentUi.Text -> segment.body.toString()
                is MessageSegmentUi.Embed -> itemEmbed
                is MessageSegmentUi.YouTube -> youtubeEmbed
                is MessageSegmentUi.Image -> imageEmbed
            }
        }
    }

    val groupDescription = stringResource(
        R.string.conversation_message_label,
        group.senderName,
        segmentsDescription,
        relativeTime,
    )

    // Setting the description on the whole row makes screen readers announce the group as one
    // item: sender, segments and time together.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens.half)
            .semantics { contentDescription = groupDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Received groups put the avatar at the start and self groups put it at the end, so each
        // group has exactly one avatar on the side facing its sender.
        if (!group.isSelf) {
            AvatarImage(
                imageUrl = group.avatarUrl,
                contentDesc = group.senderName,
                modifier = Modifier.padding(start = dimens.full),
            )
        }

        // weight(1f) gives the segment column all width not taken by the avatar. Its alignment
        // pushes self messages to the end edge.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = dimens.full),
            horizontalAlignment = if (group.isSelf) Alignment.End else Alignment.Start,
        ) {
            for (segment in group.segments) {
                when (segment) {
                    is MessageSegmentUi.Text -> MessageBodyText(
                        sequence = segment.body,
                        isSelf = group.isSelf,
                        movementMethod = messageMovementMethod,
                    )
                    is MessageSegmentUi.Embed -> MessageEmbed(url = segment.url)
                    is MessageSegmentUi.YouTube -> LazyYouTubeEmbed(
                        videoId = segment.videoId,
                        modifier = Modifier.padding(vertical = dimens.quarter),
                    )
                    is MessageSegmentUi.Image -> {
                        val imageContentDescription = stringResource(R.string.image_embed)
                        // With fillMaxWidth and FillWidth, the image is scaled to the column width
                        // and its height follows the aspect ratio.
                        AsyncImage(
                            model = segment.imageUrl,
                            contentDescription = imageContentDescription,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimens.quarter)
                                .clickable(enabled = segment.linkKey != null) {
                                    // Clicks are enabled only when linkKey is non-null, so this
                                    // lambda never runs with a null key even though the callback
                                    // accepts String?.
                                    onImageClick(segment.linkKey)
                                },
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            }
            if (relativeTime.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(top = dimens.quarter),
                    text = relativeTime,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = .6f),
                    style = typography.small,
                )
            }
        }

        if (group.isSelf) {
            AvatarImage(
                imageUrl = group.avatarUrl,
                contentDesc = group.senderName,
                modifier = Modifier.padding(end = dimens.full),
            )
        }
    }
}

/**
 * Shows a message body in a selectable [TextView], so its spans and the given [movementMethod]
 * keep working. Previews fall back to a plain [Text].
 */
@Composable
private fun MessageBodyText(sequence: CharSequence, isSelf: Boolean, movementMethod: MovementMethod?) {
    // Previews render the body as plain text, so spans and the movement method are absent there.
    if (LocalInspectionMode.current) {
        Text(text = sequence.toString(), style = typography.xNormal)
        return
    }

    // The color is read during composition, outside the factory. A theme change then reaches the
    // TextView through update, which reruns when colorInt changes.
    val colorInt = MaterialTheme.colorScheme.onSurface.toArgb()

    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            TextView(context).apply {
                // TextView's float setter takes scaled pixels, so the size follows the user's font
                // scale.
                textSize = 16F
                typeface = ResourcesCompat.getFont(context, R.font.programme_light)
                includeFontPadding = false
                // setTextIsSelectable installs its own movement method. The given one is set
                // afterwards so that it replaces it; swapping the order would lose it.
                setTextIsSelectable(true)
                if (movementMethod != null) {
                    // The factory runs once per view instance, so a different movementMethod
                    // passed later is not applied to an existing TextView. Color, alignment and
                    // text are refreshed in update instead.
                    setMovementMethod(movementMethod)
                }
            }
        },
        update = { textView ->
            textView.setTextColor(colorInt)
            textView.textAlignment = if (isSelf) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            textView.text = sequence
        },
    )
}

/**
 * Shows a link embed through the view-based [EmbedItem] hosted in an [AndroidView]; previews
 * show the plain URL.
 */
@Composable
private fun MessageEmbed(url: String) {
    // Previews show only the URL, so no view inflation or EmbedItem binding happens there.
    if (LocalInspectionMode.current) {
        Text(text = url, style = typography.xNormal)
        return
    }

    // The width is read once when the view is created. The factory has no update block, so a later
    // change in screenWidthDp or url does not rebind an existing embed.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    AndroidView(
        modifier = Modifier.fillMaxWidth().padding(vertical = dimens.quarter),
        factory = { context ->
            val inflater = LayoutInflater.from(context)
            val bindingEmbedItem = ItemEmbedBinding.inflate(inflater)
            val embedItem = EmbedItem(url, 0, screenWidthDp)
            embedItem.bind(bindingEmbedItem, url, 0)
            // Use the theme's content background for the embed.
            bindingEmbedItem.background = ThemeUtil.getColor(context, R.attr.contentBackground)
            bindingEmbedItem.frame.setPadding(0, 0, 0, 0)
            bindingEmbedItem.root
        },
    )
}

/**
 * The input bar at the bottom of the Conversation screen: a text field of up to
 * [INPUT_MAX_LINES] lines with a placeholder hint while empty, and a Send button that is enabled
 * only while the bar is enabled and the text is not empty.
 *
 * When [autoFocus] becomes true the field requests focus, once.
 */
@Composable
private fun MessageInputBar(
    text: String,
    enabled: Boolean,
    autoFocus: Boolean,
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
) {
    // Both the requester and the flag survive recomposition. The requester must be attached
    // through the modifier before requestFocus runs, and LaunchedEffect runs after composition,
    // which guarantees that.
    val focusRequester = remember { FocusRequester() }
    var focusRequested by remember { mutableStateOf(false) }
    LaunchedEffect(autoFocus) {
        // The effect restarts whenever autoFocus changes, but the flag lets it request focus only
        // the first time. For example, false→true requests focus, while a later true→false→true
        // (Content, then Loading, then Content) does not.
        if (autoFocus && !focusRequested) {
            focusRequested = true
            focusRequester.requestFocus()
        }
    }
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .2f),
            thickness = 1.dp,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.full, vertical = dimens.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The field is controlled: typed text goes to onTextChanged, and the field shows only
            // what comes back as text. If the view model drops an edit, the field does not change.
            BasicTextField(
                value = text,
                onValueChange = onTextChanged,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimens.full, bottom = dimens.half)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = typography.xNormal.copy(color = MaterialTheme.colorScheme.onSurface),
                cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = INPUT_MAX_LINES,
                decorationBox = { innerTextField ->
                    // Draw the placeholder hint under the editable field until the user types.
                    Box(contentAlignment = Alignment.TopStart) {
                        if (text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.tap_to_start_typing),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                                style = typography.xNormal,
                            )
                        }
                        innerTextField()
                    }
                },
            )
            RoundedButton(
                text = stringResource(R.string.send),
                style = Style.Filled,
                enabled = enabled && text.isNotEmpty(),
                onClick = onSend,
            )
        }
    }
}

// Previews

/**
 * Renders the screen from a fixed loaded state with one received and one sent group.
 */
@Preview
@Composable
private fun ConversationScreenPreview() {
    // The list order, not sentAt, decides placement. Group "1" is index 0 and so is drawn at the
    // bottom even though group "2" has the larger sentAt. Both sentAt values are positive, so each
    // group shows a time line.
    val previewGroups = listOf(
        MessageGroupUi(
            key = "1", isSelf = false, sentAt = 1_700_000_000L, avatarUrl = "", senderName = "genius.user1",
            segments = listOf(MessageSegmentUi.Text("Hey! Did you hear the new album?")),
        ),
        MessageGroupUi(
            key = "2", isSelf = true, sentAt = 1_700_000_100L, avatarUrl = "", senderName = "Me",
            segments = listOf(MessageSegmentUi.Text("Yes! It's great.")),
        ),
    )
    GeniusAppTheme {
        // In preview mode LocalInspectionMode is true, so the text bodies render through the plain
        // Text path of MessageBodyText.
        ConversationScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = ConversationViewModelFake(
                initialState = ConversationUiState(
                    contentState = ConversationContentState.Content(previewGroups),
                    partnerName = "genius.user1",
                ),
            ),
            onBackPressed = {},
        )
    }
}
