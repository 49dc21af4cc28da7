/*
 * Shows a bottom-sheet editor for a profile image, with a branch for each edit target. A profile
 * photo goes to the shared crop sheet with an oval mask and submits the cropped uri. A cover image
 * gets its own preview sheet that submits the source uri unchanged. The UI state decides whether
 * anything shows, which uri is used and whether uploading locks the controls, and the callbacks
 * return the target to the caller. CoverPreview reads only the image bounds off the main thread,
 * corrects the aspect for EXIF rotation through swapsDimensions, and repeats the ImageView's
 * FIT_CENTER placement to dim everything outside the header rectangle.
 */
package com.jaldarix.android.view.composables.profile

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.canhub.cropper.CropImageView
import com.jaldarix.android.R
import com.jaldarix.android.flow.profile.ImageEditTarget
import com.jaldarix.android.flow.profile.ImageEditUiState
import com.jaldarix.android.view.composables.common.ImageCropSheet
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.warningRed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Editing sheet for the user's profile photo and cover image.
 *
 * Profile photo: cropped through [ImageCropSheet] with an oval mask.
 *
 * Cover image: a preview-and-save sheet that shows the full picture with the
 * header region marked and submits the source uri as is.
 *
 * Renders nothing while the state is [ImageEditUiState.Hidden].
 */
@Composable
fun ProfileImageEditSheet(
    state: ImageEditUiState,
    onSubmit: (ImageEditTarget, Uri) -> Unit,
    onReselect: (ImageEditTarget) -> Unit,
    onCancel: () -> Unit
) {
    // Reduces the three visible states to a target, a uri and an uploading flag. Hidden returns
    // before anything is composed, so no sheet exists in that state.
    val active = when (state) {
        is ImageEditUiState.Editing -> Triple(state.target, state.sourceUri, false)
        is ImageEditUiState.Uploading -> Triple(state.target, state.sourceUri, true)
        is ImageEditUiState.Error -> Triple(state.target, state.sourceUri, false)
        ImageEditUiState.Hidden -> return
    }
    val (target, uri, uploading) = active
    // Only the Error state produces a message, and its text comes from a string resource.
    val errorText = if (state is ImageEditUiState.Error) stringResource(R.string.image_upload_failed) else null

    // The profile photo is handed entirely to ImageCropSheet, and onSubmit receives the cropped
    // uri it produces rather than the source uri.
    if (target == ImageEditTarget.PROFILE_PHOTO) {
        ImageCropSheet(
            sourceUri = uri,
            title = stringResource(R.string.crop_profile_picture),
            saveLabel = stringResource(R.string.save_profile_photo),
            isUploading = uploading,
            errorMessage = errorText,
            onSubmit = { croppedUri -> onSubmit(target, croppedUri) },
            onReselect = { onReselect(target) },
            onCancel = onCancel,
            cropShape = CropImageView.CropShape.OVAL
        )
        // Returning here keeps the cover-image sheet from also being composed for a profile photo.
        return
    }

    // Cover image: no crop step. Show the full picture with the header region
    // marked on top of it; Save always submits the source uri.
    val currentUploading = rememberUpdatedState(uploading)
    // The remembered sheet state keeps its first confirmValueChange lambda, so it reads the flag
    // through rememberUpdatedState to see the latest value. While uploading, any move to Hidden by
    // swipe or scrim is refused, and every other value is allowed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden || !currentUploading.value }
    )

    // This is a second guard beside confirmValueChange: while uploading, dismiss requests are
    // ignored and onCancel is not called.
    ModalBottomSheet(
        onDismissRequest = { if (!uploading) onCancel() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The Column takes 95% of the available height. The weighted preview box below takes
        // whatever is left after the title, the error text and the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.95f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.preview),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.smallHeadline.copy(fontSize = 18.sp),
                    textAlign = TextAlign.Center
                )
                // Back asks the caller for a new image for the same target rather than cancelling.
                // While uploading, the click is ignored by the check in the lambda and the button
                // itself stays enabled.
                IconButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = { if (!uploading) onReselect(target) },
                    content = {
                        Icon(
                            painter = rememberVectorPainter(Icons.Default.ArrowBack),
                            tint = MaterialTheme.colorScheme.onSurface,
                            contentDescription = stringResource(id = R.string.back)
                        )
                    }
                )
            }

            // weight(1f) gives the preview all the remaining height, and the black background
            // fills the letterbox bands that FIT_CENTER leaves around the picture.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black),
                contentAlignment = Alignment.Center
            ) {
                CoverPreview(uri = uri)
                // While uploading, a translucent surface layer with a spinner covers the whole
                // preview.
                if (uploading) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.6f)),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }

            errorText?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimens.full,
                            top = dimens.full,
                            end = dimens.full,
                            bottom = dimens.half
                        ),
                    color = warningRed,
                    textAlign = TextAlign.Center,
                    style = typography.normal
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.full),
                horizontalAlignment = Alignment.Start
            ) {
                // Save submits the original uri. Disabling it while uploading prevents a second
                // submission of the same image.
                RoundedButton(
                    text = stringResource(R.string.save_cover_image),
                    onClick = { onSubmit(target, uri) },
                    style = Style.Filled,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uploading
                )

                Spacer(modifier = Modifier.height(dimens.half))

                RoundedButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    style = Style.Outlined,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uploading
                )
            }
        }
    }
}

/**
 * The full source picture fitted into the preview box. Once the image's aspect
 * ratio is known, everything outside the largest rectangle with the header's
 * aspect ratio (box width to header gradient height) is dimmed, and that
 * rectangle is outlined in white.
 */
@Composable
private fun CoverPreview(uri: Uri) {
    val context = LocalContext.current
    // The header is treated as a rectangle as wide as the preview box and as tall as this
    // dimension.
    val gradientHeight = dimensionResource(id = R.dimen.song_header_gradient_height)
    // The value is keyed to the uri, so a new picture resets it to 0, and 0 means the aspect is
    // unknown and hides the overlay until measurement finishes.
    var imageAspect by remember(uri) { mutableFloatStateOf(0f) }

    // Restarts for each uri and does the stream work on the IO dispatcher.
    LaunchedEffect(uri) {
        imageAspect = withContext(Dispatchers.IO) {
            // Any exception thrown by opening, decoding or the orientation check, as well as a
            // null stream, ends as 0f, so no overlay is drawn.
            runCatching {
                context.contentResolver.openInputStream(uri)?.use { stream ->
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeStream(stream, null, options)
                    // A stream that cannot be decoded leaves non-positive sizes, which map to 0.
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        val rawAspect = options.outWidth.toFloat() / options.outHeight
                        // Stored pixel sizes come before rotation, so a quarter turn inverts the
                        // displayed aspect. For example, 4000x3000 with ROTATE_90 gives a raw
                        // aspect of 1.333 and a used aspect of 0.75.
                        if (swapsDimensions(context, uri)) 1f / rawAspect else rawAspect
                    } else {
                        0f
                    }
                }
            }.getOrNull() ?: 0f
        }
    }

    // The constraints give the box size in which FIT_CENTER places the image, and the overlay
    // geometry is computed from that size.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The image is loaded into a platform ImageView through Glide in update, so it is loaded
        // again whenever this view is recomposed with the uri.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { ctx ->
                ImageView(ctx).apply {
                    // FIT_CENTER scales uniformly until one axis fills the box and then centers
                    // the image, and the overlay math below reproduces this.
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            },
            update = { view ->
                Glide.with(view).load(uri).into(view)
            }
        )

        val bitmapAspect = imageAspect
        // The overlay is drawn only after a positive aspect has been measured.
        if (bitmapAspect > 0f) {
            val density = LocalDensity.current
            val boxWidthPx = with(density) { maxWidth.toPx() }
            val boxHeightPx = with(density) { maxHeight.toPx() }
            val profileWidthPx = with(density) { gradientHeight.toPx() }
            // The header ratio is box width over header height, for example 1080px over 360px,
            // which gives 3.
            val profileRatio = boxWidthPx / profileWidthPx
            val boxRatio = boxWidthPx / boxHeightPx

            // FIT_CENTER scaling: which dimension the image fills completely.
            val displayedWidth = if (bitmapAspect >= boxRatio) boxWidthPx else boxHeightPx * bitmapAspect
            val displayedHeight = if (bitmapAspect >= boxRatio) boxWidthPx / bitmapAspect else boxHeightPx
            // Fit the header-ratio rectangle inside the image (min scale fills one axis).
            val imageRatio = displayedWidth / displayedHeight
            val fitWidth: Float
            val fitHeight: Float
            // When the displayed image is wider than the header ratio, height limits the
            // rectangle, otherwise width does. With 1080x810 the ratio 1.333 is below 3, so the
            // result is 1080x360. An aspect of 4 shown at 1080x270 gives 810x270.
            if (imageRatio >= profileRatio) {
                fitHeight = displayedHeight
                fitWidth = displayedHeight * profileRatio
            } else {
                fitWidth = displayedWidth
                fitHeight = displayedWidth / profileRatio
            }

            // matchParentSize gives the canvas the box's size, so its center matches the center
            // FIT_CENTER used for the image.
            Canvas(modifier = Modifier.matchParentSize()) {
                val centerX = size.width / 2f
                val centerY = size.height / 2f
                val areaLeft = centerX - displayedWidth / 2f
                val areaTop = centerY - displayedHeight / 2f
                val areaRight = centerX + displayedWidth / 2f
                val areaBottom = centerY + displayedHeight / 2f
                val fitLeft = centerX - fitWidth / 2f
                val fitRight = centerX + fitWidth / 2f
                val fitTop = centerY - fitHeight / 2f
                val fitBottom = centerY + fitHeight / 2f

                // Dim the parts of the image above, below, left and right of
                // the header region.
                val dim = Color.Black.copy(alpha = 0.55f)
                // Top and bottom strips cover the full displayed width, and the side strips cover
                // only the header's height, so no area is dimmed twice. coerceAtLeast(0f) keeps
                // sizes from going negative through float rounding when the rectangle fills an
                // axis exactly.
                drawRect(
                    color = dim,
                    topLeft = Offset(areaLeft, areaTop),
                    size = Size(displayedWidth, (fitTop - areaTop).coerceAtLeast(0f))
                )
                drawRect(
                    color = dim,
                    topLeft = Offset(areaLeft, fitBottom),
                    size = Size(displayedWidth, (areaBottom - fitBottom).coerceAtLeast(0f))
                )
                drawRect(
                    color = dim,
                    topLeft = Offset(areaLeft, fitTop),
                    size = Size((fitLeft - areaLeft).coerceAtLeast(0f), fitHeight)
                )
                drawRect(
                    color = dim,
                    topLeft = Offset(fitRight, fitTop),
                    size = Size((areaRight - fitRight).coerceAtLeast(0f), fitHeight)
                )

                // White outline around the header region.
                drawRect(
                    color = Color.White.copy(alpha = 0.7f),
                    topLeft = Offset(fitLeft, fitTop),
                    size = Size(fitWidth, fitHeight),
                    style = Stroke(width = 1.dp.toPx())
                )
            }
        }
    }
}

/**
 * Opens a second stream because the bounds decode has already consumed the first. A null stream
 * leaves the orientation null, which yields false. Exceptions are not caught here and reach the
 * caller's runCatching.
 */
private fun swapsDimensions(context: Context, uri: Uri): Boolean {
    val orientation = context.contentResolver.openInputStream(uri)?.use { stream ->
        DefaultImageHeaderParser().getOrientation(stream, Glide.get(context).arrayPool)
    }
    // Only these four EXIF orientations involve a quarter turn that swaps width and height, while
    // mirror flips and a half turn keep the aspect.
    return orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
        orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
        orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
        orientation == ExifInterface.ORIENTATION_TRANSVERSE
}

/**
 * Renders the profile-photo branch in its Error state, so the preview shows the crop sheet
 * together with the upload-failed message.
 */
@Preview(showBackground = false, backgroundColor = 0)
@Composable
fun ProfileImageEditPreview() {
    ProfileImageEditSheet(
        state = ImageEditUiState.Error(
            ImageEditTarget.PROFILE_PHOTO,
            Uri.parse(""),
            ""
        ),
        onSubmit = { _, _ -> },
        onReselect = {},
        onCancel = {}
    )
}
