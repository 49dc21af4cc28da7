/*
 * Holds stateless composable lambdas for the conversation list screen's new-message icon, loading,
 * error and paging-footer slots; nothing is captured, so each renders the same for every caller.
 */
package com.jaldarix.android.flow.profile

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.composables.common.LoadingFooter

/**
 * Default Compose lambda singletons for [ConversationListScreen].
 *
 * All lambdas use no captured state, so a single instance is shared
 * across recompositions.
 */
internal object ComposableSingletonsConversationListScreen {
    /**
     * Size is fixed at 24 dp; the content description is read from string resources on each
     * composition, so it follows the current locale.
     */
    val `lambda$1737465206`: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_pencil),
            contentDescription = androidx.compose.ui.res.stringResource(R.string.new_message),
            modifier = androidx.compose.ui.Modifier.size(24.dp),
        )
    }

    val `lambda$606990208`: @Composable () -> Unit = {
        GeniusLoading()
    }

    /**
     * Shows the content-error string, not the network-error string used on the conversation
     * screen.
     */
    val `lambda$-1879942487`: @Composable () -> Unit = {
        ErrorStateView(stringResource(R.string.label_content_error))
    }

    val `lambda$-1735784299`: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        LoadingFooter()
    }
}
