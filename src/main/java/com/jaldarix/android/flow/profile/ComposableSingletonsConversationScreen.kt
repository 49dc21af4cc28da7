/*
 * Holds stateless composable lambdas for the conversation screen's loading, network-error and
 * lazy-list footer slots.
 */
package com.jaldarix.android.flow.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.composables.common.LoadingFooter

/**
 * Default Compose lambda singletons for [ConversationScreen].
 */
internal object ComposableSingletonsConversationScreen {
    val `lambda$119163800`: @Composable () -> Unit = {
        GeniusLoading()
    }

    /**
     * Shows the generic network error string, unlike the list screen's content-error text.
     */
    val `lambda$740693569`: @Composable () -> Unit = {
        ErrorStateView(stringResource(R.string.generic_network_error))
    }

    /**
     * Same body as the next lambda; the LazyItemScope receiver lets either be passed straight as a
     * lazy item's content.
     */
    val `lambda$-594996651`: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
        {
            LoadingFooter()
        }

    val `lambda$640656780`: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
        {
            LoadingFooter()
        }
}
