/*
 * Shows a user's profile as a list under a collapsing header, with a floating button for messages.
 * The user is loaded by contentId through the inherited networkCallback. makeInitialListContent
 * builds the rows, and bindContent fills the header images, gives the accomplishments section the
 * user id and sets up the button. For verified users linked to an artist, bindContent also fetches
 * that artist so bio taps can open its annotation. Accomplishments are requested on every resume
 * and passed to the section created in onCreate, while scroll, fling and header-size listeners
 * keep the header image in step with the list.
 */
package com.jaldarix.android.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jaldarix.android.GeniusRecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.databinding.FragmentProfileBinding
import com.jaldarix.android.core.model.AccomplishmentList
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.User
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.view.list.AccomplishmentsSection
import com.jaldarix.android.view.list.item.AccomplishmentItem
import com.jaldarix.android.view.list.item.BioItem
import com.jaldarix.android.view.list.item.HeaderSpacerItem
import com.jaldarix.android.view.list.item.ProfileInfoItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.navigation.RouteContext
import com.xwray.groupie.Item

class ProfileFragment : ContentFragment<User>() {
    /**
     * Set only by loadArtistCallback; when its description annotation is non-null, tapping the bio
     * opens that annotation instead of the user's own bio page.
     */
    var artist: Artist? = null
    private lateinit var binding: FragmentProfileBinding

    /**
     * Evaluates to false when there are no arguments or the key is missing; newInstance stores the
     * flag under TOP_LEVEL_KEY.
     */
    private val isTopLevel: Boolean
        get() = arguments?.getBoolean(TOP_LEVEL_KEY) ?: false

    lateinit var accomplishmentsSection: AccomplishmentsSection
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here, before onResume, so loadAccomplishmentsCallback and makeInitialListContent
        // always have a section to use.
        accomplishmentsSection = AccomplishmentsSection(context)
    }

    override fun onResume() {
        // Runs on every resume, so the section is refreshed each time the fragment comes back into
        // view.
        geniusApi.getAccomplishments(contentId).enqueue(loadAccomplishmentsCallback)
        super.onResume()

        // Only a profile opened as top level asks the toolbar for a navigation toggle.
        if (isTopLevel)
            toolbarManager?.requestNavigationToggle()
        toolbarManager?.tintAllIcons(Color.WHITE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first list row and the header image both register for size changes, so each can
        // follow the header's current height.
        binding.header.collapsingHeader.addOnHeaderSizeChangedListener(spacerItem)
        binding.header.collapsingHeader.addOnHeaderSizeChangedListener(binding.headerImage)

        // While the title is pinned the button is hidden; once unpinned, it reappears only when
        // showMessagesIfNecessary allows it.
        binding.header.collapsingHeader.setOnTitlePinnedListener { isPinned ->
            if (isPinned)
                binding.fab.hide()
            else
                showMessagesIfNecessary()
        }
        binding.fab.setOnClickListener { onMessagesClicked() }
        // Starts hidden until content is known and showMessagesIfNecessary decides whether to show
        // it.
        binding.fab.hide()

        recyclerView.addOnScrollListener(HeaderScrollListener(binding.headerImage, binding.header.collapsingHeader))
        recyclerView.setOnFlingListener(flingListener)

        toolbarManager?.let { binding.setImageListener(it.headerImageLoadListener) }
        // Also called from onInitialListContentReady, because content may arrive before or after
        // the view exists; bindContent does nothing while content is null.
        bindContent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_shareable, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        toolbarManager?.tintAllIcons(Color.WHITE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            ShareUtil.shareText(context, content.url)
            return true
        }
        return false
    }

    override fun loadInitialContentFromNetwork() {
        geniusApi.getUser(contentId).enqueue(networkCallback)
    }

    /**
     * The header spacer comes first, so the profile info starts below the header; the
     * accomplishments section is placed last.
     */
    override fun makeInitialListContent(): List<Any?> {
        return mutableListOf(
                spacerItem,
                ProfileInfoItem(content),
                BioItem(content.aboutMeSummary),
                SpacerItem(),
                accomplishmentsSection)
    }

    override fun onInitialListContentReady(content: List<Any?>) {
        super.onInitialListContentReady(content)
        bindContent()
    }

    /**
     * Shows the button on the viewer's own profile, or when the user's metadata grants
     * "send_message"; in all other cases the button is left as it is rather than hidden.
     */
    private fun showMessagesIfNecessary() {
        if (content != null) {
            if (content.id == SessionCoordinator.instance.userId) {
                binding.fab.show()
            } else if (content.metadata.hasPermission("send_message")) {
                binding.fab.show()
            }
        }
    }

    private fun bindContent() {
        if (content != null) {
            binding.headerImageUrl = content.headerImageUrl
            binding.header.imageUrl = content.avatar?.medium?.url

            accomplishmentsSection.userId = content.id

            // The artist is fetched only for verified users with a linked artist; the result is
            // used only by onItemClick.
            if (content.isVerified && content.artist != null) {
                geniusApi.getArtist(content.artist.id).enqueue(loadArtistCallback)
            }
        }
        // On the viewer's own profile the button gets an envelope icon and opens the inbox, while
        // other profiles get a pencil that starts a conversation, as in onMessagesClicked.
        if (content != null) {
            if (content.id == SessionCoordinator.instance.userId) {
                binding.fab.setImageDrawable(context?.getDrawable(R.drawable.ic_envelope))
            } else {
                binding.fab.setImageDrawable(context?.getDrawable(R.drawable.ic_pencil))
            }
            showMessagesIfNecessary()
        }
    }

    /**
     * A single instance is used both as the first list row and as a header-size listener, so the
     * row that is listed is the one that gets resized.
     */
    private val spacerItem = HeaderSpacerItem()

    override fun reportAnalytics() {
        analytics.reportUserProfile(contentId)
    }

    override fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is BioItem -> {
                // A bio tap goes first to the artist's description annotation, then to the user
                // bio page if aboutMe is set, and otherwise does nothing.
                if (artist?.descriptionAnnotation != null) {
                    Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().referentWithId(artist!!.descriptionAnnotation.id))
                } else if (content?.aboutMe != null) {
                    Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userBioWithId(content.id))
                }
            }
            is AccomplishmentItem -> {
                val artistId = item.artistId
                // Accomplishments without an artist id do nothing when tapped.
                if (artistId != null) {
                    Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().artistWithId(artistId))
                }
            }
        }
    }

    private fun onMessagesClicked() {
        if (content == null) return

        if (content.id == SessionCoordinator.instance.userId) {
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().messages())
        } else {
            // For other users, the user id is passed as a string "partner" parameter to the
            // new-conversation route.
            val context = RouteContext.standard()
            context.setParam("partner", content.id.toString())
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().newConversation(), context)
        }
    }

    val loadArtistCallback = object : GuardedFragmentCallback<Artist>() {
        override fun onSuccess(content: Artist?) {
            // Stores the result as it is, even when null, replacing any artist set earlier.
            artist = content
        }
    }

    val loadAccomplishmentsCallback = object : GuardedFragmentCallback<AccomplishmentList>() {
        override fun onSuccess(content: AccomplishmentList?) {
            // A null list leaves the section's current content unchanged.
            if (content != null) {
                accomplishmentsSection.updateContent(content)
            }
        }
    }

    /**
     * Any fling pins the header image at once.
     */
    private val flingListener = GeniusRecyclerView.OnFlingListener { _, _ ->
        binding.headerImage.setImmediatePin(true)
    }

    companion object {
        @JvmStatic
        val TOP_LEVEL_KEY = "isTopLevel"

        @JvmStatic
        fun newInstance(id: Long, topLevel: Boolean): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putBoolean(TOP_LEVEL_KEY, topLevel)
            // The id and the bundle that holds the top-level flag are both handed to setArguments.
            setArguments(fragment, id, args)
            return fragment
        }
    }
}
