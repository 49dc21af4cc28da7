/*
 * Shows a user profile screen: a collapsing app-bar header built from views (cover image, avatar,
 * title) above a Compose body that renders profileUiState. onCreate reads the profile id from the
 * arguments and seeds the view model with a cached user from the local database. onViewCreated
 * observes the user and accomplishment results, binds the header at once from that cached user,
 * and then requests a fresh user and reports analytics. The user observer and the accomplishments
 * observer both write the same profileUiState, and each copy keeps the other's fields. The app
 * bar's scroll offset is saved in the view model and restored when the view is recreated.
 */
package com.jaldarix.android.flow.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.databinding.FragmentProfileBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.GlideUtils
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.util.calculateAlphaForRange
import com.jaldarix.android.util.setAppBarOffset
import com.jaldarix.android.view.composables.profile.ProfileContent
import com.jaldarix.android.view.composables.utils.openUrlExternally
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import kotlin.math.abs

class ProfileFragment : BaseFragment() {

    private lateinit var profileViewModel: ProfileViewModel
    private var binding: FragmentProfileBinding? = null

    /**
     * Stays 0 until onCreate reads it from the arguments.
     */
    private var contentId: Long = 0
    /**
     * Backed by Compose state, so each reassignment recomposes the ProfileContent call that reads
     * it in setContent.
     */
    private var profileUiState by mutableStateOf(ProfileUiState())
    /**
     * Only updated for the user's own profile, so it stays 0 when viewing someone else.
     */
    private var unreadCount: Int by mutableIntStateOf(0)
    /**
     * Passed to the composable as a whole state object rather than a delegate, so the avatar click
     * listener can set it to true and the composable can read and reset it.
     */
    private val showAvatarSheet = mutableStateOf(false)
    private val showCoverArtSheet = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel = ViewModelProvider(
            this,
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        )[ProfileViewModel::class.java]

        // Bundle.getLong returns 0 if the key is absent; newInstance stores the id under this key.
        contentId = requireArguments().getLong("content_id")
        profileViewModel.contentId = contentId
        // Stored as content so onViewCreated can bind the header before any network result
        // arrives.
        val cachedProfile = profileViewModel.getUserFromDb(contentId)
        profileViewModel.content = cachedProfile
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        screenTheme = ToolbarManager.ToolbarStyle.BLACK
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Success rebuilds the header and state, Failure clears the loading flag and shows the
        // message, and loading events are ignored.
        profileViewModel.userResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> bindHeader(result.data)
                is Resource.Failure -> {
                    profileUiState = profileUiState.copy(isLoading = false)
                    snackbarManager?.makeSnackbar(result.message)
                }
                Resource.ShowLoading,
                Resource.HideLoading -> Unit
            }
        }

        profileViewModel.userAccomplishmentsResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> profileUiState = profileUiState.copy(
                    accomplishments = result.data.toUiItems(),
                    accomplishmentsLoading = false
                )
                is Resource.Failure -> {
                    // On failure the list is emptied and loading ends, so the section stops
                    // waiting instead of keeping an earlier list.
                    profileUiState = profileUiState.copy(
                        accomplishments = emptyList(),
                        accomplishmentsLoading = false
                    )
                    snackbarManager?.makeSnackbar(result.message)
                }
                Resource.ShowLoading,
                Resource.HideLoading -> Unit
            }
        }

        // The unread count is only observed on the user's own profile.
        if (profileViewModel.isCurrentUserProfile) {
            profileViewModel.unreadMessagesCount.observe(viewLifecycleOwner) { count ->
                unreadCount = count
            }
        }

        // An offset of 0 means fully expanded, so there is nothing to restore; otherwise it is
        // applied in a posted runnable rather than during onViewCreated.
        if (profileViewModel.lastOffset != 0) {
            binding?.appbarProfile?.post {
                binding?.appbarProfile?.let { appBar ->
                    appBar.setAppBarOffset(profileViewModel.lastOffset)
                }
            }
        }

        // listen to scroll change event
        binding?.appbarProfile?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // collapse progression from 0.0 - 1.0
            val progression = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)

            // Avatar and border use the same range, so they fade together.
            binding?.avatarImageView?.alpha = calculateAlphaForRange(progression, 0.15f, 0.3f)
            binding?.avatarImageViewBorder?.alpha = calculateAlphaForRange(progression, 0.15f, 0.3f)

            // The title shows only in the last fifth of the collapse; e.g. progression 0.9 gives
            // alpha (0.9-0.8)/0.2 = 0.5.
            if (progression > 0.8f) {
                binding?.toolbarTitleTextView?.visibility = View.VISIBLE
                val alpha = ((progression - 0.8f) / 0.2f).coerceIn(0f, 1f)
                binding?.toolbarTitleTextView?.alpha = alpha
            } else {
                binding?.toolbarTitleTextView?.visibility = View.GONE
            }

            // Saved in the view model so the restore step above can reapply it after the view is
            // recreated.
            profileViewModel.lastOffset = verticalOffset
        }

        // Only the owner can open the avatar and cover sheets by tapping the header views.
        if (profileViewModel.isCurrentUserProfile) {
            binding?.avatarImageView?.setOnClickListener { showAvatarSheet.value = true }
            binding?.headerBackground?.setOnClickListener { showCoverArtSheet.value = true }
        }

        binding?.composeView?.setContent {
            ProfileContent(
                state = profileUiState,
                isOwnProfile = profileViewModel.isCurrentUserProfile,
                canMessage = profileViewModel.canSendMessageToThisUser(),
                messageCount = unreadCount,
                showAvatarSheet = showAvatarSheet,
                showCoverArtSheet = showCoverArtSheet,
                onBioClicked = ::onBioClicked,
                onMessageClicked = ::onMessagesClicked,
                onAccomplishmentClicked = ::onAccomplishmentClicked,
                onEditInBrowser = ::openProfileInBrowser
            )
        }

        // Shows the cached user immediately; getUser then refreshes it through the observer.
        profileViewModel.content?.let(::bindHeader)

        profileViewModel.getUser(contentId)
        profileViewModel.reportAnalytics(contentId)
    }

    override fun onResume() {
        super.onResume()
        // Called again on every resume, so the first display requests the user both here and in
        // onViewCreated.
        profileViewModel.getUser(contentId)
        if (profileViewModel.isCurrentUserProfile) {
            // The cast yields null when the host is not MainActivity, and then the tab is not
            // selected.
            val mainActivity = activity as? MainActivity
            mainActivity?.setBottomNavSelectedItem(R.id.navigation_profile)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; every later access uses ?. so callbacks after this point do
        // nothing.
        binding = null
    }

    override fun onPrepareMenu(menu: Menu) {
        // Share is always offered; owners get settings, others an up button.
        toolbarManager?.showShareOptionMenu()
        if (profileViewModel.isCurrentUserProfile) {
            toolbarManager?.showSettingsOptionMenu()
        } else {
            toolbarManager?.showUpButton()
        }
        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_share -> {
                val context = requireContext()
                // Passes the url as is, including null when no user is loaded.
                ShareUtil.shareText(context, profileViewModel.content?.url)
                return true
            }
        }
        // Unhandled items return false so other menu handlers can process them.
        return false
    }

    private fun bindHeader(user: User) {
        profileViewModel.content = user
        // The state is rebuilt from the user, but the accomplishment fields are kept because they
        // come from a separate observer; without this, a user refresh would wipe the list.
        profileUiState = user.toProfileUiState().copy(
            accomplishments = profileUiState.accomplishments,
            accomplishmentsLoading = profileUiState.accomplishmentsLoading
        )
        binding?.toolbarTitleTextView?.text = user.name
        // Missing image urls are passed as an empty string.
        binding?.headerBackground?.let { headerImage ->
            GlideUtils.setImageFromGlide(headerImage, user.headerImageUrl ?: "")
        }

        binding?.avatarImageView?.let { avatarImageView ->
            GlideUtils.setImageFromGlide(avatarImageView, user.avatar?.medium?.url ?: "")
        }

        val borderDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.border_white)
        binding?.avatarImageViewBorder?.setImageDrawable(borderDrawable)

        binding?.headerOverlay?.visibility = View.VISIBLE
    }

    /**
     * Exposes the view model's ownership flag to code outside the fragment.
     */
    val isCurrentUserProfile: Boolean
        get() = profileViewModel.isCurrentUserProfile

    private fun onBioClicked() {
        val descriptionAnnotationId = profileViewModel.artist?.descriptionAnnotation?.id
        // The description annotation takes priority over aboutMe; if neither exists the click does
        // nothing.
        when {
            descriptionAnnotationId != null -> {
                NavigatorManager.navigateTo(
                    NavigatorManager.getRouteBuilder().referentWithId(
                        descriptionAnnotationId
                    )
                )
            }
            profileViewModel.content?.aboutMe != null -> {
                NavigatorManager.navigateTo(
                    NavigatorManager.getRouteBuilder().userBioWithId(
                        profileViewModel.content!!.id
                    )
                )
            }
        }
    }

    private fun onMessagesClicked() {
        // The owner opens the message list; for others a new conversation starts with the loaded
        // user's id passed as the string param "partner", which needs content to be set.
        if (profileViewModel.isCurrentUserProfile) {
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().messages())
        } else {
            val context = RouteContext.standard()
            context.setParam(
                "partner",
                profileViewModel.content!!.id.toString()
            )
            NavigatorManager.navigateTo(
                NavigatorManager.getRouteBuilder().newConversation(),
                context
            )
        }
    }

    private fun onAccomplishmentClicked(artistId: Long) {
        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().artistWithId(artistId))
    }

    private fun openProfileInBrowser() {
        // Does nothing when no user or login is loaded.
        profileViewModel.content?.login?.let { login ->
            activity?.openUrlExternally("https://jaldarix.com/$login")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            id: Long
        ): ProfileFragment = ProfileFragment().apply {
            arguments = Bundle().apply {
                putLong("content_id", id)
            }
        }
    }
}
