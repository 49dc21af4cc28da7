package com.jaldarix.android.flow.comments

import androidx.compose.runtime.Composable

/* Single-instance holder for lambda expressions emitted
 * by the Compose compiler. These lambdas belong to the
 * CommentsBottomSheet.kt file.
 */
object ComposableSingletonsCommentsBottomSheetKt {
    // Empty composable content
    internal val lambda_376600209: @Composable () -> Unit = {}
}
