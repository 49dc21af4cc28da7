/*
 * Shows the signed-in user's conversations as a list that fills page by page as the user scrolls.
 * In onResume the fragment looks up or creates the stored list for contentId, starts listening for
 * changes to it, and restarts pagination. Each page request goes to the API, and a non-empty
 * result is written through ConversationDataProvider. The screen only changes when updateContent
 * passes a non-empty stored list to setContent. The scroll listener drives the page requests, and
 * its loading state controls the section's loading indicator and the refresh spinner.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jaldarix.android.R
import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.model.UserConversationList
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.provider.ConversationDataProvider
import com.jaldarix.android.view.list.ConversationListSection
import com.jaldarix.android.view.list.item.ConversationItem
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.widget.PaginatedOnScrollListener
import com.xwray.groupie.Item
import io.realm.RealmChangeListener
import retrofit2.Call
import retrofit2.Response

class ConversationListFragment : ContentFragment<UserConversationList>() {

    /**
     * Created on first use, so contentId is read only when the section is first needed rather than
     * when the fragment is constructed.
     */
    private val conversationSection: ConversationListSection by lazy {
        ConversationListSection(contentId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_conversation_list,
                                    container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns on pull-to-refresh and connects the pagination listener to the list's layout
        // manager and RecyclerView, so scrolling near the end can call onLoadMore.
        isRefreshEnabled = true
        endlessScrollListener.setLinearLayoutManager(layoutManager)
        endlessScrollListener.attachToRecyclerView(recyclerView, false)
    }

    override fun onResume() {
        super.onResume()

        // Kept in a field so onPause can remove the listener from the same object; onResume
        // re-registers it each time the fragment returns.
        conversationList = ConversationDataProvider.findOrCreateUserConversationList(contentId)
        conversationList.addChangeListener(RealmChangeListener<UserConversationList> {
            updateContent(it)
        })

        endlessScrollListener.resetPagination(true)

        toolbarManager?.requestNavigationToggle()

        // Pushes whatever is already stored onto the screen straight away, without waiting for a
        // change event.
        updateContent(ConversationDataProvider.findOrCreateUserConversationList(contentId))

        // The new-message button is set up only for a current user who has the send_new_message
        // permission; otherwise the button is left as the layout defines it.
        DataProvider().currentUser()?.let {
            if (it.metadata.hasPermission("send_new_message")) {
                setupFab()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        conversationList.removeAllChangeListeners()
    }

    override fun onDestroy() {
        super.onDestroy()

        recyclerView.removeOnScrollListener(endlessScrollListener)
    }

    /**
     * Response handling (Background and callbacks)
     */

    private fun updateContent(conversations: UserConversationList) {
        // An empty stored list is ignored, so previously shown content, or the initial empty
        // section, stays on screen.
        if (conversations.conversations.isNotEmpty()) {
            setContent(conversations)
        }
    }

    /**
     * Pull-to-refresh restarts pagination instead of reloading directly; the refresh spinner is
     * cleared later by onLoadingStateChanged or by the error callbacks.
     */
    override fun onRefresh() {
        endlessScrollListener.resetPagination(true)
    }

    internal fun fetchConversationList(page: Int) {
        geniusApi.getConversations(page).enqueue(makeConversationCallback(page))
    }

    /**
     * Handles one page. A null body does nothing here. An empty list marks the end of pagination.
     * Otherwise the page is persisted and nextPage advances, for example from currentPage 2 to 3,
     * or from null to 1. The screen itself is updated through the stored list, not by this
     * callback.
     */
    private fun makeConversationCallback(page: Int) = object : GuardedFragmentCallback<ConversationList>() {
        override fun onSuccess(conversations: ConversationList?) {
            conversations?.let {
                if (it.isEmpty()) {
                    endlessScrollListener.onEndReached()
                } else {
                    ConversationDataProvider.updateConversationList(contentId, it, page)
                    endlessScrollListener.nextPage = (endlessScrollListener.currentPage ?: 0) + 1
                }
            }

        }

        // Both failure paths clear the refresh spinner so it does not stay visible after a failed
        // request.
        override fun onError(call: Call<ConversationList>?, response: Response<ConversationList>?) {
            super.onError(call, response)
            isRefreshing = false
        }

        override fun onNetworkFailure(call: Call<ConversationList>?, t: Throwable?) {
            super.onNetworkFailure(call, t)
            isRefreshing = false
        }
    }

    /**
     * Content Management (list, database, and network)
     */

    override fun makeInitialListContent(): MutableList<Any> {
        return mutableListOf(conversationSection)
    }

    /**
     * Fills the section with the conversations currently held as content, if any have been set
     * yet.
     */
    override fun onInitialListContentReady(content: MutableList<Any?>) {
        super.onInitialListContentReady(content)

        this.content?.let {
            conversationSection.update(it.conversations)
        }
    }

    override fun loadInitialContentFromDatabase() {
        // skip retrieve from database action
    }

    override fun loadInitialContentFromNetwork() {
        // skip initial load; instead handled by onResume and pagination
    }

    /**
     * UI/User Interactions
     */

    override fun reportAnalytics() {
        // removing analytics reporting for this screen
    }

    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)

        // Opens the tapped conversation by its id and passes the first contact's id as the partner
        // parameter.
        if (item is ConversationItem) {
            val context = RouteContext.standard()
            // No contact gives the string "null".
            context.setParam("partner",
                    item.conversation.contacts.firstOrNull()?.id.toString())
            Navigator.getInstance().navigateTo(
                    Navigator.getRouteBuilder().conversationWithId(item.id),
                    context
            )
        }
    }

    private fun setupFab() {
        // Does nothing if the view is gone or the layout has no new_message button; when present,
        // the button is made visible and opens the new-conversation route.
        view?.findViewById<View>(R.id.new_message)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener { _ ->
                Navigator.getInstance().navigateTo(
                        Navigator.getRouteBuilder().newConversation()
                )
            }
        }
    }

    /**
     * Pagination
     */

    companion object {

        const val FIRST_PAGE = 1

        @JvmStatic
        fun newInstance(id: Long): ConversationListFragment {
            val fragment = ConversationListFragment()
            ContentFragment.setArguments(fragment, id)
            return fragment
        }
    }

    /**
     * Assigned in onResume and read in onPause, which relies on onPause always following onResume.
     */
    private lateinit var conversationList: UserConversationList

    internal val endlessScrollListener = object : PaginatedOnScrollListener<Int>(FIRST_PAGE) {

        override fun onLoadMore(nextPage: Int?) {
            // A null page falls back to FIRST_PAGE, so the first request asks for page 1.
            fetchConversationList(nextPage ?: FIRST_PAGE)
        }

        override fun onLoadingStateChanged(isLoading: Boolean) {
            // Mirrors the loading state in the list section; when loading ends, the
            // pull-to-refresh spinner is also cleared.
            conversationSection.loading = isLoading
            if (!isLoading) {
                isRefreshing = false
            }
        }

    }
}
