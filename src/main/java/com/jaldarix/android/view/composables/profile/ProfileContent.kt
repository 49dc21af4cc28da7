/*
 * Renders a user profile screen with Jetpack Compose. While state.isLoading is true it shows only
 * a centered spinner; otherwise it shows a vertically scrolling column with a header, an optional
 * bio row, a message button, a divider and an accomplishments list. The caller owns two
 * MutableState<Boolean> flags. When either flag is true, a one-entry bottom sheet appears, and
 * both tapping the entry and dismissing the sheet set that flag back to false. Every other
 * interaction is passed up through callbacks; the only state kept here is the remembered scroll
 * state and lambdas. Three previews feed ProfileContent with loading, other-user and own-profile
 * data.
 */
package com.jaldarix.android.view.composables.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.flow.profile.AccomplishmentUiItem
import com.jaldarix.android.flow.profile.ProfileUiState
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.GifNetworkImage
import com.jaldarix.android.view.composables.common.IconPosition
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.typography

// Background of the message count pill
private val BadgeRed = Color(0xFFFF1464)

/**
 * Entry point for the screen; showAvatarSheet and showCoverArtSheet are both read and written
 * here, so the caller opens a sheet by setting its flag to true and this code closes it, while
 * messageCount only has an effect when isOwnProfile is true.
 */
@Composable
fun ProfileContent(
    state: ProfileUiState,
    isOwnProfile: Boolean,
    canMessage: Boolean,
    messageCount: Int,
    showAvatarSheet: MutableState<Boolean>,
    showCoverArtSheet: MutableState<Boolean>,
    onBioClicked: () -> Unit,
    onMessageClicked: () -> Unit,
    onAccomplishmentClicked: (artistId: Long) -> Unit,
    onEditInBrowser: () -> Unit,
) {
    GeniusAppTheme {
        // Only the column's content is swapped for the spinner; the two sheet checks below sit
        // outside this if/else, so a sheet can still appear during loading.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    strokeWidth = 2.dp
                )
            }
        } else {
            // nestedScroll comes before verticalScroll so the column's scroll deltas pass through
            // the interop connection to a View-based nested-scrolling parent.
            Column(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .verticalScroll(rememberScrollState())
            ) {
                ProfileInfoSection(state)

                // An empty summary drops the row entirely, so no empty clickable area is left
                // above the message button.
                if (state.bioSummary.isNotEmpty()) {
                    UserBioRow(state.bioSummary, onClick = onBioClicked)
                }

                // MessageSection may emit nothing at all; it returns early when the profile is
                // neither the user's own nor messageable.
                MessageSection(isOwnProfile, canMessage, messageCount, onClick = onMessageClicked)

                Spacer(modifier = Modifier.height(dimens.large))
                HorizontalDivider(color = Color.LightGray)

                // This section has its own spinner driven by accomplishmentsLoading, separate from
                // the whole-screen isLoading handled above.
                AccomplishmentsSection(
                    state.accomplishments,
                    state.accomplishmentsLoading,
                    isOwnProfile,
                    onArtistClicked = onAccomplishmentClicked
                )
            }
        }

        if (showAvatarSheet.value) {
            // Keyed on the state object and the callback, so the lambda keeps its identity across
            // recompositions; the flag is cleared before onEditInBrowser runs, so the sheet closes
            // on the next recomposition whatever the callback does.
            val onEditProfile = remember(showAvatarSheet, onEditInBrowser) {
                {
                    showAvatarSheet.value = false
                    onEditInBrowser()
                }
            }
            // The list is rebuilt on each recomposition while the sheet is open; its single entry
            // carries the edit action as its click handler.
            val avatarItems = listOf(
                BottomSheetListItem(R.string.edit_profile_picture, 0, onEditProfile)
            )
            // Dismissing only clears the flag and never calls onEditInBrowser.
            val onDismiss = remember(showAvatarSheet) { { showAvatarSheet.value = false } }
            BottomSheetList(items = avatarItems, onDismiss = onDismiss)
        }

        if (showCoverArtSheet.value) {
            // Mirrors the avatar sheet with its own flag and label string; both sheets end in the
            // same onEditInBrowser callback.
            val onEditCoverArt = remember(showCoverArtSheet, onEditInBrowser) {
                {
                    showCoverArtSheet.value = false
                    onEditInBrowser()
                }
            }
            val coverArtItems = listOf(
                BottomSheetListItem(R.string.edit_avatar_and_cover_art, 0, onEditCoverArt)
            )
            val onDismiss = remember(showCoverArtSheet) { { showCoverArtSheet.value = false } }
            BottomSheetList(items = coverArtItems, onDismiss = onDismiss)
        }
    }
}

/**
 * Header block: a title row with the IQ badge, plus a role row that appears only when roleName is
 * set.
 */
@Composable
private fun ProfileInfoSection(state: ProfileUiState) {
    // Shows the name as title (falls back to @login when name is empty or equals the login)
    val showName = state.name.isNotEmpty() && state.name != state.login
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full)
            .padding(top = dimens.small, bottom = dimens.quarter)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Example: name "Ann Lee" with login "annlee" shows "Ann Lee", while name "annlee"
            // with that same login shows "@annlee".
            Text(
                text = if (showName) state.name else "@${state.login}",
                modifier = Modifier.weight(1f, fill = false),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.smallHeadline.copy(fontWeight = FontWeight.Normal)
            )
            Spacer(modifier = Modifier.width(dimens.half))
            // state.iq is shown exactly as given; any number formatting happens before it reaches
            // this code.
            Text(
                text = state.iq,
                modifier = Modifier
                    .background(color = geniusYellow, shape = RoundedCornerShape(0.dp))
                    .padding(horizontal = 1.dp, vertical = 2.dp),
                color = Color.Black,
                style = typography.normal.copy(fontWeight = FontWeight.Normal)
            )
        }
        if (state.roleName.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A roleIcon of 0 means no icon, and painterResource is called only with a nonzero
                // id; the spacer goes with the icon, so an icon-less role text starts flush left.
                if (state.roleIcon != 0) {
                    Image(
                        painter = painterResource(state.roleIcon),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Text(
                    text = state.roleName,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    style = typography.normal
                )
            }
        }
    }
}

@Composable
private fun UserBioRow(bio: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target; the test tag
    // lets UI tests find this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("profile_bio_row")
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.small),
        verticalAlignment = Alignment.Top
    ) {
        // The weight takes all the width the spacer and arrow leave free, which pushes the arrow
        // to the row end; the bio is cut to three lines with an ellipsis.
        Text(
            text = bio,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = typography.xNormal
        )
        Spacer(modifier = Modifier.width(dimens.half))
        // Arrow stays vertically centered while the row aligns its content to the top
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Composable
private fun MessageSection(isOwnProfile: Boolean, canMessage: Boolean, messageCount: Int, onClick: () -> Unit) {
    // Own profile takes precedence over canMessage; in the else branch, return leaves the
    // composable before anything is emitted. Example: isOwnProfile = false and canMessage = false
    // gives no button.
    val label = when {
        isOwnProfile -> stringResource(id = R.string.messages)
        canMessage -> stringResource(id = R.string.message)
        else -> return
    }
    // Red count pill shown on own profile when the message count is positive
    val badgeSlot: (@Composable () -> Unit)? = if (isOwnProfile && messageCount > 0) {
        {
            // Counts above 999 are capped in the label. Examples: 1500 shows "+999", 999 shows
            // "999", 3 shows "3". A count of zero or below never reaches here, because badgeSlot
            // is then null.
            val text = if (messageCount > 999) "+999" else messageCount.toString()
            Text(
                text = text,
                modifier = Modifier
                    .background(color = BadgeRed, shape = RoundedCornerShape(20.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)
                    .defaultMinSize(minWidth = 5.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = typography.small.copy(fontWeight = FontWeight.Normal)
            )
        }
    } else null

    // The padding is applied before fillMaxWidth, so the button fills the width that remains
    // inside the horizontal inset; badgeSlot is passed as content and is null when there is no
    // badge.
    RoundedButton(
        text = label,
        onClick = onClick,
        icon = painterResource(id = R.drawable.base_messages_16),
        iconPosition = IconPosition.Start,
        style = Style.Outlined,
        modifier = Modifier
            .testTag("profile_messages_button")
            .padding(horizontal = dimens.full)
            .padding(top = dimens.half)
            .fillMaxWidth(),
        content = badgeSlot
    )
}

/**
 * Emits straight into the caller's Column without a wrapper of its own, so its spacer, header,
 * rows and dividers stack in that column.
 */
@Composable
private fun AccomplishmentsSection(
    list: List<AccomplishmentUiItem>,
    isLoading: Boolean,
    isOwnProfile: Boolean,
    onArtistClicked: (artistId: Long) -> Unit,
) {
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(dimens.full),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.onBackground,
                strokeWidth = 2.dp
            )
        }
        // While loading, the header and the list are both skipped, so only the small spinner
        // occupies this section.
        return
    }

    Spacer(modifier = Modifier.height(dimens.small))
    Text(
        text = stringResource(id = R.string.accomplishments_header),
        modifier = Modifier
            .padding(horizontal = dimens.full)
            .padding(top = dimens.half),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = typography.normal
    )

    // An empty list shows one text in place of rows, with different wording for the user's own
    // profile and for someone else's.
    if (list.isEmpty()) {
        Text(
            text = if (isOwnProfile) {
                stringResource(id = R.string.accomplishments_none_self)
            } else {
                stringResource(id = R.string.accomplishments_none)
            },
            modifier = Modifier.padding(horizontal = dimens.full, vertical = dimens.half),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = typography.normal
        )
    } else {
        // remember slots inside this loop are tied to list position because no key() is used;
        // keying on item and onArtistClicked rebuilds the click lambda when the item at that
        // position changes.
        list.forEachIndexed { index, item ->
            val onClick = remember(item, onArtistClicked) { { onArtistClicked(item.artistId) } }
            AccomplishmentRow(item, onClick)
            // Dividers go only between rows. With 2 items, index 0 gets a divider and index 1 does
            // not, so n items get n - 1 dividers.
            if (index < list.size - 1) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimens.full),
                    color = Color.LightGray
                )
            }
        }
    }
}

@Composable
private fun AccomplishmentRow(item: AccomplishmentUiItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("accomplishment_row")
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 36dp width with centered text keeps rank values lined up across rows no matter
        // their length.
        Text(
            text = item.rank,
            modifier = Modifier.width(36.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = typography.xNormal
        )
        Spacer(modifier = Modifier.width(dimens.half))
        GifNetworkImage(
            imageUrl = item.artistImageUrl,
            contentDescription = item.artistName,
            modifier = Modifier.size(24.dp),
            cornerRadius = 24.dp
        )
        Spacer(modifier = Modifier.width(dimens.half))
        // The name takes all the width left over, so iqEarned always sits at the row end, and long
        // names ellipsize instead of pushing it out.
        Text(
            text = item.artistName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.xNormal
        )
        Text(
            text = item.iqEarned,
            modifier = Modifier.padding(start = dimens.half),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = typography.small
        )
    }
}

// --- Previews ---

@Composable
@Preview
private fun ProfileContentLoadingPreview() {
    // With isLoading = true, only the full-screen spinner renders; every other state field stays
    // at its constructor default.
    ProfileContent(
        state = ProfileUiState(isLoading = true),
        isOwnProfile = false,
        canMessage = false,
        messageCount = 0,
        showAvatarSheet = remember { mutableStateOf(false) },
        showCoverArtSheet = remember { mutableStateOf(false) },
        onBioClicked = {},
        onMessageClicked = {},
        onAccomplishmentClicked = {},
        onEditInBrowser = {}
    )
}

@Composable
@Preview
private fun ProfileContentPreview() {
    // An other-user profile with canMessage = true shows the singular message label with no badge;
    // the name differs from the login, so the name is the title, and the two accomplishments are
    // separated by one divider.
    ProfileContent(
        state = ProfileUiState(
            name = "Jordan Reyes",
            login = "jordanreyes",
            iq = "122",
            roleName = "Staff",
            roleIcon = R.drawable.badge_staff,
            bioSummary = "Product Designer at Genius. If you have any questions or feedback about the website, feel free to send me a message!",
            isLoading = false,
            accomplishments = listOf(
                AccomplishmentUiItem(1L, "#3", "Stevie Nicole", artistImageUrl = "", iqEarned = "+8 IQ"),
                AccomplishmentUiItem(2L, "#19", "JayWood", artistImageUrl = "", iqEarned = "4 IQ")
            ),
            accomplishmentsLoading = false
        ),
        isOwnProfile = false,
        canMessage = true,
        messageCount = 0,
        showAvatarSheet = remember { mutableStateOf(false) },
        showCoverArtSheet = remember { mutableStateOf(false) },
        onBioClicked = {},
        onMessageClicked = {},
        onAccomplishmentClicked = {},
        onEditInBrowser = {}
    )
}

@Composable
@Preview
private fun ProfileContentOwnPreview() {
    // Own profile with messageCount 3 shows the plural label and a "3" badge; the empty bio hides
    // the bio row, and the empty accomplishments list shows the own-profile empty text.
    ProfileContent(
        state = ProfileUiState(
            name = "Sam Carter",
            login = "sam_carter",
            iq = "5,600",
            roleName = "Editor",
            roleIcon = R.drawable.badge_editor,
            bioSummary = "",
            isLoading = false,
            accomplishments = emptyList(),
            accomplishmentsLoading = false
        ),
        isOwnProfile = true,
        canMessage = false,
        messageCount = 3,
        showAvatarSheet = remember { mutableStateOf(false) },
        showCoverArtSheet = remember { mutableStateOf(false) },
        onBioClicked = {},
        onMessageClicked = {},
        onAccomplishmentClicked = {},
        onEditInBrowser = {}
    )
}
