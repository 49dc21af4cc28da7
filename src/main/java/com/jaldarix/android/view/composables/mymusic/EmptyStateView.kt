/*
 * Shows a centered placeholder message for an empty list: an optional 24 dp icon, a headline and a
 * dimmer subheader beneath it. The column fills the width, centers its children both ways, and
 * pads 60 dp above and below. The preview fills it with the recent-songs strings and the
 * unsaved-heart icon.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun EmptyStateView(
    header: String,
    subheader: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.xLarge, vertical = 60.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn only when a painter is passed. Without one, the header becomes the
        // first child and the icon's 12 dp bottom gap is dropped too.
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .size(24.dp)
            )
        }
        Text(
            text = header,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = typography.headline
        )
        Text(
            modifier = Modifier.padding(top = dimens.small),
            text = subheader,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .7f),
            textAlign = TextAlign.Center,
            style = typography.xNormal
        )
    }
}

@Preview
@Composable
fun EmptyStateViewPreview() {
    EmptyStateView(
        header = stringResource(R.string.no_recent_songs),
        subheader = stringResource(R.string.view_songs_to_add_them_to_your_recent_list),
        painter = painterResource(id = R.drawable.ic_heart_unsaved)
    )
}
