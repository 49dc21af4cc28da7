package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.image_content_desc
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.theme.geniusTypography
import org.jetbrains.compose.resources.stringResource

// Comment body rendering, which splits text into rich text and
// image segments, and the URL and image detection helpers used to do so.

val URL_PATTERN = Regex("""https?://\S+""")
val IMAGE_EXTENSIONS = setOf("gif", "jpg", "jpeg", "png", "webp")
private val GIF_PLATFORM_HOSTS = setOf("tenor.com", "giphy.com", "media.tenor.com", "media.giphy.com")

fun String.isUrl() = startsWith("https://") || startsWith("http://")

fun String.isImageUrl(): Boolean {
    if (!isUrl()) return false
    // GIF platform links count as images even when the path has no image extension.
    if (isGifPlatformUrl()) return true
    val path = substringBefore("?").lowercase()
    return path.substringAfterLast(".") in IMAGE_EXTENSIONS
}

fun String.isGifPlatformUrl(): Boolean {
    if (!isUrl()) return false
    val host = removePrefix("https://").removePrefix("http://").substringBefore("/").lowercase()
    // Matching on ".$it" accepts subdomains such as "i.giphy.com" but rejects "notgiphy.com".
    return GIF_PLATFORM_HOSTS.any { host == it || host.endsWith(".$it") }
}

@Composable
fun CommentBody(body: String, color: Color, modifier: Modifier = Modifier) {
    // A blank body gives no segments and falls to the Column branch, which then renders nothing.
    val segments = parseBodySegments(body.trim())

    // A lone segment takes the caller's modifier directly, with no Column around it.
    if (segments.size == 1) {
        CommentBodySegment(segments.first(), color, modifier)
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            segments.forEach { segment ->
                CommentBodySegment(segment, color)
            }
        }
    }
}

@Composable
private fun CommentBodySegment(segment: BodySegment, color: Color, modifier: Modifier = Modifier) {
    when (segment) {
        is BodySegment.Image -> {
            val url = segment.url.replace("http://", "https://")
            // Platform URLs always use the GIF loader, whatever their extension.
            val isGif = url.substringBefore("?").lowercase().endsWith(".gif") || url.isGifPlatformUrl()

            val imageModifier = modifier
                .fillMaxWidth()
                .heightIn(min = 100.dp, max = 200.dp)

            if (isGif) {
                GifNetworkImage(
                    url = url,
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.FillWidth
                )
            } else {
                SimpleNetworkImage(
                    url = url,
                    contentDescription = stringResource(Res.string.image_content_desc),
                    modifier = imageModifier,
                    contentScale = ContentScale.FillWidth
                )
            }
        }

        is BodySegment.RichText -> {
            val linkStyle = TextLinkStyles(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline
                )
            )
            val annotated = buildAnnotatedString {
                for (part in segment.parts) {
                    when (part) {
                        is TextPart.Plain -> withStyle(SpanStyle(color = color)) {
                            append(part.text)
                        }
                        is TextPart.Link -> {
                            pushLink(LinkAnnotation.Url(url = part.url, styles = linkStyle))
                            // The visible link text is the raw URL.
                            append(part.url)
                            pop()
                        }
                    }
                }
            }
            Text(
                text = annotated,
                modifier = modifier,
                style = MaterialTheme.geniusTypography.normal,
            )
        }
    }
}

fun parseBodySegments(text: String): List<BodySegment> {
    val segments = mutableListOf<BodySegment>()
    val currentParts = mutableListOf<TextPart>()
    var lastIndex = 0

    URL_PATTERN.findAll(text).forEach { match ->
        if (match.range.first > lastIndex) {
            currentParts.add(TextPart.Plain(text.substring(lastIndex, match.range.first)))
        }

        val url = match.value
        if (url.isImageUrl()) {
            // Flush accumulated text, add image
            if (currentParts.isNotEmpty()) {
                // Copied because currentParts is cleared and reused for the text after the image.
                segments.add(BodySegment.RichText(currentParts.toList()))
                currentParts.clear()
            }
            segments.add(BodySegment.Image(url))
        } else {
            currentParts.add(TextPart.Link(url))
        }

        // The match range is inclusive, so the next plain text starts one past its last index.
        lastIndex = match.range.last + 1
    }

    if (lastIndex < text.length) {
        currentParts.add(TextPart.Plain(text.substring(lastIndex)))
    }
    if (currentParts.isNotEmpty()) {
        segments.add(BodySegment.RichText(currentParts.toList()))
    }

    return segments
}
