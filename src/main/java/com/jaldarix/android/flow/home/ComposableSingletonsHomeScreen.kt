/*
 * Holds fixed composable lambdas for the home screen: an identify icon, loading and error bodies,
 * and lazy-list item bodies for a banner, three section headers, a scholars title and a spacer.
 * None takes parameters or holds state. Each reads only string, drawable and theme resources.
 * Because each is a field of one object, each lambda is created once and the same instance is
 * reused wherever it is passed.
 */
package com.jaldarix.android.flow.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.composables.common.HubSectionHeader
import com.jaldarix.android.view.composables.common.homeContentSidePadding
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

object ComposableSingletonsHomeScreen {
    /**
     * The icon is drawn at a fixed 24 dp square. Its content description comes from a string
     * resource, so accessibility services read out the identify action.
     */
    internal val tapToIdentifyIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_listen),
            contentDescription =
                stringResource(R.string.tap_to_identify_music),
            modifier =
                Modifier.size(24.dp),
        )
    }

    internal val loadingContent: @Composable () -> Unit = {
        GeniusLoading()
    }

    /**
     * The error text is read through stringResource on each composition, so it follows the current
     * locale.
     */
    internal val errorContent: @Composable () -> Unit = {
        ErrorStateView(stringResource(R.string.label_content_error))
    }

    /**
     * Typed with LazyItemScope as receiver so it can be passed straight as a lazy list item body;
     * it does not use the scope.
     */
    internal val environmentBannerItem: @Composable LazyItemScope.() -> Unit = {
        EnvironmentBanner()
    }

    /**
     * This header and the next two each pair a title resource with a subtitle resource in the
     * shared section header.
     */
    internal val chartsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        HubSectionHeader(
            stringResource(R.string.home_charts),
            stringResource(R.string.home_trending),
        )
    }

    internal val latestHeaderItem: @Composable LazyItemScope.() -> Unit = {
        HubSectionHeader(
            stringResource(R.string.home_latest),
            stringResource(R.string.home_latest_description),
        )
    }

    internal val communityHeaderItem: @Composable LazyItemScope.() -> Unit = {
        HubSectionHeader(
            stringResource(R.string.home_community),
            stringResource(R.string.home_community_description),
        )
    }

    /**
     * The title is uppercased when composed rather than stored that way. The two padding calls add
     * up: the home side padding comes first, then dimens.full on each side, so the horizontal
     * inset is their sum. Vertical insets are 20 dp above and dimens.xSmall below.
     */
    internal val topScholarsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.top_scholars).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = homeContentSidePadding())
                .padding(
                    start = dimens.full,
                    top = 20.dp,
                    end = dimens.full,
                    bottom = dimens.xSmall,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = typography.smallHeadline.copy(fontWeight = FontWeight.Normal),
        )
    }

    /**
     * Adds a fixed 70 dp of empty vertical space as its own list item.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(70.dp))
    }
}
