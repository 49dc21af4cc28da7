/*
 * Shows a paginated list of conversations for the content id, backed by a stored
 * UserConversationList. On resume the fragment finds or creates that list, subscribes to its
 * changes and resets pagination, while pages are requested through onLoadMore and fetched with
 * makeConversationCallback. Each successful page is written through ConversationDataProvider, and
 * the change listener then pushes the stored list into content. Listeners are dropped on pause and
 * the scroll listener on destroy. Tapping a conversation opens it with a "partner" parameter, and
 * a new-message button appears only with the "send_new_message" permission.
 */
package com.jaldarix.android.flow.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jaldarix.android.R
import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.model.UserConversationList
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.provider.ConversationDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.ConversationListSection
import com.jaldarix.android.view.list.item.ConversationItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.widget.PaginatedOnScrollListener
import com.xwray.groupie.Item
import retrofit2.Call
import retrofit2.Response

class ConversationListFragment : ContentFragment<UserConversationList>() {

    /**
     * Assigned in onResume and read in onPause, which Android calls after onResume.
     */
    private lateinit var conversationList: UserConversationList
    /**
     * Created lazily, so contentId is read on first use rather than at construction.
     */
    private val conversationSection by lazy { ConversationListSection(contentId) }
    private val endlessScrollListener = object : PaginatedOnScrollListener<Int>(FIRST_PAGE) {
        // Runs for each page to load; the response arrives asynchronously in the callback from
        // makeConversationCallback.
        override fun onLoadMore(nextPage: Int) {
            fetchConversationList(nextPage ?: FIRST_PAGE)
        }

        override fun onLoadingStateChanged(loading: Boolean) {
            conversationSection.setLoading(loading)
            // A refresh is served by the same paging, so when loading stops the pull-to-refresh
            // spinner stops too.
            if (!loading) {
                setRefreshing(false)
            }
        }
    }

    companion object {
        const val FIRST_PAGE = 1

        @JvmStatic
        fun newInstance(id: Long): ConversationListFragment {
            val frag = ConversationListFragment()
            ContentFragment.setArguments(frag, id)
            return frag
        }
    }

    /**
     * Left empty; onResume reads the stored list from ConversationDataProvider instead.
     */
    override fun loadInitialContentFromDatabase() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_conversation_list, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshEnabled(true)
        endlessScrollListener.linearLayoutManager = layoutManager
        // With a null recyclerView the listener is never attached and no pages load on scroll.
        recyclerView?.let { endlessScrollListener.attachToRecyclerView(it, false) }
    }

    override fun onResume() {
        super.onResume()
        conversationList = ConversationDataProvider.findOrCreateUserConversationList(contentId)
        // Re-renders whenever the stored list changes; the !! throws if the listener reports null.
        conversationList.addChangeListener<UserConversationList> { list -> updateContent(list!!) }

        // Each resume restarts paging from FIRST_PAGE.
        endlessScrollListener.resetPagination(true)
        toolbarManager?.showUpButton()
        toolbarManager?.setTitle(getString(R.string.messages))
        // Renders what is already stored before any network response arrives.
        updateContent(ConversationDataProvider.findOrCreateUserConversationList(contentId))

        val currentUser = DataProvider().currentUser()
        // A null user or missing permission leaves the new-message button untouched.
        if (currentUser != null && currentUser.metadata.hasPermission("send_new_message")) {
            setupFab()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with addChangeListener in onResume so listeners do not pile up across resumes.
        conversationList.removeAllChangeListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView?.removeOnScrollListener(endlessScrollListener)
    }

    private fun updateContent(conversationList: UserConversationList) {
        // An empty list leaves the previous content in place, so it never clears the screen.
        if (conversationList.conversations.isNotEmpty()) {
            content = conversationList
        }
    }

    /**
     * Pull-to-refresh restarts paging rather than reloading only the current page.
     */
    override fun onRefresh() {
        endlessScrollListener.resetPagination(true)
    }

    internal fun fetchConversationList(page: Int) {
        getGeniusApi().getConversations(page).enqueue(makeConversationCallback(page))
    }

    private fun makeConversationCallback(page: Int): GuardedFragmentCallback<ConversationList?> {
        return object : GuardedFragmentCallback<ConversationList?>() {
            override fun onSuccess(conversationList: ConversationList?) {
                // A null body changes nothing, so pagination neither ends nor advances.
                if (conversationList != null) {
                    // An empty page marks the end of the list.
                    if (conversationList.isEmpty()) {
                        endlessScrollListener.onEndReached()
                    } else {
                        ConversationDataProvider.updateConversationList(contentId, conversationList, page)
                        // A null currentPage counts as 0, so the next page becomes 1; after page 1
                        // it becomes 2.
                        val nextPage = (endlessScrollListener.currentPage ?: 0) + 1
                        endlessScrollListener.setNextPage(nextPage)
                    }
                }
            }

            override fun onError(call: Call<ConversationList?>, response: Response<ConversationList?>) {
                // Both failure paths keep the base handling and then stop the refresh spinner.
                super.onError(call, response)
                setRefreshing(false)
            }

            override fun onNetworkFailure(call: Call<ConversationList?>, t: Throwable) {
                super.onNetworkFailure(call, t)
                setRefreshing(false)
            }
        }
    }

    override fun makeInitialListContent(): List<Any> {
        // The section is the only top-level item; its rows are filled in
        // onInitialListContentReady.
        return mutableListOf(conversationSection)
    }

    override fun onInitialListContentReady(list: MutableList<Any?>?) {
        super.onInitialListContentReady(list)
        // Without content yet the section stays empty until updateContent sets it.
        content?.let { conversationSection.update(it.conversations) }
    }

    override fun reportAnalytics() {
        AnalyticsHandler.reportConversationListOpened()
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is ConversationItem) {
            val context = RouteContext.standard()
            // No contact, or a null first contact, gives the string "null".
            context.setParam("partner", item.conversation.contacts.firstOrNull()?.id.toString())
            // Opens the tapped conversation by its item id.
            NavigatorManager.navigateTo(NavigatorManager.routeBuilder.conversationWithId(item.id), context)
        }
    }

    private fun setupFab() {
        // If the view or the new_message widget is missing, nothing is shown.
        view?.findViewById<View>(R.id.new_message)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.newConversation())
            }
        }
    }
}
