/*
 * Composable lambdas kept as object fields so each is created once and reused. The preview renders
 * SongContributorsScreen with a fake view model whose first section shows an error and second is
 * loading. The other two serve as lazy-list items: a loading row and a spacer.
 */
package com.jaldarix.android.flow.songcontributorlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.theme.dimens

internal object ComposableSingletons {
    /**
     * The last argument is an empty callback, so that interaction does nothing in the preview.
     */
    val previewContent: @Composable () -> Unit = {
        SongContributorsScreen(
            SingleClickHandler(),
            SongContributorsViewModelFake(
                SongContributorsUiState(
                    SectionState.Error("Network error"),
                    SectionState.Loading,
                ),
            ),
            {},
        )
    }

    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        SectionLoading()
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimens.full))
    }
}
