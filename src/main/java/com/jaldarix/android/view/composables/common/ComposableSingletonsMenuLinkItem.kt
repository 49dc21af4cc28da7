/*
 * Holds five composable lambdas, each rendering one MenuLinkItem with fixed sample text and a
 * no-op click handler, so the item can be shown with different argument combinations without live
 * data.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable
import com.jaldarix.android.R

internal object `ComposableSingletons$MenuLinkItemKt` {
    /**
     * Passes only a title and click handler, so every other argument keeps its default.
     */
    internal val `lambda$1325199206`: @Composable () -> Unit = {
        MenuLinkItem(
            title = "Sign In",
            onClick = {},
        )
    }

    internal val `lambda$_124327540`: @Composable () -> Unit = {
        MenuLinkItem(
            title = "Google",
            onClick = {},
            maskDrawable = R.drawable.ic_google,
        )
    }

    internal val `lambda$42309176`: @Composable () -> Unit = {
        MenuLinkItem(
            title = "Google",
            subTitle = "Tap to link your account",
            onClick = {},
            maskDrawable = R.drawable.ic_google,
        )
    }

    /**
     * Only lambda passing isError = true, set alongside an error-wording subtitle.
     */
    internal val `lambda$1757987262`: @Composable () -> Unit = {
        MenuLinkItem(
            title = "Google",
            subTitle = "Error linking account",
            onClick = {},
            isError = true,
            maskDrawable = R.drawable.ic_google,
        )
    }

    /**
     * Only lambda that also sets maskIconDrawable, on top of the subtitle and maskDrawable.
     */
    internal val `lambda$2080219571`: @Composable () -> Unit = {
        MenuLinkItem(
            title = "Google",
            subTitle = "Jordan Sample",
            onClick = {},
            maskDrawable = R.drawable.ic_google,
            maskIconDrawable = R.drawable.ic_close,
        )
    }
}
