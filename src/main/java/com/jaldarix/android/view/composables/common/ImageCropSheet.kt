/*
 * Shows a modal bottom sheet in which the user crops the image at sourceUri with a CropImageView
 * and submits the cropped result. One view instance is kept across recompositions and hosted
 * through AndroidView. It loads the image whenever sourceUri changes, and the Save button asks it
 * to crop asynchronously. Its completion listener then forwards the resulting Uri to the latest
 * onSubmit. The caller owns upload and error state: while isUploading is true, the sheet shows a
 * progress overlay, disables its buttons and refuses to close by swipe, outside tap or the close
 * icon. SheetDragHandle draws the small bar at the top of the sheet.
 */
package com.jaldarix.android.view.composables.common

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.canhub.cropper.CropImageView
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.warningRed

@Composable
fun ImageCropSheet(
    sourceUri: Uri,
    title: String,
    saveLabel: String,
    isUploading: Boolean,
    errorMessage: String?,
    onSubmit: (Uri) -> Unit,
    onReselect: () -> Unit,
    onCancel: () -> Unit,
    cropShape: CropImageView.CropShape = CropImageView.CropShape.RECTANGLE
) {
    val context = LocalContext.current

    // The same CropImageView is returned by the AndroidView factory below, so the listener, the
    // image load and the crop call all act on the view that is on screen.
    val cropImageView = remember { CropImageView(context) }

    // The listener is installed once per view, so it reads onSubmit through this state to always
    // call the newest lambda without being reinstalled.
    val currentOnSubmit by rememberUpdatedState(onSubmit)

    DisposableEffect(cropImageView) {
        // Only a result with a non-null uriContent reaches onSubmit; otherwise the completion
        // produces no callback at all.
        cropImageView.setOnCropImageCompleteListener { _, result ->
            val uri = result.uriContent
            if (uri != null) currentOnSubmit(uri)
        }
        // Removing the listener when the effect leaves composition stops the view from calling
        // back into a sheet that is gone.
        onDispose { cropImageView.setOnCropImageCompleteListener(null) }
    }

    // The state object keeps the confirmValueChange lambda from its first composition, so the
    // lambda reads the upload flag through this state to see its current value.
    val currentIsUploading by rememberUpdatedState(isUploading)

    // The sheet opens straight to full height; with isUploading true, a drag towards Hidden
    // returns false and the sheet stays put.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        // The sheet cannot be hidden while an upload is running
        confirmValueChange = { targetValue ->
            targetValue != SheetValue.Hidden || !currentIsUploading
        }
    )

    // Outside taps and back presses are ignored while uploading, matching the rule in
    // confirmValueChange.
    ModalBottomSheet(
        onDismissRequest = { if (!isUploading) onCancel() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = { SheetDragHandle() }
    ) {
        // The sheet content takes 95% of the height available to it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.95f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = typography.smallHeadline.copy(fontSize= 18.sp)
                )
                // The close icon goes back to choosing another image through onReselect, unlike
                // the Cancel button, which calls onCancel.
                IconButton(
                    onClick = { if (!isUploading) onReselect() },
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = stringResource(R.string.close),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                )
            }

            // Weight 1 gives the crop area whatever height the header, the error text and the
            // buttons leave over.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Keyed on sourceUri, so the image is loaded on entry and reloaded only when a
                // different Uri is passed.
                LaunchedEffect(sourceUri) {
                    cropImageView.setImageUriAsync(sourceUri)
                }

                // The factory runs once for this AndroidView, so these settings are applied when
                // the view is first created.
                AndroidView(
                    factory = {
                        cropImageView.apply {
                            setBackgroundColor(android.graphics.Color.BLACK)
                            this.cropShape = cropShape
                            guidelines = CropImageView.Guidelines.ON
                            // Keeps the crop window square, so with CropShape.OVAL the result is a
                            // circle.
                            setAspectRatio(1, 1)
                            isAutoZoomEnabled = true
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )

                // The overlay is drawn over the crop view with 60% surface alpha to block it
                // visually during the upload.
                if (isUploading) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.6f)),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.onSurface)
                    }
                }
            }

            if (errorMessage != null) {
                Text(
                    text = errorMessage,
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
                    .padding(dimens.full)
            ) {
                // The crop result is not returned here; it arrives later through the completion
                // listener set above.
                RoundedButton(
                    text = saveLabel,
                    onClick = { cropImageView.croppedImageAsync() },
                    style = Style.Filled,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isUploading
                )
                Spacer(modifier = Modifier.height(dimens.half))
                RoundedButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    style = Style.Outlined,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isUploading
                )
            }
        }
    }
}

/**
 * Centres a 32 by 4 dp rounded bar, at 40% alpha, in a 17 dp full-width strip used as the sheet's
 * drag handle.
 */
@Composable
fun SheetDragHandle() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(17.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f))
        )
    }
}
